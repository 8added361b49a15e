/*
 * Shows a list of storage services for which a sync plugin can be downloaded. PluginItemListener
 * maps the chosen row to a package name and passes it to the fragment's showLinkMarketPlugin.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import ru.alrenix.R;

final class PluginChooserClickListener implements MaterialDialog.SingleButtonCallback {
        final f_sync_settings settingsFragment;

        PluginChooserClickListener(f_sync_settings fragment) {
            settingsFragment = fragment;
        }

        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            final String[] names_storages= new String[]{"Yandex Disk", "Google Drive", "Evernote", "Dropbox", "BOX.COM", "OneDrive", "AlreNix Storage"};
            // pack_names runs parallel to names_storages, seven entries each. Row i picks the
            // package at position i, so both arrays must keep the same order and length.
            final String[] pack_names= new String[]{"ru.zalteza.sync.ya", "ru.zalteza.sync.gg", "ru.zalteza.sync.mm",
                    "ru.zalteza.sync.dp", "ru.zalteza.sync.od", "ru.zalteza.sync.ss", "ru.zalteza.sync.mb"};
            MaterialDialog.Builder builder = new MaterialDialog.Builder(settingsFragment.getActivity());
            // The title joins two string resources with a dash.
            builder.title(settingsFragment.getString(R.string.download_plugin) + " - " + settingsFragment.getString(R.string.sync_one_plugin));
            builder.items(names_storages);
            builder.itemsCallback(new PluginItemListener(this, pack_names));
            builder.show();
        }
    }
