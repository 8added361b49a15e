/*
 * Handles a pick in the output format list. It maps the chosen row to a format code through
 * indices, stores that code under SET_OUTPUT_FORMAT, and redraws the recording settings using the
 * preferences held by the owner.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class OutputFormatListener implements MaterialDialog.ListCallbackSingleChoice {
    final OutputFormatClickListener owner;
    /**
     * Row-to-format table: row 2, for example, selects indices[2], so the table must cover every
     * list row.
     */
    final int[] indices;
    /**
     * Format in effect when the list was opened.
     */
    final int storedFormat;

    OutputFormatListener(OutputFormatClickListener holder, int[] values, int format) {
        owner = holder;
        indices = values;
        storedFormat = format;
    }

    @Override
    public final boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        int format = indices[which];
        // questionTestCall runs only when the pick differs from that starting format; re-picking
        // the same one skips it.
        if(storedFormat != format) owner.settings.questionTestCall();
        Preferences.getInstance(owner.settings.getActivity()).putInt("SET_OUTPUT_FORMAT", format);
        owner.settings.updateSettingsRecord(format, owner.formatPref, owner.qualityPref, owner.bitratePref, owner.channelPref, owner.sampleRatePref, owner.screen);
        // Returning true accepts the selection.
        return true;
    }
}
