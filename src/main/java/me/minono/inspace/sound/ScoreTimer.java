/*
 * Runs a daemon java.util.Timer task every 100 ms from construction on. While started, each tick
 * adds (fallSpeed / 50 + a random 0 to 6) × 3 to the score, truncated to int, so a tick at 300
 * adds 18 to 36. Each tick also raises fallSpeed by 0.08 while it is below 500.
 */
package me.minono.inspace.sound;

import java.util.Timer;
import java.util.TimerTask;

import me.minono.inspace.core.GameData;

public class ScoreTimer {
    private final BlockField field;
    private boolean running;
    private Timer timer;
    private TimerTask task;
    public ScoreTimer(BlockField field) {
        this.field = field;
        timer = new Timer(true);
        task = new TimerTask() {
            @Override
            public void run() {
                if (!running) return;
                GameData.getInstance().score += (field.fallSpeed / 50f + GameData.getInstance().random.nextInt(7)) * 3f;
                // Starting from 300, the cap is passed after about 2500 running ticks, roughly 250
                // seconds.
                if (field.fallSpeed < 500f) field.fallSpeed += 0.08f;
            }
        };

        timer.schedule(task, 100, 100);
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
