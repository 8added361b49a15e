package ru.alrenix.appui;

/**
 * Runs the owner's remover check, usually when posted to a handler.
 */
final class CheckRemoverRunnable implements Runnable {
    final w_one owner;

    CheckRemoverRunnable(w_one w_one) {
        owner = w_one;
    }

    @Override
    public final void run() {
        this.owner.checkRemover();
    }
}
