package me.minono.inspace.buttons;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.m;

import me.minono.inspace.sound.SoundPlayer;
import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameState;

public class ShareButton extends b_2 {

    private final m texture = Assets.getInstance().a("sharebtn.png", m.class);
    private float buttonX;
    private float buttonY;

    public ShareButton(final GameState gameState) {
        texture.a(m.a.MipMap, m.a.Linear);
        // This is the third button in the y 600 row: 223, 454, 685, each 231 apart. The
        // coordinates are shared by a(...) and the draw call.
        buttonX = 685;
        buttonY = 600;
        a(buttonX, buttonY, texture.e(), texture.f());
        a(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // share() is called before the click sound plays.
                gameState.share();
                SoundPlayer.playClick();
            }
        });
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(texture, buttonX, buttonY);
    }

}
