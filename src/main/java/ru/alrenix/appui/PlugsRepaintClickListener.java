/*
 * Dialog button callback that asks the sync settings fragment to repaint its plugin list.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class PlugsRepaintClickListener implements MaterialDialog.SingleButtonCallback {
        final f_sync_settings settingsFragment;

        PlugsRepaintClickListener(f_sync_settings fragment) {
            settingsFragment = fragment;
        }

        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            settingsFragment.repaintPlugs();
        }
    }
