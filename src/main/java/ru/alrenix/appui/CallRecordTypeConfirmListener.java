/*
 * Saves the dialog's selected index as PREF_TYPES_CALL_FOR_RECORDING when the positive button is
 * pressed, then has the settings fragment repaint the preference screen.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class CallRecordTypeConfirmListener implements MaterialDialog.SingleButtonCallback {
    final CallRecordTypeClickListener parent;

    CallRecordTypeConfirmListener(CallRecordTypeClickListener clickListener) {
        parent = clickListener;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        int selectedIndex = dialog.getSelectedIndex();
        Preferences.getInstance(this.parent.settings.getActivity()).putInt("PREF_TYPES_CALL_FOR_RECORDING", selectedIndex);
        // The repaint comes after the write, so the screen reflects the newly stored index.
        parent.settings.repaintCallRecordType(parent.screen);
    }
}
