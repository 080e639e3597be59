/*
 * Draws the end-of-run summary: a title, then a "NEW RECORD" or "SCORE" heading with the run's
 * score, then the best score, all centred on x = 540 at half font scale. Both scores are shown
 * divided by 3. GameStage.showGameOver calls setNewRecord and then refreshScores once the best
 * score is final. The font is shared, so draw puts scale 1 and white back after each change.
 */
package me.minono.inspace.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Group;
import me.minono.inspace.core.GameData;

public class GameOverPanel extends Group {
    private boolean newRecord;
    private PausePanel pausePanel;
    private Color highlightColor;
    private final Color textColor;
    private float scoreWidth;
    private float bestWidth;
    private float bestLabelWidth;
    private float scoreLabelWidth;
    private float newRecordWidth;
    /**
     * Reused for every text measurement; each setText overwrites the last width.
     */
    private final GlyphLayout layout;

    public GameOverPanel(PausePanel pausePanel) {
        this.pausePanel = pausePanel;

        highlightColor = new Color(0x3FC4EBFF);
        textColor = Color.WHITE;
        layout = new GlyphLayout();

        // Each width is stored as half the measured width, and draw halves it again, which centres
        // text drawn at scale 0.5. Example: a 200 px measurement stores 100, draw offsets by 50,
        // and the 100 px half-scale text spans 490 to 590.
        layout.setText(GameData.getInstance().font, "NEW RECORD");
        newRecordWidth = layout.width / 2;

        layout.setText(GameData.getInstance().font, "BEST");
        bestLabelWidth = layout.width / 2;

        layout.setText(GameData.getInstance().font, "SCORE");
        scoreLabelWidth = layout.width / 2;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        GameData.getInstance().font.draw(batch,
                "GAME OVER", 80, 1350);

        GameData.getInstance().font.getData().setScale(0.5f);

        if(newRecord) { // Score beat the previous best
            GameData.getInstance().font.draw(batch,
                    "NEW RECORD", 540 - newRecordWidth / 2, 1150);

            GameData.getInstance().font.setColor(highlightColor);
            GameData.getInstance().font.draw(batch,
                    "" + GameData.getInstance().score / 3, 540 - scoreWidth / 2, 1100);
            GameData.getInstance().font.setColor(textColor);
        } else {
            GameData.getInstance().font.draw(batch,
                    "SCORE", 540 - scoreLabelWidth / 2, 1150);
            GameData.getInstance().font.draw(batch,
                    "" + GameData.getInstance().score / 3, 540 - scoreWidth / 2, 1100);
        }

        GameData.getInstance().font.draw(batch,
                "BEST", 540 - bestLabelWidth / 2, 1000);

        GameData.getInstance().font.setColor(highlightColor);
        GameData.getInstance().font.draw(batch,
                "" + GameData.getInstance().bestScore / 3, 540 - bestWidth / 2, 950);
        GameData.getInstance().font.setColor(textColor);

        GameData.getInstance().font.getData().setScale(1f);
    }

    public void refreshScores() {
        // Adding an actor here takes it out of whichever group held it, so these buttons leave the
        // pause panel or menu on each refresh.
        addActor(pausePanel.getExitButton());
        addActor(pausePanel.getAgainButton());
        addActor(pausePanel.getShareButton());
        addActor(pausePanel.getRecordButton());
        addActor(pausePanel.getMusicButton());

        // Must run after the scores are final, or the centring offset comes from stale text.
        layout.setText(GameData.getInstance().font, "" + GameData.getInstance().score / 3);
        scoreWidth = layout.width / 2;

        layout.setText(GameData.getInstance().font, "" + GameData.getInstance().bestScore / 3);
        bestWidth = layout.width / 2;
    }

    public void setNewRecord(boolean newRecord) {
        this.newRecord = newRecord;
    }
}
