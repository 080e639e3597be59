package me.minono.inspace.ui;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.b_2;
import me.minono.inspace.core.GameData;
import me.minono.inspace.screen.GameScreen;
import me.minono.inspace.sound.SoundPlayer;

public class QuitDialog extends com.badlogic.gdx.f.a.e {

    /**
     * Text for each button is drawn at fixed coordinates in the draw method, so moving a hit area
     * means moving its label too.
     */
    public QuitDialog(final GameScreen screen) {
        b_2 yesButton = new b_2();
        b_2 noButton = new b_2();

        yesButton.a(100, 700, 300, 200);
        noButton.a(800, 700, 200, 200);
        b(yesButton);
        b(noButton);

        yesButton.a(new ActorGestureListener(){
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                com.badlogic.gdx.g.a.d();
            }
        });

        // Declining returns to the game-over layer through the screen instead of acting on this
        // dialog directly.
        noButton.a(new ActorGestureListener(){
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                screen.hidePauseLayer();
                SoundPlayer.playClick();
            }
        });
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        GameData.getInstance().font.a(batch,
                "EXIT", 344, 1300);
        GameData.getInstance().font.a(batch, "YES", 100, 800);
        GameData.getInstance().font.a(batch, "NO", 800, 800);
    }
}
