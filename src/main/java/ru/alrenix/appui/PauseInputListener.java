/*
 * Receives the text typed into the pause input dialog and parses it as an integer. When the result
 * is zero or more, it is stored as PAUSE_START_RECORD and shown in the settings summary.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class PauseInputListener implements MaterialDialog.InputCallback {
    final PauseNeutralListener neutralListener;

    PauseInputListener(PauseNeutralListener pauseNeutralListener) {
        this.neutralListener = pauseNeutralListener;
    }

    @Override
    public final void onInput(MaterialDialog materialDialog, CharSequence charSequence) {
        int pause;
        try {
            pause = Integer.parseInt(charSequence.toString());
        } catch (Exception e) {
            new StringBuilder("Error parse: ").append(e.getLocalizedMessage());
            // Text that does not parse becomes -1, so the check below skips saving and the stored
            // pause keeps its old value.
            pause = -1;
        }
        if (pause >= 0) {
            Preferences.getInstance(this.neutralListener.clickListener.settings.getActivity()).putInt("PAUSE_START_RECORD", pause);
            this.neutralListener.clickListener.settings.UpdateSummaryPauseRecord(pause, this.neutralListener.clickListener.screen);
        }
    }
}
