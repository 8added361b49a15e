/*
 * Single-choice callback for the call-types dialog that accepts every tap by returning true, so
 * the radio mark moves; saving is left to CallTypePositiveListener.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice;

final class CallTypeNoopSingleChoiceListener implements ListCallbackSingleChoice {
    final CallTypeMenuListener owner;

    CallTypeNoopSingleChoiceListener(CallTypeMenuListener menuListener) {
        owner = menuListener;
    }

    @Override
    public final boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        return true;
    }
}
