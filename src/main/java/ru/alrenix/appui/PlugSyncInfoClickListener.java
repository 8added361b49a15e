/*
 * Shows a MaterialDialog about the sync plugin behind the tapped preference. It looks the plugin
 * up by a name taken from the preference key and shows a load error if the plugin is not found.
 * Otherwise it shows the package, the action number and a message, and its connect button hands
 * off to PlugConnectDialogCallback.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.plugin.PlugItem;
import ru.alrenix.R;

/**
 * Show info about plugins.
 *
 */
final class PlugSyncInfoClickListener implements Preference.OnPreferenceClickListener {
    final f_sync_settings settings;

    PlugSyncInfoClickListener(f_sync_settings settings) {
        this.settings = settings;
    }

    @Override public boolean onPreferenceClick(Preference preference) {
        // The first five characters of the key are dropped, so a 12-character key yields a
        // 7-character plugin name. A key shorter than five characters throws
        // StringIndexOutOfBoundsException.
        String plugName = preference.getKey().substring(5);
        PlugItem plugInfo = null;
        // When managerSyncPlugins is null, plugInfo stays null and the load error dialog is shown.
        if(settings.managerSyncPlugins != null) {
            plugInfo = settings.managerSyncPlugins.findPlugin(plugName);
        }
        if(plugInfo == null) {
            new MaterialDialog.Builder(settings.getActivity())
                .title(R.string.title_plugins)
                .content(settings.getString(R.string.plug_error_load))
                .positiveText("OK")
                .show();
        } else {
            String content = plugInfo.getPackageName() + ". ";
            // Код ошибки.
            content += settings.getString(R.string.title_num_error) + " \u2116" + plugInfo.getAction() + ". ";

            // A minor value of exactly 10 selects the connect message; any other value selects the
            // not-supported message.
            if(plugInfo.getMinor() == 10) {
                content += settings.getString(R.string.plug_error_connect);
            } else {
                content += settings.getString(R.string.plug_error_not_support);
            }
            new MaterialDialog.Builder(settings.getActivity())
                .title(plugInfo.getLabel())
                .content(content)
                .positiveText(R.string.btn_connect)
                .negativeText(R.string.btn_cancel)
                .onPositive(new PlugConnectDialogCallback(this, plugInfo))
                .show();
        }
        // Returns true on both branches.
        return true;
    }
}
