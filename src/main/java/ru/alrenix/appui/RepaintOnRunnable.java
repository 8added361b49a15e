/*
 * Runnable that calls RepainStateApp with true on the given w_one when run.
 */
package ru.alrenix.appui;

final class RepaintOnRunnable
    implements Runnable {
    final w_one activity;

    RepaintOnRunnable(w_one activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.RepainStateApp(true);
    }
}
