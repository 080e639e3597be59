/*
 * Holds the falling blocks and spawns them in pairs on row 21. Each unpaused frame it moves every
 * block down by fallSpeed and discards those below y 300. fallSpeed is public and shared: blocks
 * read it for their sideways slide, ScoreTimer raises it from its own thread, and reset sets it
 * back to 300. One particle effect is placed on a chosen block and tinted with its color by
 * playEffect, then updated and drawn under the blocks. hasBlockLeft and hasBlockRight answer
 * neighbour queries for sliding blocks.
 */
package me.minono.inspace.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Group;
import java.util.ArrayList;

import me.minono.inspace.core.GameData;
import me.minono.inspace.ui.GameStage;

public class BlockField extends Group {

    private final ScoreTimer scoreTimer;
    private boolean spawnPending;
    private ArrayList<Block> blocks;
    public float fallSpeed;
    private float spawnTimer;
    private final GameStage hud;
    private boolean placed;
    private boolean occupied;
    private final ParticleEffect effects;
    private boolean effectsActive;
    private int spawnColumn;

    public BlockField(GameStage hud) {
        this.hud = hud;
        effects = new ParticleEffect();
        // The effect file is read from internal storage, with its images looked up in the
        // effectimage directory.
        effects.load(Gdx.files.internal("effects/explose.eff"), Gdx.files.internal("effectimage"));
        blocks = new ArrayList<>();
        fallSpeed = 300;
        scoreTimer = new ScoreTimer(this);
    }

    public ArrayList<Block> getBlocks() {
        return blocks;
    }

    public void startTimer() {
        scoreTimer.start();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!GameData.getInstance().paused) {
            if (effectsActive) effects.update(delta);
            for (int i = 0; i < blocks.size(); i++) {
                // All blocks move down by the same amount, so blocks spawned in the same call keep
                // an identical y.
                blocks.get(i).getPosition().y -= fallSpeed * delta;
                if (blocks.get(i).getPosition().y < 300) {
                    blocks.get(i).remove();
                    blocks.remove(i);
                    // Stepping i back keeps the block that shifted into slot i from being skipped.
                    i--;
                }
            }
            // At fallSpeed 300 and 60 frames a second, spawnTimer gains 5 per frame and passes 48
            // after 10 frames. The pair then spawns on the next frame, so a new pair appears about
            // once per 48 units of fall.
            if (spawnTimer > 48) {
                spawnPending = true;
            } else {
                spawnTimer += fallSpeed * delta;
            }
            if (spawnPending) {
                spawnBlocks();
                spawnTimer = 0;
                spawnPending = false;
            }
        }

    }

    /**
     * i must be a current index into blocks. Once started, effectsActive stays true, so the effect
     * keeps being updated and drawn from then on.
     */
    public void playEffect(int i) {
        effects.setPosition(blocks.get(i).getPosition().x, blocks.get(i).getPosition().y);
        effects.getEmitters().first().getTint().setColors(blocks.get(i).getBlockColor());
        effects.start();
        SoundPlayer.playHit();
        effectsActive = true;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The effect is drawn before the children, so blocks appear on top of it.
        if (effectsActive) effects.draw(batch);
        super.draw(batch, parentAlpha);
    }

    /**
     * Both bounds together mean another block within 48 units of x on either side at exactly the
     * same y. hasBlockRight tests the same condition, so in practice a sliding block halts beside
     * its spawn partner.
     */
    public boolean hasBlockLeft(Block block) {
        boolean has = false;
        for (int i = 0; i < blocks.size(); i++) {
            if (blocks.get(i).getPosition().x >= block.getPosition().x - 48
                    && blocks.get(i).getPosition().x - 48 <= block.getPosition().x
                    && blocks.get(i).getPosition().y >= block.getPosition().y
                    && blocks.get(i).getPosition().y <= block.getPosition().y
                    && blocks.get(i) != block) {
                has = true;
                break;
            }
        }

        return has;
    }

    public boolean hasBlockRight(Block block) {
        boolean has = false;
        for (int i = 0; i < blocks.size(); i++) {
            if (blocks.get(i).getPosition().x <= block.getPosition().x + 48
                    && blocks.get(i).getPosition().x + 48 >= block.getPosition().x
                    && blocks.get(i).getPosition().y >= block.getPosition().y
                    && blocks.get(i).getPosition().y <= block.getPosition().y
                    && blocks.get(i) != block) {
                has = true;
                break;
            }
        }

        return has;
    }

    /**
     * Restarts scoring and the base speed, detaches every block actor from the group and empties
     * the list, then spawns a fresh pair at once.
     */
    public void reset() {
        scoreTimer.start();
        fallSpeed = 300;
        if (blocks.size() != 0) {
            for (int i = 0; i < blocks.size(); i++) {
                blocks.get(i).remove();
            }
            blocks.clear();
        }
        spawnBlocks();
    }

    public void stopTimer() {
        scoreTimer.stop();
    }

    /**
     * The first block's column is random in −30 to 49. The second starts from a new value in that
     * range, and if that column is already taken on row 21 it is re-rolled in 0 to 21 until free.
     * Row 21 includes the first block of the same call and any block still within its first 48
     * units of progress.
     */
    public void spawnBlocks() {
        for (int i = 0; i < 2; i ++) {
            spawnColumn = GameData.getInstance().random.nextInt(80) - 30;
            // The second block must not land on a column already taken in the top row.
            if (i > 0) {
                while (!placed) {
                    occupied = false;
                    for (int j = 0; j < blocks.size(); j++) {
                        if (blocks.get(j).getColumn() == spawnColumn && blocks.get(j).getRow() == 21) {
                            occupied = true;
                            break;
                        }

                    }
                    if (occupied) {
                        spawnColumn = GameData.getInstance().random.nextInt(22);
                    } else {
                        placed = true;
                    }
                }
            }

            blocks.add(new Block(spawnColumn, 21, this));
            addActor(blocks.get(blocks.size() - 1));
        }
        // placed is reset so the next call checks occupancy again.
        placed = false;
    }
}
