/*
 * Stores the auto-sync slider position under AUTO_SYNC_NOTIFY_CLOSE_PAUSE and redraws the
 * auto-sync category. The redraw passes the enabled, notify and type values held by the owning
 * click listener.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class AutoSyncSaveListener implements MaterialDialog.SingleButtonCallback {
        final AutoSyncClickListener owner;

        AutoSyncSaveListener(AutoSyncClickListener listener) {
            owner = listener;
        }

        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            Preferences.getInstance(owner.syncSettingsFragment.getActivity()).putInt("AUTO_SYNC_NOTIFY_CLOSE_PAUSE", dialog.getCurrentProgress());
            // The redraw runs after the write, so the category reads the new pause.
            owner.syncSettingsFragment.uiAutoSyncCategory(owner.syncEnabled, owner.syncNotify, owner.syncType);
        }
    }
