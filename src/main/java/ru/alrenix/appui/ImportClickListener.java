/*
 * Dialog button callback that starts the import flow through the record settings activity's import
 * action when the button is pressed.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ImportClickListener implements MaterialDialog.SingleButtonCallback {
    final w_record_settings activity;

    ImportClickListener(w_record_settings recordSettingsActivity) {
        this.activity = recordSettingsActivity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        this.activity.actionImport();
    }
}
