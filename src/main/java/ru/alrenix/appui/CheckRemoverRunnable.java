/*
 * Wraps the activity's checkRemover call as a Runnable so it can be posted or scheduled.
 */
package ru.alrenix.appui;

final class CheckRemoverRunnable implements Runnable {
    final w_one owner;

    CheckRemoverRunnable(w_one activity) {
        owner = activity;
    }

    @Override
    public final void run() {
        this.owner.checkRemover();
    }
}
