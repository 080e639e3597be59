/*
 * One entry of the skin selector: a ball texture centred at x = 540 with its price or an OK mark
 * beneath, plus a tap handler that buys or picks the skin. Ownership comes from prefs at
 * construction and from a purchase; the selector clears every item before one is marked.
 * PlayerSelector calls startSlide to send an item off to one side, and act moves it until it has
 * gone 200 px, then removes it and puts it back at home.
 */
package me.minono.inspace.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;
import me.minono.inspace.sound.SoundPlayer;

public class PlayerItem extends Actor {
    private final Texture texture;
    private final Vector2 position;
    private final int playerId;
    private final int price;
    private float labelX;
    /**
     * 1 slides left, -1 slides right, 0 stands still.
     */
    private int direction;
    /**
     * Home positions saved by startSlide and restored when a slide ends.
     */
    private float homeX;
    private float homeLabelX;
    private boolean selected;
    private boolean owned;

    /**
     * The price is taken from coins and is also the label, which is shown divided by 6.
     * Item 1 is always owned, and the others are owned once "idItem" + id is stored.
     */
    public PlayerItem(final int playerId, final int price, 
            final PlayerSelector selector) {
        this.price = price;
        direction = 0;
        this.playerId = playerId;
        texture = Assets.getInstance()
                        .get("balls/player_" + playerId + ".png", Texture.class);
        // Integer division on the width: a 151 px texture starts at 465.
        position = new Vector2(
                540 - (texture.getWidth() / 2),
                850);

        // The selector's shared layout measures the raw price text, not the price / 6 that is
        // drawn.
        selector.getLayout().setText(
                GameData.getInstance().font, "" + price);

        // Quarter of the measured width, e.g. a 160 px wide "1200" puts the label at 520.
        labelX = 560 -
                (selector.getLayout().width / 4);

        if (playerId == 1) {
            owned = true;
        }

        if (GameData.getInstance().prefs.getBoolean("idItem" + playerId)) {
            owned = true;
        }

        // The touch area stays fixed at 380..680 by 740..940 while the picture slides.
        setBounds(
                380,
                740,
                300,
                200);

        addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // A purchase needs coins >= price. The reduced coins, the selection and the
                // ownership flag are all written to prefs. Too few coins do nothing and play
                // no click.
                if (!owned) {
                    if (GameData.getInstance().coins >= price) {
                        GameData.getInstance().coins -= price;
                        GameData.getInstance().prefs.putInteger("score_money", GameData.getInstance().coins);
                        owned = true;
                        selector.deselectAll();
                        selected = true;
                        GameData.getInstance().playerSkin = playerId;
                        GameData.getInstance().prefs.putInteger("player", GameData.getInstance().playerSkin);
                        GameData.getInstance().prefs.putBoolean("idItem" + playerId, true);
                        // Both the in-game ball and the HUD icon read playerSkin, so each reloads
                        // its texture here.
                        selector.getBall().loadBallTexture();
                        selector.getHud().getBallIcon().loadTexture();
                        SoundPlayer.playClick();
                    }
                } else {
                    // Tapping the skin already in use does nothing.
                    if (!selected) {
                        selector.deselectAll();
                        selected = true;
                        GameData.getInstance().playerSkin = playerId;
                        GameData.getInstance().prefs.putInteger("player", GameData.getInstance().playerSkin);
                        selector.getBall().loadBallTexture();
                        selector.getHud().getBallIcon().loadTexture();
                        SoundPlayer.playClick();
                    }
                }
            }
        });
    }

    @Override
    public void act(float delta) {
        // Moves at 800 px per second. When it is 200 px past home it removes itself and snaps back to
        // home, so a later slide starts from the same place.
        if (direction == 1) {
            position.x -= 800 * delta;
            labelX -= 800 * delta;

            // Example: home 465 at 800 px/s passes 265 after about 0.25 s, then the item jumps
            // back to 465.
            if (position.x < homeX - 200) {
                remove();

                position.x = homeX;
                labelX = homeLabelX;
                direction = 0;
            }
        } else if (direction == -1) {
            position.x += 800 * delta;
            labelX += 800 * delta;

            if (position.x > homeX + 200) {
                remove();

                position.x = homeX;
                labelX = homeLabelX;
                direction = 0;
            }
        }
    }

    /**
     * Takes the current place as home, so a call made mid-slide would make act snap back to that
     * mid point.
     */
    public void startSlide(int direction) {
        this.direction = direction;
        homeX = position.x;
        homeLabelX = labelX;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, position.x, position.y);
        // setSelected(true) and both tap paths mark the item owned, so a selected item shows only
        // OK at the shared label spot.
        if (!owned) {
            GameData.getInstance().font.getData().setScale(0.666666f);
            GameData.getInstance().font.draw(batch,
                    "" + price / 6,
                    labelX,
                    780);
            GameData.getInstance().font.getData().setScale(1f);
        }

        if (selected) {
            GameData.getInstance().font.getData().setScale(0.666666f);
            GameData.getInstance().font.draw(batch,
                    "OK",
                    labelX,
                    780);
            GameData.getInstance().font.getData().setScale(1f);
        }
    }

    /**
     * Deselecting leaves ownership unchanged; selecting also marks the item owned, bought or not.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;

        if (selected) {
            owned = true;
        }
    }
}
