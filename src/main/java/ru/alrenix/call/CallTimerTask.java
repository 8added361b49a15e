package ru.alrenix.call;

import java.util.TimerTask;

/**
 * Scheduled task that forwards timer ticks back to the call instance.
 */
final class CallTimerTask extends TimerTask {

    final RecCall call;

    CallTimerTask(RecCall call) {
        this.call = call;
    }

    /**
     * Runs on the timer thread, not the UI thread.
     */
    @Override
    public final void run() {
        this.call.onSegmentTick();
    }
}
