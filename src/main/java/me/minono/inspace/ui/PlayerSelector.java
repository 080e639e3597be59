/*
 * Runs the skin carousel: nine PlayerItems in a list, one shown at a time, with left and right
 * arrows that call moveSelection. At build time the item whose id matches the saved playerSkin is
 * marked selected and the ball texture is loaded. act hides each arrow at its end of the list
 * before passing the frame on to the children.
 */
package me.minono.inspace.ui;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Group;
import java.util.ArrayList;

import me.minono.inspace.ball.BallRunActor;
import me.minono.inspace.buttons.SlidingArrow;
import me.minono.inspace.core.GameData;

public class PlayerSelector extends Group {
    private final ArrayList<PlayerItem> players;
    private final SlidingArrow leftArrow;
    private final SlidingArrow rightArrow;
    private final GlyphLayout layout;
    private final GameStage hud;
    private final BallRunActor ball;
    private int selectedIndex;

    public PlayerSelector(BallRunActor ball, GameStage hud) {
        this.hud = hud;
        this.ball = ball;

        layout = new GlyphLayout();

        // The arrows are added before any item, so items draw above them.
        leftArrow = new SlidingArrow(false, this);
        rightArrow = new SlidingArrow(true, this);

        addActor(leftArrow);
        addActor(rightArrow);

        players = new ArrayList<PlayerItem>();
        createPlayers();
        selectedIndex = 0;
    }

    /**
     * The item at index i has id i + 1, and the saved playerSkin is matched on that. Prices
     * rise from 6 to 18000.
     */
    private void createPlayers() {
        players.add(new PlayerItem(1, 6, this));
        players.add(new PlayerItem(2, 1200, this));
        players.add(new PlayerItem(3, 3000, this));
        players.add(new PlayerItem(4, 4200, this));
        players.add(new PlayerItem(5, 6000, this));
        players.add(new PlayerItem(6, 9000, this));
        players.add(new PlayerItem(7, 12000, this));
        players.add(new PlayerItem(8, 15000, this));
        players.add(new PlayerItem(9, 18000, this));

        for (int i = 0; i < players.size(); i++) {
            if (i + 1 == GameData.getInstance().playerSkin) {
                // If no id matches playerSkin, no item is marked selected.
                players.get(i).setSelected(true);
                ball.loadBallTexture();

                break;
            }
        }

        // selectedIndex is still 0 here, so the carousel opens on the first item even when another
        // skin is selected.
        addActor(players.get(selectedIndex));
    }

    public GlyphLayout getLayout() {
        return layout;
    }

    @Override
    public void act(float delta) {
        if (selectedIndex == 0) {
            leftArrow.setVisible(false);
        } else {
            leftArrow.setVisible(true);
        }

        if (selectedIndex == players.size() -1 ) {
            rightArrow.setVisible(false);
        } else {
            rightArrow.setVisible(true);
        }

        super.act(delta);
    }

    public GameStage getHud() {
        return hud;
    }

    /**
     * true moves to the next item: the current one slides left and the next is added at its home
     * position straight away, so only the outgoing item moves. false does the same towards the
     * previous item. The bound checks only skip adding an item; selectedIndex itself still
     * changes.
     */
    public void moveSelection(boolean to) {
        if (to) {
            players.get(selectedIndex).startSlide(1);
            selectedIndex += 1;

            if (selectedIndex != players.size()) {
                addActor(players.get(selectedIndex));
            }
        } else {
            players.get(selectedIndex).startSlide(-1);
            selectedIndex -= 1;

            if (selectedIndex >= 0) {
                addActor(players.get(selectedIndex));
            }
        }
    }

    public BallRunActor getBall() {
        return ball;
    }

    public void deselectAll() {
        // Only the selected flags are cleared; ownership is kept.
        for (int i = 0; i < players.size(); i++) {
            players.get(i).setSelected(false);
        }
    }
}
