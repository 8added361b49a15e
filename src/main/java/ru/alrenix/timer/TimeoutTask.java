package ru.alrenix.timer;

import java.util.TimerTask;

/**
 * Task of a TimeoutTimer. Subclasses do their work in run() and then call super.run(), which ends
 * the timer's thread.
 */
public abstract class TimeoutTask extends TimerTask {

    TimeoutTimer owner;

    @Override
    public void run() {
        // owner is null when the task runs on a plain Timer; then nothing is cancelled.
        if (owner != null) {
            owner.cancelTimer();
        }
    }
}
