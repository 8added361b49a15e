/*
 * Lets the user pick the primary sync plugin from a single-choice dialog of the plugin labels
 * known to the settings fragment. It preselects the plugin whose name matches plugKey and leaves
 * saving to PrimaryPlugSelectCallback. The wifiOnly, roaming and autoSyncType values are carried
 * through so the callback can redraw the auto-sync section.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import ru.alrenix.plugin.PlugItem;
import ru.alrenix.R;

/**
 * Select plugin.
 *
 */
final class PrimaryPlugClickListener implements Preference.OnPreferenceClickListener {
    final f_sync_settings settings;
    final String plugKey;
    final boolean wifiOnly, roaming;
    final int autoSyncType;

    PrimaryPlugClickListener(f_sync_settings settings, String primaryPlugName,
            boolean wifiOnly, boolean roaming, int autoSyncType) {
        this.settings = settings;
        this.plugKey = primaryPlugName;
        this.wifiOnly = wifiOnly;
        this.roaming = roaming;
        this.autoSyncType = autoSyncType;
    }

    @Override public boolean onPreferenceClick(Preference p1) {
        boolean result = false;
        // With no plugin manager, or a null or empty list, showNonePlugs is called and the click
        // is reported as not handled.
        if(settings.managerSyncPlugins == null) {
            settings.showNonePlugs();
        } else {
            List plugs = settings.managerSyncPlugins.getPlugins();
            if(plugs != null && plugs.size() > 0) {
                String[] labels = new String[plugs.size()];
                int selectedPos = -1;
                int i = 0;
                // Labels keep the list order, so a dialog index is also an index into plugs; each
                // element must be a PlugItem. For plugins A, B, C with plugKey equal to B's name,
                // selectedPos becomes 1. It stays -1 when no name matches.
                for(Object item : plugs) {
                    PlugItem plug = (PlugItem) item;
                    labels[i] = plug.getLabel();
                    // plugKey must be non-null, since equals is called on it.
                    if(plugKey.equals(plug.getPluginName())) selectedPos = i;
                    i++;
                }
                // Show selector.
                new MaterialDialog.Builder(settings.getActivity())
                        .title(R.string.title_primary_plug)
                        .items(labels)
                        .itemsCallbackSingleChoice(selectedPos, new PrimaryPlugSelectCallback(this, plugs))
                        .show();
                // result is true only when the dialog was shown.
                result = true;
            } else {
                settings.showNonePlugs();
            }
        }
        return result;
    }
}
