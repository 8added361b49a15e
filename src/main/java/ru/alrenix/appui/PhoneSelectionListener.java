package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Adds the tapped list entry's text as a phone filter; the position argument is ignored, so only
 * the displayed text matters.
 */
final class PhoneSelectionListener implements MaterialDialog.ListCallback {
    final w_filters owner;

    PhoneSelectionListener(w_filters w_filters1) {
        owner = w_filters1;
    }

    @Override
    public final void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence subString) {
        this.owner.AddPhone(subString.toString());
    }
}
