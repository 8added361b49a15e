/*
 * Confirm button of a slider dialog. It passes the permanent flag, the type byte and the chosen
 * value to the settings fragment's DeleteAction.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DeleteActionClickListener implements MaterialDialog.SingleButtonCallback {
    final f_record_settings settings;
    final boolean isPermanent;
    final int offset;
    final byte type;

    DeleteActionClickListener(f_record_settings settings, boolean isPermanent, byte type, int offset) {
        this.settings = settings;
        this.isPermanent = isPermanent;
        this.type = type;
        this.offset = offset;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // the slider value is shifted by the lower bound of its range
        this.settings.DeleteAction(this.isPermanent, this.type, materialDialog.getCurrentProgress() + this.offset);
    }
}
