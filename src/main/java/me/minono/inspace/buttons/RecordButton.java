/*
 * A menu button whose tap shows the leaderboard when the shared game data says the player is
 * signed in, and otherwise starts sign-in; both go through the game state.
 */
package me.minono.inspace.buttons;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;
import me.minono.inspace.core.GameState;

public class RecordButton extends Actor {

    private final Texture texture = Assets.getInstance().get("recordbtn.png", Texture.class);
    private float buttonX;
    private float buttonY;

    public RecordButton(final GameState gameState) {
        texture.setFilter(TextureFilter.MipMap, TextureFilter.Linear);
        // buttonX and buttonY feed both setBounds(...) and the draw call; x 454 sits 231 from MusicButton
        // and from ShareButton in the row at y 600.
        buttonX = 454;
        buttonY = 600;
        setBounds(buttonX, buttonY, texture.getWidth(), texture.getHeight());
        addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // signedIn is read on every tap rather than at construction, so a sign-in that
                // completes later makes the next tap show the leaderboard without rebuilding the
                // button. No click sound is played on either branch, unlike ShareButton.
                if (GameData.getInstance().signedIn) gameState.showLeaderboard();
                else gameState.signIn();
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, buttonX, buttonY);
    }

}
