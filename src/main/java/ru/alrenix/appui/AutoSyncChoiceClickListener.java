/*
 * Opens a single-choice MaterialDialog listing the sync_network_types array when its preference is
 * tapped, preselecting selectedIndex. The choice goes to AutoSyncChoiceCallback, which reads this
 * listener's settings fragment and its syncEnabled and syncNotify flags. Those values are
 * therefore fixed when the listener is built.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

import com.afollestad.materialdialogs.MaterialDialog;
import ru.alrenix.R;

/**
 * Select network type.
 *
 */
final class AutoSyncChoiceClickListener implements Preference.OnPreferenceClickListener {
    final f_sync_settings settings;
    final int selectedIndex;
    final boolean syncEnabled, syncNotify;

    AutoSyncChoiceClickListener(f_sync_settings settings, int selected,
            boolean syncEnabled, boolean syncNotify) {
        this.settings = settings;
        this.selectedIndex = selected;
        this.syncEnabled = syncEnabled;
        this.syncNotify = syncNotify;
    }

    @Override public boolean onPreferenceClick(Preference preference) {
        new MaterialDialog.Builder(settings.getActivity()).title(R.string.title_network_type)
             .items(R.array.sync_network_types)
             .itemsCallbackSingleChoice(selectedIndex, new AutoSyncChoiceCallback(this))
             .show();
        // Returning true tells the preference the click was handled.
        return true;
    }
}
