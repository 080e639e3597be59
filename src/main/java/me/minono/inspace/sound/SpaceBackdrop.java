/*
 * Drives the scrolling space scenery: three ScrollingBackground layers on a separate backdrop
 * stage and four StarField layers in this group, scrolled at different rates for depth. Each
 * unpaused frame both cameras move up. When a camera passes its threshold, the lowest layer of
 * that kind moves above the topmost and goes to the end of its list, so a few layers repeat
 * endlessly. Star fields are built on a worker thread and handed to the rendering thread, with
 * progress reported through GameData.loadProgress and loaded. The score at the moment a star layer
 * is recycled can choose its tint and the ball's trail color.
 */
package me.minono.inspace.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;

import me.minono.inspace.ball.BallRunActor;
import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;

public class SpaceBackdrop extends Group implements Disposable {
    private final Stage backdropStage;
    private final ArrayList<ScrollingBackground> backgrounds;
    private final ArrayList<StarField> stars;
    private float scrollSpeed;
    private final BallRunActor ball;
    private float scrollY;
    private float starThreshold;
    private float backgroundThreshold;
    private boolean accelerating;
    private final float maxScrollSpeed;

    public SpaceBackdrop(Stage backdropStage, BallRunActor ball){
        this.ball = ball;
        backgrounds = new ArrayList<>();
        stars = new ArrayList<>();
        this.backdropStage = backdropStage;
        // TextureData must be prepared on this thread before the worker can call consumePixmap on
        // it.
        Assets.getInstance().get("effectimage/star1.png", Texture.class).getTextureData().prepare();
        Assets.getInstance().get("effectimage/star2.png", Texture.class).getTextureData().prepare();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Pixmap starPixmap1 = Assets.getInstance().get("effectimage/star1.png", Texture.class).getTextureData().consumePixmap();
                Pixmap starPixmap2 = Assets.getInstance().get("effectimage/star2.png", Texture.class).getTextureData().consumePixmap();
                for (int i = 0; i < 4; i++) {
                    final StarField field = new StarField(i, starPixmap1, starPixmap2);
                    // The list and the group are changed on the rendering thread, which acts and draws them.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            stars.add(field);
                            addActor(field);
                        }
                    });
                    // loadProgress goes 0.25, 0.5, 0.75 and 1.0 as each field is built.
                    GameData.getInstance().loadProgress = (float) (i + 1) / 4;
                }
                // Each StarField copies the star images into its own pixmap in its constructor, so
                // the source pixmaps are no longer needed after the loop.
                starPixmap1.dispose();
                starPixmap2.dispose();
                GameData.getInstance().loaded = true;
            }
        }).start();

        // Rows 0, 1 and 2 place the backgrounds at y 0, H and 2H, where H is the screen height.
        for (int i = 0; i < 3; i++) {
            backgrounds.add(new ScrollingBackground(i));
            backdropStage.addActor(backgrounds.get(i));
        }
        scrollY = Gdx.graphics.getHeight();
        resetSpeed();
        // On a 1920-high screen the speed starts at 480 and is capped at 1600.
        maxScrollSpeed = Gdx.graphics.getHeight() / 1.2f;
        computeThresholds();
    }

    /**
     * The first background swap comes at 2H and the first star swap at 1.5H. Each later swap
     * raises its threshold by one screen height.
     */
    private void computeThresholds() {
        backgroundThreshold = Gdx.graphics.getHeight() * 2;
        starThreshold = Gdx.graphics.getHeight() + Gdx.graphics.getHeight() * 0.5f;
    }

    /**
     * Puts stars and backgrounds back in slots 0, 1, 2… in their current list order and restores
     * the first thresholds. It is paired with moving the cameras back to half height.
     */
    public void layoutLayers() {
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setSpeed(i);
        }
        for (int i = 0; i < backgrounds.size(); i++) {
            backgrounds.get(i).setRow(i);
        }
        computeThresholds();
    }

    public void accelerate() {
        accelerating = true;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!GameData.getInstance().paused) {
            // This group's stage camera moves at 0.7 of the backdrop speed, so star fields drift
            // more slowly than backgrounds. getStage() must be non-null, so the group has to be on
            // a stage before it acts.
            backdropStage.getCamera().position.y += scrollSpeed * delta;
            getStage().getCamera().position.y += scrollSpeed * delta * 0.7f;
            scrollY = backdropStage.getCamera().position.y;
            // Move the lowest layer above the topmost one once it has scrolled out of view.
            if (scrollY >= backgroundThreshold) {
                backgroundThreshold += Gdx.graphics.getHeight();
                // With H 1920 and rows 0, 1, 2, passing y 3840 moves row 0 to row 3, and the next
                // swap waits for 5760.
                backgrounds.get(0).setRow(backgrounds.get(backgrounds.size() - 1).getRow() + 1);
                backgrounds.add(backgrounds.remove(0));
            }
            if (getStage().getCamera().position.y >= starThreshold) {
                starThreshold += Gdx.graphics.getHeight();
                // The speed value works as a vertical slot: StarField draws at H × speed − 1024,
                // so last + 1 puts this layer directly above the top one.
                stars.get(0).setSpeed(stars.get(stars.size() - 1).getSpeed() + 1);
                // A tint is set only when the score is inside one of these 3000-wide bands at swap
                // time. Outside them, the recycled layer keeps whatever tint it had.
                if (GameData.getInstance().score > 15000 && GameData.getInstance().score < 18000) {
                    stars.get(0).setTint(Color.ROYAL);
                    ball.setTrailColor(0, 0.25882f, 1);
                }
                if (GameData.getInstance().score > 30000 && GameData.getInstance().score < 33000) {
                    stars.get(0).setTint(Color.GRAY);
                    ball.setTrailColor(0, 1, 0.2117f);
                }
                if (GameData.getInstance().score > 45000 && GameData.getInstance().score < 48000) {
                    stars.get(0).setTint(Color.LIME);
                    ball.setTrailColor(0.36862f, 0.7098f, 0);
                }
                if (GameData.getInstance().score > 90000 && GameData.getInstance().score < 93000) {
                    stars.get(0).setTint(Color.CHARTREUSE);
                    ball.setTrailColor(0.666666f, 0.85882f, 0);
                }
                if (GameData.getInstance().score > 120000 && GameData.getInstance().score < 123000) {
                    stars.get(0).setTint(Color.FOREST);
                    ball.setTrailColor(0.109803f, 0.392156f, 0);
                }
                if (GameData.getInstance().score > 150000 && GameData.getInstance().score < 153000) {
                    stars.get(0).setTint(Color.PURPLE);
                    ball.setTrailColor(0.223529f, 0, 0.682352f);
                }
                if (GameData.getInstance().score > 210000 && GameData.getInstance().score < 213000) {
                    stars.get(0).setTint(Color.OLIVE);
                    ball.setTrailColor(0.2f, 0.31372f, 0.156862f);
                }
                if (GameData.getInstance().score > 300000 && GameData.getInstance().score < 303000) {
                    stars.get(0).setTint(Color.BLUE);
                    ball.setTrailColor(0, 0, 1);
                }
                stars.add(stars.remove(0));

            }
            if (accelerating) {
                // Accelerating from 480 to 1600 on a 1920-high screen takes about 3.7 seconds at
                // 300 units per second.
                scrollSpeed += 300f * delta;
                if (scrollSpeed >= maxScrollSpeed) {
                    accelerating = false;
                    scrollSpeed = maxScrollSpeed;
                }
            }
            // This is reached only once the threshold has grown to the float limit. Both cameras
            // then return to half a screen height and the layers are laid out afresh.
            if (backgroundThreshold >= Float.MAX_VALUE) {
                backdropStage.getCamera().position.y = Gdx.graphics.getHeight()/2;
                getStage().getCamera().position.y = Gdx.graphics.getHeight()/2;
                layoutLayers();
            }
        }
    }

    @Override
    public void dispose() {
        // Star fields and backgrounds each free their own textures.
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).dispose();
        };
        for (int i = 0; i < backgrounds.size(); i++) {
            backgrounds.get(i).dispose();
        }
    }

    /**
     * Only star fields get their tint back; the ball's trail color stays as last set.
     */
    public void resetTints() {
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).resetTint();
        }
    }
    public void resetSpeed() {
        // The starting scroll speed is a quarter of the screen height per second, and accelerate
        // raises it from here.
        scrollSpeed = Gdx.graphics.getHeight() / 4f;
    }
}
