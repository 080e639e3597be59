// Stub: the short name of libGDX's Gdx. Each field hands on to the module that the running backend
// has set in Gdx, read at the time of each call.
package com.badlogic.gdx;

public class g {
    public static final AppModule a = new AppModule();
    public static final GraphicsModule b = new GraphicsModule();
    public static final i d = new i();
    public static final FilesModule e = new FilesModule();
    public static final GlModule g = new GlModule();

    public static class AppModule {
        public void a(Runnable runnable) { Gdx.app.postRunnable(runnable); }
        public void b(String tag, String message) { Gdx.app.log(tag, message); }
        public void d() { Gdx.app.exit(); }
    }

    public static class GraphicsModule {
        public int a() { return Gdx.graphics.getWidth(); }
        public int b() { return Gdx.graphics.getHeight(); }
    }

    public static class FilesModule {
        public com.badlogic.gdx.c.a b(String path) { return new com.badlogic.gdx.c.a(Gdx.files.internal(path)); }
        public com.badlogic.gdx.c.a c(String path) { return new com.badlogic.gdx.c.a(Gdx.files.local(path)); }
    }

    public static class GlModule {
        public void glClearColor(float red, float green, float blue, float alpha) { Gdx.gl.glClearColor(red, green, blue, alpha); }
        public void glClear(int mask) { Gdx.gl.glClear(mask); }
    }
}
