package me.minono.inspace.buttons;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import me.minono.inspace.sound.SoundPlayer;
import me.minono.inspace.core.Assets;
import me.minono.inspace.ui.PlayerSelector;

/**
 * Arrow that moves away from its start and back; a click plays the click sound and calls
 * selectionPanel.moveSelection(movingRight), so the flag picks both the side and the switch
 * direction.
 */
public class SlidingArrow extends Actor {

    private final Vector2 position;
    private Sprite sprite;
    private float speed;
    private int direction;
    private final boolean movingRight;
    private final PlayerSelector selectionPanel;

    public SlidingArrow(boolean movingRight, PlayerSelector selectionPanel) {
        this.selectionPanel = selectionPanel;

        // The step is speed times delta, so at 200 one 100-unit half-swing takes 0.5 units of
        // delta.
        speed = 200;
        direction = 1;

        this.movingRight = movingRight;

        Texture texture = Assets.getInstance().get("arrow.png", Texture.class);
        texture.setFilter(TextureFilter.MipMap, TextureFilter.Linear);
        sprite = new Sprite(texture);
        position = new Vector2();
        if (movingRight) {
            sprite.flip(true, false);
            position.set(740 - sprite.getWidth(), 800);
            sprite.setPosition(position.x, position.y);
            setBounds(sprite.getX(), sprite.getY() - 40, sprite.getWidth() + 170, sprite.getHeight() + 40);
        } else {
            position.set(340, 800);
            sprite.setPosition(position.x, position.y);
            setBounds(200, 760, 230, 110);
        }
        addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                super.tap(event, x, y, count, button);
                SoundPlayer.playClick();
                selectionPanel.moveSelection(movingRight);
            }
        });
    }

    @Override
    public void act(float delta) {
        // The arrow swings up to 100 px away from its start and back
        if (movingRight) {
            sprite.translateX(delta * speed * direction);
            // The return check only fires while direction is negative, so at the start point it
            // cannot flip the direction straight back.
            if (sprite.getX() > position.x + 100) direction = -1;
            if (direction < 0 && sprite.getX() < position.x) direction = 1;
        } else {
            // The left arrow negates the step, so its bounds mirror the right arrow's around
            // position.x.
            sprite.translateX(-delta * speed * direction);
            if (sprite.getX() < position.x - 100) direction = -1;
            if (direction < 0 && sprite.getX() > position.x) direction = 1;
        }

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }
}
