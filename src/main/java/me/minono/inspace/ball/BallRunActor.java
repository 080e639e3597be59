/*
 * Drives a ball that the stage updates through act and draws through draw, in one of two roles.
 * The player ball moves sideways with device tilt, checks its point against each block in the
 * shared BlockField, and on a touch adds a shot actor to the same stage. Shots climb upward and
 * test for hits once per 48-unit step. Counter, coins and the pause flag live in the GameData
 * singleton, which both roles read and write, and the coin total is written to prefs whenever it
 * changes. The player ball also fades in a one-time tilt help image, and prefs record once it has
 * been shown.
 */
package me.minono.inspace.ball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;
import me.minono.inspace.sound.BlockField;
import me.minono.inspace.sound.SoundPlayer;

/**
 * Ball actor with two roles. The one-argument constructor builds the player ball. The
 * three-argument constructor builds a shot (isShot true), which rises and consumes the first
 * block it overlaps.
 */
public class BallRunActor extends Actor {

    /**
     * Centre of the ball: draw offsets the texture from it, and the trail is moved here every
     * unpaused frame. A shot has no position until setBallPosition is called, so the caller must
     * set one before the shot is staged.
     */
    private Vector2 position;

    private Texture ballTexture;
    /**
     * Each ball has its own effect. The player ball loads one from file, and a shot gets a new
     * ParticleEffect built from the player's effect.
     */
    private ParticleEffect trail;

    private BlockField world;

    private Sprite helpSprite;
    /**
     * Stays false when prefs already hold help_roll_phone as true. helpTimer counts the seconds
     * since the help began.
     */
    private boolean showHelp;
    private float helpTimer;

    private boolean isShot;

    /**
     * The y at which the shot's current 48-unit step began. A value of 0 means no step is open, so
     * the next frame opens one at the current y.
     */
    private float rollStartY;

    /**
     * Builds a shot that uses the player's world and ball texture. It leaves position, bounds,
     * listener and help unset.
     */
    public BallRunActor(BlockField world, Texture ballTexture, ParticleEffect trail) {
        isShot = true;
        this.world = world;
        this.ballTexture = ballTexture;
        this.trail = new ParticleEffect(trail);
    }

    /**
     * Builds the player ball at (520, 450), then loads and starts its trail from the effect file
     * and its image folder.
     */
    public BallRunActor(final BlockField world) {
        this.world = world;

        loadBallTexture();

        position = new Vector2(520, 450);

        trail = new ParticleEffect();
        trail.load(Gdx.files.internal("effects/trail.eff"),
                Gdx.files.internal("effectimage"));
        trail.setPosition(position.x, position.y);
        trail.start();

        // The help image starts fully transparent, and act fades it in.
        if (!GameData.getInstance().prefs.getBoolean("help_roll_phone")) {
            showHelp = true;
            helpSprite = new Sprite(new Texture("help/roll.png"));
            // Centres the image on x = 540 at y = 400.
            helpSprite.setPosition(540 - helpSprite.getWidth()/2, 400);
            helpSprite.setAlpha(0f);
        }

        // The bounds cover the whole screen, so a touch anywhere reaches the click listener below.
        setBounds(0f, 0f, GameData.getInstance().screenWidth, GameData.getInstance().screenHeight);

        addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning false while paused lets the touch pass without firing a shot.
                if (GameData.getInstance().paused) return false;

                BallRunActor shot = new BallRunActor(world, ballTexture, trail);
                // Each shot costs 4 from counter unless counter is exactly 0; for example, 200
                // becomes 196.
                if (GameData.getInstance().counter != 0) {
                    GameData.getInstance().counter -= 4;
                }
                // A new Vector2 is passed, so the shot moves its own vector and the player's
                // position stays where it is.
                shot.setBallPosition(new Vector2(position.x, position.y));
                // The shot joins the player's stage, which from then on drives its act and draw.
                BallRunActor.this.getStage().addActor(shot);
                SoundPlayer.playShot();

                return true;
            }
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (!GameData.getInstance().paused) {
            if (!isShot) {
                // A hit needs the ball's y in [block y, block y + 48] and its x in [block x − 10,
                // block x + 58]. For example, a block at (100, 400) is hit by a ball at (95, 430).
                for (int i = 0; i < world.getBlocks().size(); i++) {
                    if ((world.getBlocks().get(i).getPosition().y <= position.y) && (position.y <= world.getBlocks().get(i).getPosition().y + 48) &&
                            (world.getBlocks().get(i).getPosition().x - 10 <= position.x) && (position.x <= world.getBlocks().get(i).getPosition().x + 58)) {
                        // A plain block costs 4 from counter. A coin adds 6 to coins and stores it
                        // under "score_money", and a bonus adds 8 to counter. One block can be
                        // both coin and bonus.
                        if (!world.getBlocks().get(i).isCoin() && !world.getBlocks().get(i).isBonus()) {
                            GameData.getInstance().counter -= 4;
                            world.playEffect(i);
                        } else {
                            if (world.getBlocks().get(i).isCoin()) {
                                GameData.getInstance().coins += 6;
                                GameData.getInstance().prefs.putInteger("score_money", GameData.getInstance().coins);
                            }
                            if (world.getBlocks().get(i).isBonus()) {
                                GameData.getInstance().counter += 8;
                            }
                            SoundPlayer.playHitBonus();
                        }

                        // The block actor leaves its stage and its list entry is dropped. The
                        // break that follows handles one block per frame and stops the loop on the
                        // list that just shrank.
                        world.getBlocks().get(i).remove();
                        world.getBlocks().remove(i);

                        break;
                    }
                }
            } else {
                // a shot only tests for hits after every 48 units it has flown
                if (rollStartY == 0) rollStartY = position.y;
                // Rises 1000 units per second. At delta ≈ 0.0167 (60 fps) that is about 16.7 per
                // frame, so a 48-unit step completes about every third frame.
                position.y += 1000 * delta;
                if (position.y >= rollStartY + 48) {
                    for (int i = 0; i < world.getBlocks().size(); i++) {
                        if ((world.getBlocks().get(i).getPosition().y <= position.y) && (position.y <= world.getBlocks().get(i).getPosition().y + 48) &&
                                (world.getBlocks().get(i).getPosition().x - 10 <= position.x) && (position.x <= world.getBlocks().get(i).getPosition().x + 58)) {
                            // A plain block hit by a shot costs nothing from counter, whereas a
                            // plain block touched by the player ball costs 4.
                            if (!world.getBlocks().get(i).isCoin() && !world.getBlocks().get(i).isBonus()) {
                                world.playEffect(i);
                            } else {
                                if (world.getBlocks().get(i).isCoin()) {
                                    GameData.getInstance().coins += 6;
                                    GameData.getInstance().prefs.putInteger("score_money", GameData.getInstance().coins);
                                }
                                if (world.getBlocks().get(i).isBonus()) {
                                    GameData.getInstance().counter += 8;
                                }
                                SoundPlayer.playHitBonus();
                            }
                            // The shot removes itself on its first hit, and the block is then
                            // removed in the same way as for the player ball.
                            remove();

                            world.getBlocks().get(i).remove();
                            world.getBlocks().remove(i);
                            break;
                        }
                    }
                    // Closes the step whether or not a block was hit, so the next frame opens a
                    // new step from the current y.
                    rollStartY = 0;
                }
                // A shot that passes y = 2000 without hitting anything leaves the stage.
                if (position.y >= 2000) {
                    remove();
                }
            }

            // Only the player ball moves sideways. The gyroscopeAvailable flag, set in enableGyroscope,
            // picks between two readings: one added at scale 1000, the other subtracted at scale
            // 700.
            if (GameData.getInstance().gyroscopeAvailable) {
                // Inside the screen width the ball moves. At or past an edge, x is set one unit
                // inside it (−3 becomes 1), so the next frame passes this test again.
                if (position.x > 0 && position.x < GameData.getInstance().screenWidth) {
                    if (!isShot) position.x += Gdx.input.getGyroscopeY() * 1000 * delta;
                } else {
                    if (position.x <= 0) position.x = 1;
                    if (position.x >= GameData.getInstance().screenWidth) position.x = GameData.getInstance().screenWidth - 1;
                }
            } else {
                if (position.x > 0 && position.x < GameData.getInstance().screenWidth) {
                    if (!isShot) position.x -= Gdx.input.getAccelerometerX() * 700 * delta;
                } else {
                    if (position.x <= 0) position.x = 1;
                    if (position.x >= GameData.getInstance().screenWidth) position.x = GameData.getInstance().screenWidth - 1;
                }
            }

            // Alpha follows helpTimer for the first second (0.5 s gives 0.5) and stays at 1 until
            // 7 s. The help then ends, its texture is freed and help_roll_phone is stored.
            if (showHelp) {
                helpTimer += delta;
                if (helpTimer < 1) {
                    helpSprite.setAlpha(helpTimer);
                } else if (helpTimer > 7) {
                    showHelp = false;
                    helpSprite.getTexture().dispose();
                    GameData.getInstance().prefs.putBoolean("help_roll_phone", true);
                }
            }

            // The trail follows the ball and advances only while the game is not paused, so a
            // pause freezes it.
            trail.setPosition(position.x, position.y);
            trail.update(delta);
        }
    }

    /**
     * Writes r, g and b (0 to 1) into the first colour of the first emitter's tint. Other emitters
     * and later tint colours stay as they were.
     */
    public void setTrailColor(float r, float g, float b) {
        trail.getEmitters().first().getTint().getColors()[0] = r;
        trail.getEmitters().first().getTint().getColors()[1] = g;
        trail.getEmitters().first().getTint().getColors()[2] = b;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        trail.draw(batch);

        // Draws the texture with its lower-left corner 15 units left of and 10 units below
        // position.
        batch.draw(ballTexture, position.x - 15, position.y - 10);

        if (showHelp) {
            helpSprite.draw(batch);
        }
    }

    /**
     * Moves the ball back to x = 520 and leaves y unchanged.
     */
    public void resetPositionX() {
        position.x = 520;
    }

    /**
     * Keeps the given vector itself, so later changes the caller makes to it move this ball.
     */
    public void setBallPosition(Vector2 position) {
        this.position = position;
    }

    /**
     * Restores the fixed default tint that resetLevel and startGame apply.
     */
    public void resetTrailColor() {
        trail.getEmitters().first().getTint().getColors()[0] = 0.23529412f;
        trail.getEmitters().first().getTint().getColors()[1] = 0.74509805f;
        trail.getEmitters().first().getTint().getColors()[2] = 0.8901961f;
    }

    public void loadBallTexture() {
        // Reads the texture for the current playerSkin from Assets, so that skin's file must
        // already be loaded there. AssetLoadScreen queues player_1 to player_9.
        ballTexture = Assets.getInstance().get("balls/player_" + GameData.getInstance().playerSkin + ".png", Texture.class);
        // Mipmap filtering when the texture is shrunk and linear filtering when it is enlarged.
        ballTexture.setFilter(TextureFilter.MipMap, TextureFilter.Linear);
    }

}
