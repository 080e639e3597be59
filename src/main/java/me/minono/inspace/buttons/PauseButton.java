/*
 * An in-game button whose tap passes control to the game stage's back handler; it plays no sound
 * itself.
 */
package me.minono.inspace.buttons;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import me.minono.inspace.core.Assets;
import me.minono.inspace.ui.GameStage;

public class PauseButton extends Actor {

    private final Texture texture = Assets.getInstance().get("pausebtn.png", Texture.class);

    public PauseButton(final GameStage gameStage) {
        texture.setFilter(TextureFilter.MipMap, TextureFilter.Linear);

        // The 95 by 95 hit area starts at 490,80 while the texture is drawn at 496,90, so the
        // touch region reaches 6 px left of and 10 px below the image.
        setBounds(490, 80, 95, 95);
        addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                gameStage.handleBackPressed();
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, 496, 90);
    }

}
