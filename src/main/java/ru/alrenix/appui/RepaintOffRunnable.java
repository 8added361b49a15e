/*
 * Runnable that calls RepainStateApp with false on the given w_one when run.
 */
package ru.alrenix.appui;

final class RepaintOffRunnable
    implements Runnable {
    final w_one activity;

    RepaintOffRunnable(w_one activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.RepainStateApp(false);
    }
}
