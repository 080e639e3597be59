package me.minono.inspace.buttons;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.m;

import me.minono.inspace.sound.SoundPlayer;
import me.minono.inspace.core.Assets;
import me.minono.inspace.ui.PlayerSelector;

/**
 * Arrow that moves away from its start and back; a click plays the click sound and calls
 * selectionPanel.moveSelection(movingRight), so the flag picks both the side and the switch
 * direction.
 */
public class SlidingArrow extends b_2 {

    private final Vector2 position;
    private com.badlogic.gdx.graphics.g2d.j sprite;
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

        m texture = Assets.getInstance().a("arrow.png", m.class);
        texture.a(m.a.MipMap, m.a.Linear);
        sprite = new com.badlogic.gdx.graphics.g2d.j(texture);
        position = new Vector2();
        if (movingRight) {
            sprite.a(true, false);
            position.set(740 - sprite.d(), 800);
            sprite.b(position.x, position.y);
            a(sprite.b(), sprite.c() - 40, sprite.d() + 170, sprite.e() + 40);
        } else {
            position.set(340, 800);
            sprite.b(position.x, position.y);
            a(200, 760, 230, 110);
        }
        a(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                super.tap(event, x, y, count, button);
                SoundPlayer.playClick();
                selectionPanel.moveSelection(movingRight);
            }
        });
    }

    @Override
    public void a(float delta) {
        // The arrow swings up to 100 px away from its start and back
        if (movingRight) {
            sprite.a(delta * speed * direction);
            // The return check only fires while direction is negative, so at the start point it
            // cannot flip the direction straight back.
            if (sprite.b() > position.x + 100) direction = -1;
            if (direction < 0 && sprite.b() < position.x) direction = 1;
        } else {
            // The left arrow negates the step, so its bounds mirror the right arrow's around
            // position.x.
            sprite.a(-delta * speed * direction);
            if (sprite.b() < position.x - 100) direction = -1;
            if (direction < 0 && sprite.b() > position.x) direction = 1;
        }

    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        sprite.a(batch);
    }
}
