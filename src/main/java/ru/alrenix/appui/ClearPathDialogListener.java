/*
 * Dialog button callback that clears the stored path by passing an empty string to the settings
 * fragment in the activity's content frame.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;

final class ClearPathDialogListener implements MaterialDialog.SingleButtonCallback {
    final w_settings activity;

    ClearPathDialogListener(w_settings settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        f_settings sf = (f_settings) this.activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Nothing happens if the content frame holds no fragment.
        if (sf != null) {
            sf.setNewPath("");
        }
    }
}
