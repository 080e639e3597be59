package me.minono.inspace.buttons;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.m;

import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;
import me.minono.inspace.core.GameState;

public class RecordButton extends b_2 {

    private final m texture = Assets.getInstance().a("recordbtn.png", m.class);
    private float buttonX;
    private float buttonY;

    public RecordButton(final GameState gameState) {
        texture.a(m.a.MipMap, m.a.Linear);
        // buttonX and buttonY feed both a(...) and the draw call; x 454 sits 231 from MusicButton
        // and from ShareButton in the row at y 600.
        buttonX = 454;
        buttonY = 600;
        a(buttonX, buttonY, texture.e(), texture.f());
        a(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // Players who are not signed in are only sent to sign in; the leaderboard does not
                // open on that click.
                if (GameData.getInstance().signedIn) gameState.showLeaderboard();
                else gameState.signIn();
            }
        });
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(texture, buttonX, buttonY);
    }

}
