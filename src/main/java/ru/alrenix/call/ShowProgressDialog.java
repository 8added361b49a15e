/*
 * Shows a non-cancelable spinner with the collect_data text while the worker loads records; it
 * goes into progressDialog so that DeleteWorker's dismissDialog closes it.
 */
package ru.alrenix.call;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;

final class ShowProgressDialog implements Runnable {

    final DeleteWorker owner;

    ShowProgressDialog(DeleteWorker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.manager.progressDialog = (new MaterialDialog.Builder(this.owner.manager.context)).autoDismiss(false).cancelable(false).progress(true, 0).content(R.string.collect_data).build();
        this.owner.manager.progressDialog.show();
    }
}
