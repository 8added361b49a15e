/*
 * Neutral-button handler of the pause seek-bar dialog. It opens a second dialog in which the pause
 * is typed as a number, prefilled with the stored PAUSE_START_RECORD, or 0 when none is stored.
 * The typed text goes to PauseInputListener.
 */
package ru.alrenix.appui;

import android.text.InputType;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.prefs.Preferences;

final class PauseNeutralListener implements MaterialDialog.SingleButtonCallback {
    final PauseRecordClickListener clickListener;

    PauseNeutralListener(PauseRecordClickListener pauseRecordClickListener) {
        this.clickListener = pauseRecordClickListener;
    }

    /**
     * inputRange(1, 2) limits the entry to one or two characters, and with a number input type
     * this allows typed pauses from 0 to 99, wider than the seek bar's 0 to 30.
     */
    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // false means the input may not be empty.
        new MaterialDialog.Builder(this.clickListener.settings.getActivity()).title(R.string.pause_record_title).content(R.string.pause_record_input_content).inputRange(1, 2).inputType(InputType.TYPE_CLASS_NUMBER).input(null, String.valueOf(Preferences.getInstance(this.clickListener.settings.getActivity()).getInt("PAUSE_START_RECORD", 0)), false, new PauseInputListener(this)).show();
    }
}
