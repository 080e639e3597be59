package me.minono.inspace.buttons;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.m;

import me.minono.inspace.core.Assets;
import me.minono.inspace.ui.GameStage;

public class PauseButton extends b_2 {

    private final m texture = Assets.getInstance().a("pausebtn.png", m.class);

    public PauseButton(final GameStage gameStage) {
        texture.a(m.a.MipMap, m.a.Linear);

        // The 95 by 95 area at 490,80 does not use the texture size, and drawing happens at
        // 496,90; keep both in step.
        a(490, 80, 95, 95);
        a(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // Unlike most buttons, no click sound is played here.
                gameStage.handleBackPressed();
            }
        });
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(texture, 496, 90);
    }

}
