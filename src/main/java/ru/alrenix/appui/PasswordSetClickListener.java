/*
 * Stores the first password from the set dialog. The trimmed text of passwordInput is encrypted
 * with CipherUtil and saved under PASSWORD_APP. The summary is then changed to show a password is
 * set, and IsPasswordSetup turns true, so the next tap opens the change dialog.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.crypto.CipherUtil;
import ru.alrenix.prefs.Preferences;

final class PasswordSetClickListener implements MaterialDialog.SingleButtonCallback {
    final PasswordPreferenceClickListener owner;

    PasswordSetClickListener(PasswordPreferenceClickListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // If encryption or storing throws, the summary and flag stay unchanged.
        try {
            Preferences.getInstance(owner.settingsFragment.getActivity()).putString("PASSWORD_APP",
                    CipherUtil.encrypt("PASSWORD_KEY_PLACEHOLDER", owner.settingsFragment.passwordInput.getText().toString().trim()));
            owner.screen.setSummary(owner.settingsFragment.getActivity().getString(R.string.password_notset));
            // Setting the flag last means it turns true only after the save succeeded.
            owner.settingsFragment.IsPasswordSetup = true;
        } catch (Exception e) {
            new StringBuilder("Error save password: ").append(e.getLocalizedMessage());
        }
    }
}
