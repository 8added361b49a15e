/*
 * Handles the call-types menu. Item 0 opens a single-choice dialog preselected with the stored
 * PREF_TYPES_CALL_FOR_RECORDING index (0 when unset), and its save button stores the new choice.
 * Item 1 starts the w_filters activity, and any other item does nothing.
 */
package ru.alrenix.appui;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.prefs.Preferences;

final class CallTypeMenuListener implements MaterialDialog.ListCallback {
    final CallTypeDialogClickListener owner;

    CallTypeMenuListener(CallTypeDialogClickListener clickListener) {
        owner = clickListener;
    }

    @Override
    public final void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        switch (i) {
            case 0:
                // The single-choice callback only lets the radio mark move. Nothing is saved until
                // the positive button, whose listener reads the dialog's selected index.
                new MaterialDialog.Builder(this.owner.activity).title(R.string.call_types_title).items(R.array.records_types).itemsCallbackSingleChoice(Preferences.getInstance(this.owner.activity).getIntOrDefault("PREF_TYPES_CALL_FOR_RECORDING", 0), new CallTypeNoopSingleChoiceListener(this)).positiveText(R.string.call_types_save).negativeText(R.string.dialog_cancel_btn).onPositive(new CallTypePositiveListener(this)).show();
                return;
            case 1:
                this.owner.activity.startActivity(new Intent(this.owner.activity, w_filters.class));
                return;
            default:
                return;
        }
    }
}
