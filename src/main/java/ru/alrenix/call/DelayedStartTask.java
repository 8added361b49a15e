package ru.alrenix.call;

import ru.alrenix.timer.TimeoutTask;

/**
 * Timeout task that ends the pause before recording: it starts the call's recording, then runs
 * the base task.
 */
final class DelayedStartTask extends TimeoutTask {

    /**
     * The call whose timer restarts when the pause ends.
     */
    final RecCall call;

    DelayedStartTask(RecCall call) {
        this.call = call;
    }

    /**
     * The call's timer is restarted before the base timeout logic runs.
     */
    @Override
    public final void run() {
        this.call.restartTimer();
        super.run();
    }
}
