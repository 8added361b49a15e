/*
 * Confirm button that stores false under RECORD_RULES_FILTERS and rebuilds the w_filters menu to
 * match. RecordRulesFiltersOnListener does the same but stores true.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class RecordRulesFiltersOffListener implements MaterialDialog.SingleButtonCallback {
    final w_filters owner;

    RecordRulesFiltersOffListener(w_filters activity) {
        owner = activity;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        Preferences.getInstance(this.owner).putBoolean("RECORD_RULES_FILTERS", false);
        this.owner.makeNormalMenu();
    }
}
