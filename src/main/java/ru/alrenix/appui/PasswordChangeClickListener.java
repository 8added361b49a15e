/*
 * Saves the new password from the change dialog, encrypted with CipherUtil, under PASSWORD_APP. It
 * then sets the preference summary and the fragment's IsPasswordSetup flag to match. An empty new
 * password is also encrypted and stored, and switches the state back to not set, so the next tap
 * opens the set dialog.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.crypto.CipherUtil;
import ru.alrenix.prefs.Preferences;

final class PasswordChangeClickListener implements MaterialDialog.SingleButtonCallback {
    final PasswordPreferenceClickListener owner;

    PasswordChangeClickListener(PasswordPreferenceClickListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // An exception from encryption or storing skips the summary and flag updates, so the
        // previous state stays shown.
        try {
            // The text is trimmed before encryption, so leading and trailing spaces are never part
            // of the stored password.
            Preferences.getInstance(owner.settingsFragment.getActivity()).putString("PASSWORD_APP", CipherUtil.encrypt("PASSWORD_KEY_PLACEHOLDER", owner.settingsFragment.passwordInputNew.getText().toString().trim()));
            // The trimmed text is checked again, so a field holding only spaces counts as empty.
            if(owner.settingsFragment.passwordInputNew.getText().toString().trim().equals("")) {
                owner.screen.setSummary(owner.settingsFragment.getActivity().getString(R.string.password_not_notset));
                owner.settingsFragment.IsPasswordSetup = false;
            } else {
                owner.screen.setSummary(owner.settingsFragment.getActivity().getString(R.string.password_notset));
                owner.settingsFragment.IsPasswordSetup = true;
            }
        } catch (Exception e) {
            new StringBuilder("Error save password new: ").append(e.getLocalizedMessage());
        }
    }
}
