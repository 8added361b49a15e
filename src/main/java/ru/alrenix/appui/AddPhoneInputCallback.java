/*
 * Passes the text typed into a MaterialDialog input field to w_filters.AddPhone as a String, so
 * the entered text is the value added.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Dialog with input phone number.
 *
 */
final class AddPhoneInputCallback implements MaterialDialog.InputCallback {
    final w_filters activity;

    AddPhoneInputCallback(w_filters activity) {
        this.activity = activity;
    }

    @Override public void onInput(MaterialDialog dialog, CharSequence result) {
        activity.AddPhone(result.toString());
    }
}
