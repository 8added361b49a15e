package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.db.PhoneDatabase;
import ru.alrenix.prefs.Preferences;

/**
 * Empties the phone table and then switches filtering off, so the rules flag never stays on with
 * no phones to match.
 */
final class ClearFiltersClickListener implements MaterialDialog.SingleButtonCallback {
    final w_filters owner;

    ClearFiltersClickListener(w_filters w_filters1) {
        owner = w_filters1;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        PhoneDatabase instance = PhoneDatabase.create(this.owner);
        instance.getPhoneTable().clear();
        // The database is opened per click and must be closed here.
        instance.close();
        Preferences.getInstance(this.owner).putBoolean("RECORD_RULES_FILTERS", false);
        this.owner.makeNormalMenu();
    }
}
