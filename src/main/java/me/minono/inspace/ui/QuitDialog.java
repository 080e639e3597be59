/*
 * Asks whether to leave the game: YES quits the application, NO asks the screen to hide the dialog
 * and plays a click. The two buttons are plain invisible actors whose bounds lie around the YES
 * and NO labels drawn in draw.
 */
package me.minono.inspace.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import me.minono.inspace.core.GameData;
import me.minono.inspace.screen.GameScreen;
import me.minono.inspace.sound.SoundPlayer;

public class QuitDialog extends Group {

    public QuitDialog(final GameScreen screen) {
        Actor yesButton = new Actor();
        Actor noButton = new Actor();

        // Touch areas: YES spans 100..400 and NO 800..1000 across, both from y = 700 to 900; the
        // labels sit at y = 800 inside them.
        yesButton.setBounds(100, 700, 300, 200);
        noButton.setBounds(800, 700, 200, 200);
        addActor(yesButton);
        addActor(noButton);

        yesButton.addListener(new ActorGestureListener(){
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // Exits without the click sound the NO button plays.
                Gdx.app.exit();
            }
        });

        // Declining returns to the main menu through the screen instead of acting on this
        // dialog directly.
        noButton.addListener(new ActorGestureListener(){
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                screen.hideQuitDialog();
                SoundPlayer.playClick();
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // super.draw is not called; the children are plain actors with nothing to draw.
        GameData.getInstance().font.draw(batch,
                "EXIT", 344, 1300);
        GameData.getInstance().font.draw(batch, "YES", 100, 800);
        GameData.getInstance().font.draw(batch, "NO", 800, 800);
    }
}
