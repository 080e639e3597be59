/*
 * A button centred on x 540 that slides a panel group down to open the shop and back up to close
 * it. On release it toggles. Opening may roll a video reward, picks a stop height from whether a
 * video was watched, and sets slidingDown. Closing sets slidingUp and hides the menu. act moves
 * the panel at 600 px per second until it reaches its stop.
 */
package me.minono.inspace.buttons;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import me.minono.inspace.sound.SoundPlayer;
import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;
import me.minono.inspace.ui.MainMenu;

public class ShopButton extends Actor {

    private final Texture texture;
    private final Group panel;
    private boolean slidingDown;
    private boolean slidingUp;
    private boolean shopOpen;
    /**
     * This is the stop height for the downward slide: -280 after a watched video and -200
     * otherwise. It is chosen again on each opening.
     */
    private float targetY = -280;
    private MainMenu mainMenu;
    private int offsetX;
    private int offsetY;

    public ShopButton(Group panel, MainMenu mainMenu) {
        this.mainMenu = mainMenu;
        this.panel = panel;
        texture = Assets.getInstance().get("shopbtn.png", Texture.class);
        texture.setFilter(TextureFilter.MipMap, TextureFilter.Linear);

        // Integer division centres the button on x 540: a texture 200 px wide gives x 440.
        setBounds(540 - (texture.getWidth() / 2), 1000, texture.getWidth(), texture.getHeight());
        addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A press nudges the image 10 right and 10 down. Release sets the opposite
                // offsets, and they stay until the next press.
                offsetX = 10;
                offsetY = -10;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                offsetX = -10;
                offsetY = 10;
                SoundPlayer.playClick();
                if (shopOpen) {
                    slidingUp = true;
                    mainMenu.hideMenu();
                } else {
                    // A reward is rolled only while videoReward is zero, so an earlier nonzero
                    // roll is kept across openings.
                    if (GameData.getInstance().videoReward == 0) {
                        GameData.getInstance().videoReward = rollReward();
                    }
                    if (!mainMenu.getGame().isVideoWatched()) {
                        targetY = -200;
                        mainMenu.setVideoWatched(false);
                    } else {
                        targetY = -280;
                        mainMenu.setVideoWatched(true);
                    }
                    slidingDown = true;
                }
            }
        });
    }

    // Usually 10..29, rarely 50..99 or 100..149
    private int rollReward() {
        // Odds: half the time a 1 in 100 check gives 100..149, which is 1 in 200 overall.
        // Otherwise a 1 in 20 check gives 50..99, which is 1 in 40 overall. Every other roll falls
        // through to 10..29.
        if (GameData.getInstance().random.nextBoolean()) {
            if (GameData.getInstance().random.nextInt(100) == 3) return GameData.getInstance().random.nextInt(50) + 100;
        } else if (GameData.getInstance().random.nextInt(20) == 3) return GameData.getInstance().random.nextInt(50) + 50;
        return GameData.getInstance().random.nextInt(20) + 10;
    }


    @Override
    public void act(float delta) {
        // super.act(delta) runs before the slide steps.
        super.act(delta);
        if (slidingDown) {
            // At 600 px per second, a slide from 0 to -280 takes about 0.47 s.
            panel.setY(panel.getY() - 600 * delta);
            // Overshoot is clamped to exactly targetY. slidingDown is cleared first, so
            // showMenu fires once per slide.
            if (panel.getY() <= targetY) {
                slidingDown = false;
                panel.setY(targetY);
                mainMenu.showMenu();
                shopOpen = true;
            }
        }
        if (slidingUp) {
            panel.setY(panel.getY() + 600 * delta);
            if (panel.getY() >= 0) {
                slidingUp = false;
                panel.setY(0.0F);
                shopOpen = false;
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, 540 - (texture.getWidth() / 2) + offsetX, offsetY + 1000);
    }

}
