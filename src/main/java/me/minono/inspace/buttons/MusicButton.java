package me.minono.inspace.buttons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import me.minono.inspace.sound.SoundPlayer;
import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;

public class MusicButton extends Actor {

    private final Texture texture = Assets.getInstance().get("musicbtn.png", Texture.class);
    private final Sprite sprite;
    /**
     * startX and startY feed both the sprite position and the values passed to setBounds(...), so one
     * change moves both.
     */
    private float startX;
    private float startY;

    public MusicButton() {
        texture.setFilter(TextureFilter.MipMap, TextureFilter.Linear);
        sprite = new Sprite(texture);
        startX = 223;
        startY = 600;
        sprite.setPosition(startX, startY);
        // The stored sound flag sets the tint at construction, before any click.
        if (!GameData.getInstance().soundEnabled) sprite.setColor(Color.GRAY);
        setBounds(startX, startY, texture.getWidth(), texture.getHeight());

        addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {

                // The shared flag is flipped before SoundPlayer.playMenuMusic so that it reads the
                // new value; the tint follows afterwards.
                GameData.getInstance().soundEnabled = !GameData.getInstance().soundEnabled;
                SoundPlayer.playMenuMusic();
                if (!GameData.getInstance().soundEnabled) {
                    sprite.setColor(Color.GRAY);
                } else {
                    sprite.setColor(Color.WHITE);
                }
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }

}
