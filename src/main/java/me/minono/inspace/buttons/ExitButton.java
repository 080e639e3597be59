package me.minono.inspace.buttons;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.m;

import me.minono.inspace.sound.SoundPlayer;
import me.minono.inspace.core.Assets;
import me.minono.inspace.screen.GameScreen;
import me.minono.inspace.ui.PausePanel;

/**
 * The texture is drawn at 826,110 and the same numbers are passed at construction; change both
 * together.
 */
public class ExitButton extends b_2 {

    private final m texture = Assets.getInstance().a("exitbtn.png", m.class);

    public ExitButton(final GameScreen gameScreen, final PausePanel pausePanel) {
        texture.a(m.a.MipMap, m.a.Linear);

        a(826, 110, texture.e(), texture.f());
        a(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returns to the menu first, then closes the pause panel's owner and the panel
                // itself; the click sound plays last.
                gameScreen.resetLevel();
                gameScreen.getHud().reset();
                pausePanel.restartGame();
                SoundPlayer.playClick();
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(texture, 826, 110);

    }
}
