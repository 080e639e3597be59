package me.minono.inspace.buttons;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.m;

import me.minono.inspace.sound.SoundPlayer;
import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;

public class MusicButton extends b_2 {

    private final m texture = Assets.getInstance().a("musicbtn.png", m.class);
    private final com.badlogic.gdx.graphics.g2d.j sprite;
    /**
     * startX and startY feed both the sprite position and the values passed to a(...), so one
     * change moves both.
     */
    private float startX;
    private float startY;

    public MusicButton() {
        texture.a(m.a.MipMap, m.a.Linear);
        sprite = new com.badlogic.gdx.graphics.g2d.j(texture);
        startX = 223;
        startY = 600;
        sprite.b(startX, startY);
        // The stored sound flag sets the tint at construction, before any click.
        if (!GameData.getInstance().soundEnabled) sprite.a(com.badlogic.gdx.graphics.b.s);
        a(startX, startY, texture.e(), texture.f());

        a(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {

                // The shared flag is flipped before SoundPlayer.playMenuMusic so that it reads the
                // new value; the tint follows afterwards.
                GameData.getInstance().soundEnabled = !GameData.getInstance().soundEnabled;
                SoundPlayer.playMenuMusic();
                if (!GameData.getInstance().soundEnabled) {
                    sprite.a(com.badlogic.gdx.graphics.b.s);
                } else {
                    sprite.a(com.badlogic.gdx.graphics.b.c);
                }
            }
        });
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        sprite.a(batch);
    }

}
