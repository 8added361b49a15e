/*
 * Passes the tapped item's text, not its position, to w_filters.AddPhone, so the text shown in the
 * list is what gets added.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class PhoneSelectionListener implements MaterialDialog.ListCallback {
    final w_filters owner;

    PhoneSelectionListener(w_filters activity) {
        owner = activity;
    }

    @Override
    public final void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence text) {
        this.owner.AddPhone(text.toString());
    }
}
