package ru.alrenix.call;

import ru.alrenix.timer.TimeoutTask;

/**
 * Timeout task that notifies the call before running the base task.
 */
final class RecordingStopTask extends TimeoutTask {

    final RecCall call;

    RecordingStopTask(RecCall call) {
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
