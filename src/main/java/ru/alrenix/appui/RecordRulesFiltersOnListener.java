/*
 * Confirm button that stores true under RECORD_RULES_FILTERS and rebuilds the w_filters menu to
 * match. RecordRulesFiltersOffListener does the same but stores false.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class RecordRulesFiltersOnListener implements MaterialDialog.SingleButtonCallback {
    final w_filters owner;

    RecordRulesFiltersOnListener(w_filters activity) {
        owner = activity;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        Preferences.getInstance(this.owner).putBoolean("RECORD_RULES_FILTERS", true);
        this.owner.makeNormalMenu();
    }
}
