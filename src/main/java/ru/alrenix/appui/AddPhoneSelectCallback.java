/*
 * Adds the phone chosen from a MaterialDialog list by passing the tapped item's text to
 * w_filters.AddPhone. The position and view are ignored, so the shown text itself is the value
 * added.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Select phone from list.
 *
 */
final class AddPhoneSelectCallback implements MaterialDialog.ListCallback {
    final w_filters activity;

    AddPhoneSelectCallback(w_filters activity) {
        this.activity = activity;
    }

    @Override public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        activity.AddPhone(text.toString());
    }
}
