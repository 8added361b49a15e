/*
 * Saves the auto-close slider position under AUTO_CLOSE_NOTIFY, then redraws the settings screen
 * with that same value.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class AutoCloseSaveListener implements MaterialDialog.SingleButtonCallback {
    final AutoCloseClickListener owner;

    AutoCloseSaveListener(AutoCloseClickListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Preferences.getInstance(owner.settingsFragment.getActivity()).putInt("AUTO_CLOSE_NOTIFY", dialog.getCurrentProgress());
        // The progress is read again from the same dialog, so the redraw shows the value just
        // stored.
        owner.settingsFragment.updateScreenAvtoClose(dialog.getCurrentProgress(), owner.screen);
    }
}
