/*
 * Runs on the neutral button of the auto-sync slider dialog. It opens a numeric input dialog
 * prefilled from AUTO_SYNC_NOTIFY_CLOSE_PAUSE (default 5) and hands the entry to
 * AutoSyncInputParser, which reaches the fragment and the captured sync state through owner.
 */
package ru.alrenix.appui;

import android.text.InputType;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;
import ru.alrenix.R;

final class AutoSyncInputListener implements MaterialDialog.SingleButtonCallback {
        final AutoSyncClickListener owner;

        AutoSyncInputListener(AutoSyncClickListener listener) {
            owner = listener;
        }

        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            // One to three digit characters are allowed, so 0 to 999 can be entered. The false
            // argument forbids an empty entry.
            new MaterialDialog.Builder(owner.syncSettingsFragment.getActivity())
                    .title(R.string.sync_auto_close_title)
                    .content(R.string.sync_auto_close_content)
                    .inputRange(1, 3)
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .input(null, String.valueOf(Preferences.getInstance(owner.syncSettingsFragment.getActivity()).getIntOrDefault("AUTO_SYNC_NOTIFY_CLOSE_PAUSE", 5)), false, new AutoSyncInputParser(this))
                    .show();
        }
    }
