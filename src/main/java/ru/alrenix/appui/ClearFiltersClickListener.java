package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.db.PhoneDatabase;
import ru.alrenix.prefs.Preferences;

/**
 * Creates new filters: empties the phone table and then switches filtering on (the menu offers
 * this while filtering is off; nothing else turns it on).
 */
final class ClearFiltersClickListener implements MaterialDialog.SingleButtonCallback {
    final w_filters owner;

    ClearFiltersClickListener(w_filters activity) {
        owner = activity;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        PhoneDatabase database = PhoneDatabase.create(this.owner);
        database.getPhoneTable().deleteAll();
        // The database is opened per click and must be closed here.
        database.close();
        Preferences.getInstance(this.owner).putBoolean("RECORD_RULES_FILTERS", true);
        this.owner.makeNormalMenu();
        this.owner.refreshNeighbor(0);
        this.owner.refreshNeighbor(1);
    }
}
