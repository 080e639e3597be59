package me.minono.inspace.buttons;

import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.m;

import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;
import me.minono.inspace.ui.PausePanel;

public class PlayButton extends b_2 {

    private final com.badlogic.gdx.graphics.g2d.j sprite;
    private com.badlogic.gdx.graphics.b savedColor;

    public PlayButton(final PausePanel pausePanel) {
        sprite = new com.badlogic.gdx.graphics.g2d.j(Assets.getInstance().a("playbtn.png", m.class));
        sprite.k().a(m.a.MipMap, m.a.Linear);
        sprite.b(410, 911);

        a(410, 911, sprite.d(), sprite.e());

        // This listener's a() returns true. It stores the current color and tints the sprite; b()
        // restores that color.
        a(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The color is saved before tinting so that b() can put it back; b() relies on a()
                // having run first.
                savedColor = sprite.h();
                sprite.a(com.badlogic.gdx.graphics.b.h);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // The pause panel is hidden and the color restored before the paused flag is
                // cleared.
                pausePanel.restartGame();
                sprite.a(savedColor);
                GameData.getInstance().paused = false;
            }
        });
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        sprite.a(batch);
    }

}
