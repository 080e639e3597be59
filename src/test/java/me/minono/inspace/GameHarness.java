package me.minono.inspace;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import me.minono.inspace.core.GameData;
import me.minono.inspace.desktop.DesktopGame;
import me.minono.inspace.screen.GameScreen;
import me.minono.inspace.screen.LoadingScreen;
import phone.Ads;
import phone.GameServices;
import phone.ShareSheet;

/**
 * Runs the game as the launcher joins it, frame by frame on the test's thread: libGDX's files and
 * natives are real, the GL, the window, the audio device and the input device are mocks.
 */
public class GameHarness {
    public final Application app = mock(Application.class);
    public final Input input = mock(Input.class);
    public final Map<String, Sound> sounds = new ConcurrentHashMap<>();
    public final Music music = mock(Music.class);
    public final GameServices services = spy(new GameServices());
    public final Ads ads = spy(new Ads());
    public final ShareSheet shareSheet = spy(new ShareSheet());
    public final List<String> drawnTexts = new ArrayList<>();
    public InputProcessor processor;
    public LoadingScreen game;

    static {
        GdxNativesLoader.load();
    }

    public GameHarness() {
        doAnswer(call -> {
            ((Runnable) call.getArgument(0)).run();
            return null;
        }).when(app).postRunnable(any());
        when(app.getType()).thenReturn(Application.ApplicationType.HeadlessDesktop);
        Gdx.app = app;
        Gdx.files = new HeadlessFiles();
        Graphics graphics = mock(Graphics.class);
        when(graphics.getWidth()).thenReturn(1080);
        when(graphics.getHeight()).thenReturn(1920);
        when(graphics.getDeltaTime()).thenReturn(1 / 60f);
        Gdx.graphics = graphics;
        Audio audio = mock(Audio.class);
        when(audio.newSound(any())).thenAnswer(call -> sounds.computeIfAbsent(((FileHandle) call.getArgument(0)).name(), name -> mock(Sound.class)));
        when(audio.newMusic(any())).thenReturn(music);
        Gdx.audio = audio;
        doAnswer(call -> processor = call.getArgument(0)).when(input).setInputProcessor(any());
        Gdx.input = input;
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(call -> status(call.getArgument(1), call.getArgument(2))).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(call -> status(call.getArgument(1), call.getArgument(2))).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.gl30 = null;
        Gdx.files.local("is14082017").delete();
        Gdx.files.local("back").delete();
        GameData.getInstance();
        GameData.reset();
    }

    private static Object status(int name, IntBuffer result) {
        if (name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS) result.put(0, 1);
        return null;
    }

    /** A Random whose nextInt gives the value fixed for its bound, where one is fixed. */
    public static Random random(Map<Integer, Integer> fixed) {
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return fixed.containsKey(bound) ? fixed.get(bound) : super.nextInt(bound);
            }
        };
    }

    /** Starts the game again, as a second start does, on the save file the first one left. */
    public GameScreen restart() throws InterruptedException {
        close();
        GameData.reset();
        return start();
    }

    /** Starts the game and runs the splash until the game screen shows its menu. */
    public GameScreen start() throws InterruptedException {
        game = new LoadingScreen(new DesktopGame(services, ads, shareSheet));
        game.create();
        long end = System.currentTimeMillis() + 20000;
        while (!(game.getScreen() instanceof GameScreen) && System.currentTimeMillis() < end) {
            game.render();
            if (GameData.getInstance().loadProgress > 0) Thread.sleep(1);
        }
        GameData.getInstance().font = spy(GameData.getInstance().font);
        doAnswer(call -> {
            drawnTexts.add(call.getArgument(1));
            return call.callRealMethod();
        }).when(GameData.getInstance().font).draw(any(), anyString(), anyFloat(), anyFloat());
        return screen();
    }

    public GameScreen screen() {
        return (GameScreen) game.getScreen();
    }

    public void frames(int count) {
        for (int n = 0; n < count; n++) game.render();
    }

    /** The texts that one frame draws. */
    public List<String> textsOfFrame() {
        drawnTexts.clear();
        frames(1);
        return new ArrayList<>(drawnTexts);
    }

    /** A touch at a point of the 1080x1920 world, released where it began; then a frame. */
    public void tap(float x, float y) {
        processor.touchDown((int) x, (int) (1920 - y), 0, 0);
        processor.touchUp((int) x, (int) (1920 - y), 0, 0);
        frames(1);
    }

    /** A key that is just pressed for one frame. */
    public void press(int key) {
        when(input.isKeyJustPressed(key)).thenReturn(true);
        frames(1);
        when(input.isKeyJustPressed(key)).thenReturn(false);
    }

    /** Waits until the save file holds more than its 3-byte head, as the asynchronous save writes it. */
    public static void awaitSave() throws InterruptedException {
        awaitSave("is14082017");
    }

    /** Waits until the local file holds more than a 3-byte head. */
    public static void awaitSave(String name) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (Gdx.files.local(name).length() <= 3 && System.currentTimeMillis() < end) Thread.sleep(5);
        Thread.sleep(50);
    }

    /** Stops the score timer of the running game, which would otherwise go on counting for the next test. */
    public void close() {
        if (game != null && game.getScreen() instanceof GameScreen) screen().getWorld().stopTimer();
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
