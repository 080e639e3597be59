/*
 * Static audio facade: load() fetches four sound effects and the menu music from the shared Assets
 * instance into static fields, and each play method checks GameData's soundEnabled flag before
 * playing. load() must run before any play method, because the fields are null until then.
 */
package me.minono.inspace.sound;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;

public class SoundPlayer {
    private static Sound clickSound;
    private static Sound shotSound;
    private static Sound hitSound;
    private static Music menuMusic;
    private static Sound hitBonusSound;

    public static void load() {
        clickSound = Assets.getInstance().get("sfx/click.ogg", Sound.class);
        shotSound = Assets.getInstance().get("sfx/shot.ogg", Sound.class);
        hitSound = Assets.getInstance().get("sfx/hit.ogg", Sound.class);
        menuMusic = Assets.getInstance().get("sfx/menu_sound.ogg", Music.class);
        hitBonusSound = Assets.getInstance().get( "sfx/hit_bonus.ogg", Sound.class);
    }

    // Starts the looping menu music when sound is enabled, otherwise halts it.
    public static void playMenuMusic() {
        if(GameData.getInstance().soundEnabled){
            // The isPlaying check keeps repeated calls from restarting the track from the
            // beginning.
            if(!menuMusic.isPlaying()){
                menuMusic.play();
                menuMusic.setLooping(true);
            }
        } else {
            menuMusic.stop();
        }
    }

    public static void playClick(){
        // The flag is read on every call, so toggling it affects the next effect without reloading
        // anything.
        if(GameData.getInstance().soundEnabled){
            clickSound.play();
        }
    }

    public static void playShot(){
        if(GameData.getInstance().soundEnabled){
            shotSound.play();
        }
    }

    public static void playHit(){
        if(GameData.getInstance().soundEnabled){
            hitSound.play();
        }
    }

    public static void playHitBonus() {
        if(GameData.getInstance().soundEnabled){
            hitBonusSound.play();
        }
    }
}
