package me.minono.inspace.sound;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.math.Vector2;

import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;

public class Block extends b_2 {
    private final m sprite;
    private final Vector2 position;
    private final BlockField field;
    private boolean movingLeft;
    private boolean movingRight;
    private int column;
    private int row;
    private boolean isPlayer;
    private float moveProgress;
    private int colorIndex;
    private float[] color;
    private boolean isScore;

    public Block(int column, int row, BlockField field) {
        this.field = field;
        this.column = column;
        this.row = row;
        position = new Vector2(column * 48, row * 48 + 800);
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
        if (GameData.getInstance().random.nextInt(70) == 23) {
            sprite = Assets.getInstance().a("score.png", m.class);
            isScore = true;
        } else {
            if (GameData.getInstance().random.nextInt(30) == 5) {
                sprite = Assets.getInstance().a("balls/player_" + GameData.getInstance().playerSkin + ".png", m.class);
                isPlayer = true;
            } else {
                sprite = Assets.getInstance().a("block_" + colorIndex + ".png", m.class);
            }
        }
        sprite.a(m.a.MipMap, m.a.Nearest);
        if (this.column > 22) {
            movingLeft = true;
        }
        if (this.column < 0) {
            movingRight = true;
        }
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        if (!GameData.getInstance().paused) {
            moveProgress += field.fallSpeed * delta;
            if (moveProgress >= 48) {
                row--;
                column--;
                moveProgress = 0;
            }
            if (movingLeft) {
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
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(sprite, position.x, position.y);
    }

    public boolean isPlayer() {
        return isPlayer;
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

    public boolean isScore() {
        return isScore;
    }

    public Vector2 getPosition() {
        return position;
    }
}
