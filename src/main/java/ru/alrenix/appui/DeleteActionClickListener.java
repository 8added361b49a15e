package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Passes the confirmed slider value to DeleteAction together with the permanence flag and type
 * fixed at construction.
 */
final class DeleteActionClickListener implements MaterialDialog.SingleButtonCallback {
    final f_record_settings settings;
    final boolean isPermanent;
    final int offset;
    final byte type;

    DeleteActionClickListener(f_record_settings f_record_settings, boolean z, byte b, int i) {
        this.settings = f_record_settings;
        this.isPermanent = z;
        this.type = b;
        this.offset = i;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        f_record_settings f_record_settings = this.settings;
        boolean z = this.isPermanent;
        byte b = this.type;
        // the slider value is shifted by the lower bound of its range
        f_record_settings.DeleteAction(z, b, materialDialog.getCurrentProgress() + this.offset);
    }
}
