/*
 * OK-button handler of the pause seek-bar dialog. It stores the bar's current position as
 * PAUSE_START_RECORD and passes the same value to UpdateSummaryPauseRecord.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class PausePositiveListener implements MaterialDialog.SingleButtonCallback {
    final PauseRecordClickListener clickListener;

    PausePositiveListener(PauseRecordClickListener pauseRecordClickListener) {
        this.clickListener = pauseRecordClickListener;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // The position is read once for saving and once for the summary; both reads happen inside
        // one callback, so they agree.
        Preferences.getInstance(this.clickListener.settings.getActivity()).putInt("PAUSE_START_RECORD", materialDialog.getCurrentProgress());
        this.clickListener.settings.UpdateSummaryPauseRecord(materialDialog.getCurrentProgress(), this.clickListener.screen);
    }
}
