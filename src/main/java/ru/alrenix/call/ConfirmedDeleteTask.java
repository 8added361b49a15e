/*
 * Follows the owner chain back to the DeleteWorker and calls deleteRecords with that run's
 * progress flag, list and counter.
 */
package ru.alrenix.call;

final class ConfirmedDeleteTask implements Runnable {

    final ConfirmClickListener owner;

    ConfirmedDeleteTask(ConfirmClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DeleteWorker worker = this.owner.owner.owner;
        worker.manager.deleteRecords(worker.showProgress, worker.manager.records, worker.counter);
    }
}
