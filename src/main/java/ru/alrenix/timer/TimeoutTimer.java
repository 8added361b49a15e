package ru.alrenix.timer;

import java.util.Timer;

/**
 * Runs one TimeoutTask once after a delay in seconds, on a timer thread of its own.
 */
public final class TimeoutTimer {

    private Timer timer;

    public final void schedule(int seconds, TimeoutTask task) {
        task.owner = this;
        // A daemon thread, so a pending timeout does not keep the JVM alive.
        timer = new Timer(true);
        // A long multiply: 3 seconds gives 3000 ms, and large counts do not overflow int.
        timer.schedule(task, seconds * 1000L);
    }

    public final void scheduleTimeout(int seconds, TimeoutTask task) {
        schedule(seconds, task);
    }

    /** Drops the pending task, if any, and ends the timer's thread. */
    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
