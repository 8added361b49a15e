/*
 * Asks the user to confirm a deletion, filling delete_period_prompt with the record count and
 * FileUtils.formatSize of the total size; only the positive button starts deletion, through
 * ConfirmClickListener.
 */
package ru.alrenix.call;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.device.FileUtils;

final class ShowConfirmDialog implements Runnable {

    final DeleteWorker owner;
    final DeleteStats stats;

    ShowConfirmDialog(DeleteWorker owner, DeleteStats stats) {
        this.owner = owner;
        this.stats = stats;
    }

    @Override
    public final void run() {
        String content = String.format(this.owner.manager.context.getString(R.string.delete_period_prompt),
                String.valueOf(this.stats.count), FileUtils.formatSize(this.stats.totalSize));
        // Stored in progressDialog so that ShowDeleteProgressDialog can close it when deletion
        // starts; the negative button has no callback here.
        this.owner.manager.progressDialog = (new MaterialDialog.Builder(this.owner.manager.context)).content(content).positiveText(R.string.delete_confirm_yes).negativeText(R.string.dialog_cancel_btn)
                .onPositive(new ConfirmClickListener(this)).build();
        this.owner.manager.progressDialog.show();
    }
}
