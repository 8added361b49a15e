/*
 * Saves the tapped position as RECORD_RULES_SETTINGS and rebuilds the menu at once, without
 * waiting for a button; returning true lets the radio mark move to the tapped item.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class RecordRulesSingleChoiceListener implements MaterialDialog.ListCallbackSingleChoice {
    final w_filters owner;

    RecordRulesSingleChoiceListener(w_filters activity) {
        owner = activity;
    }

    @Override
    public final boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        Preferences.getInstance(this.owner).putInt("RECORD_RULES_SETTINGS", i);
        this.owner.makeNormalMenu();
        return true;
    }
}
