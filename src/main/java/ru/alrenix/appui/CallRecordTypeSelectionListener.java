/*
 * Accepts every selection without saving it; returning true lets the radio choice move, and the
 * value is stored only when the dialog is confirmed.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class CallRecordTypeSelectionListener implements MaterialDialog.ListCallbackSingleChoice {
    final CallRecordTypeClickListener parent;

    CallRecordTypeSelectionListener(CallRecordTypeClickListener clickListener) {
        parent = clickListener;
    }

    @Override
    public final boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        return true;
    }
}
