/*
 * Turns a tap in the plugin list into the package name at the same index and passes it to the
 * fragment's showLinkMarketPlugin.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class PluginItemListener implements MaterialDialog.ListCallback {
            final PluginChooserClickListener owner;
            final String[] pluginPackages;

            PluginItemListener(PluginChooserClickListener listener, String[] packages) {
                owner = listener;
                pluginPackages = packages;
            }

            @Override
            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                // which indexes pluginPackages directly, so the list rows and the packages must
                // line up one to one.
                owner.settingsFragment.showLinkMarketPlugin(pluginPackages[which]);
            }
        }
