/*
 * Saves the plugin chosen in the primary-plugin dialog under PRIMARY_PLUG_FOR_SYNC. It then
 * redraws the auto-sync settings with the values captured by PrimaryPlugClickListener.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import ru.alrenix.plugin.PlugItem;
import ru.alrenix.prefs.Preferences;

/**
 * Select plugin.
 *
 */
final class PrimaryPlugSelectCallback implements MaterialDialog.ListCallbackSingleChoice {
    final PrimaryPlugClickListener parent;
    final List plugs;

    PrimaryPlugSelectCallback(PrimaryPlugClickListener parent, List plugs) {
        this.parent = parent;
        this.plugs = plugs;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which,
            CharSequence text) {
        // which indexes the same list the labels were built from, in the same order, so it picks
        // the plugin whose label was tapped.
        PlugItem plug = (PlugItem) plugs.get(which);
        Preferences.getInstance(parent.settings.getActivity())
                .putString("PRIMARY_PLUG_FOR_SYNC", plug.getPluginName());
        parent.settings.uiAutoSyncCategory(parent.wifiOnly, parent.roaming, parent.autoSyncType);
        // Returning true accepts the choice.
        return true;
    }
}
