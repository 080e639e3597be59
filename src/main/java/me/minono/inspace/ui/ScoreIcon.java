package me.minono.inspace.ui;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.m;
import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;

public class ScoreIcon extends b_2 {
    private final m scoreTexture;
    private int digitOffset;

    public ScoreIcon() {
        scoreTexture = Assets.getInstance().a("score.png", m.class);
        scoreTexture.a(m.a.MipMap, m.a.Linear);
    }

    @Override
    public void a(float delta) {
        // Thresholds are strict: seed 11 gives 20, 101 gives 40, 1001 gives 70. At 10 or below the
        // previous offset is kept, starting at 0.
        if (GameData.getInstance().seed > 10) {
            digitOffset = 20;
        }

        if (GameData.getInstance().seed > 100) {
            digitOffset = 40;
        }

        if (GameData.getInstance().seed > 1000) {
            digitOffset = 70;
        }
    }

    @Override
    public void a(a batch, float parentAlpha) {
        batch.a(scoreTexture, 127, 185);
        GameData.getInstance().font.f().a(0.666666f);
        // The shown value is seed / 6, e.g. 1200 shows 200.
        GameData.getInstance().font.a(batch,
                "" + GameData.getInstance().seed / 6,
                145 - digitOffset,
                158);
        GameData.getInstance().font.f().a(1f);
    }
}
