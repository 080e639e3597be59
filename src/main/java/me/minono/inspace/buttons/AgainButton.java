package me.minono.inspace.buttons;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.m;

import me.minono.inspace.sound.SoundPlayer;
import me.minono.inspace.core.Assets;
import me.minono.inspace.screen.GameScreen;
import me.minono.inspace.ui.PausePanel;

public class AgainButton extends b_2 {

    private final m texture = Assets.getInstance().a("againbtn.png", m.class);

    /**
     * The numbers 113,110 appear both here and in the draw call; they must stay equal.
     */
    public AgainButton(final GameScreen gameScreen, final PausePanel pausePanel) {
        texture.a(m.a.MipMap, m.a.Linear);
        a(113, 110, texture.e(), texture.f());
        a(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // The pause panel is hidden before the restart, after the click sound.
                SoundPlayer.playClick();
                pausePanel.restartGame();
                gameScreen.startGame();
            }

        });
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(texture, 113, 110);
    }

}
