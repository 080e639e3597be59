/*
 * A single tile in BlockField, drawn from one texture at its own position vector. The constructor
 * places it on a 48-unit grid and picks one of three tint colors. It also chooses at random
 * between a coin texture, the player's skin texture as a bonus, and a colored block texture.
 * BlockField moves every block down each frame. The block itself only slides sideways when spawned
 * outside columns 0 to 22, halting while a neighbour is beside it, and it counts down the row and
 * column that BlockField checks when spawning.
 */
package me.minono.inspace.sound;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;

public class Block extends Actor {
    private final Texture texture;
    private final Vector2 position;
    private final BlockField field;
    private boolean movingLeft;
    private boolean movingRight;
    private int column;
    private int row;
    private boolean isBonus;
    private float moveProgress;
    private int colorIndex;
    private float[] color;
    private boolean isCoin;

    public Block(int column, int row, BlockField field) {
        this.field = field;
        this.column = column;
        this.row = row;
        // Grid to world: column 5, row 21 gives (240, 1808). BlockField discards a block once its
        // y drops below 300.
        position = new Vector2(column * 48, row * 48 + 800);
        // colorIndex is 1 to 3 and selects both the tint array, used later for the hit effect, and
        // the block_N.png texture.
        colorIndex =  GameData.getInstance().random.nextInt(3) + 1;
        switch (colorIndex) {
            case 1:
                color = new float[] {0.24705884f, 0.7686275f, 0.9215687f};
                break;
            case 2:
                color = new float[] {0.8980393f, 0.7803922f, 0.22352943f};
                break;
            case 3:
                color = new float[] {0.9215687f, 0.39607847f, 0.13725491f};
                break;
        }
        // About 1 in 70 blocks is a coin, and about 1 in 30 of the rest is a bonus. The chosen
        // texture must already be loaded in Assets, or get fails.
        if (GameData.getInstance().random.nextInt(70) == 23) {
            texture = Assets.getInstance().get("score.png", Texture.class);
            isCoin = true;
        } else {
            if (GameData.getInstance().random.nextInt(30) == 5) {
                texture = Assets.getInstance().get("balls/player_" + GameData.getInstance().playerSkin + ".png", Texture.class);
                isBonus = true;
            } else {
                texture = Assets.getInstance().get("block_" + colorIndex + ".png", Texture.class);
            }
        }
        texture.setFilter(TextureFilter.MipMap, TextureFilter.Nearest);
        // Columns above 22 start sliding left and negative columns slide right. A column can't be
        // both, so at most one direction is set.
        if (this.column > 22) {
            movingLeft = true;
        }
        if (this.column < 0) {
            movingRight = true;
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!GameData.getInstance().paused) {
            // Every 48 units of progress at the field's speed, row and column each drop by one and
            // the counter restarts at zero.
            moveProgress += field.fallSpeed * delta;
            if (moveProgress >= 48) {
                row--;
                column--;
                moveProgress = 0;
            }
            if (movingLeft) {
                // While a neighbour is beside it, the block returns early and does not move
                // sideways that frame.
                if (field.hasBlockLeft(this)) return;
                position.x -= field.fallSpeed * delta;
            }
            if (movingRight) {
                if (field.hasBlockRight(this)) return;
                position.x += field.fallSpeed * delta;
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, position.x, position.y);
    }

    public boolean isBonus() {
        return isBonus;
    }

    public float[] getBlockColor() {
        return color;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }

    public boolean isCoin() {
        return isCoin;
    }

    public Vector2 getPosition() {
        return position;
    }
}
