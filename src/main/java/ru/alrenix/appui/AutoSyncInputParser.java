/*
 * Parses the typed sync pause and, for a non-negative integer, stores it under
 * AUTO_SYNC_NOTIFY_CLOSE_PAUSE and redraws the auto-sync category with the state captured in
 * AutoSyncClickListener.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class AutoSyncInputParser implements MaterialDialog.InputCallback {
            final AutoSyncInputListener owner;

            AutoSyncInputParser(AutoSyncInputListener listener) {
                owner = listener;
            }

            @Override
            public void onInput(MaterialDialog dialog, CharSequence input) {
                // -1 remains only when parsing throws, so that input is neither stored nor
                // redrawn.
                int val = -1;
                try {
                    val = Integer.parseInt(input.toString());
                } catch (Exception e) {
                    new StringBuilder("Error parse: ").append(e.getLocalizedMessage());
                }
                // 0 passes this check and is saved.
                if (val >= 0) {
                    Preferences.getInstance(owner.owner.syncSettingsFragment.getActivity()).putInt("AUTO_SYNC_NOTIFY_CLOSE_PAUSE", val);
                    owner.owner.syncSettingsFragment.uiAutoSyncCategory(owner.owner.syncEnabled, owner.owner.syncNotify, owner.owner.syncType);
                }
            }
        }
