/*
 * Opens one of two password dialogs depending on the fragment's IsPasswordSetup flag. With no
 * password set, the set dialog enables save through EmptyPasswordWatcher and stores the value
 * through PasswordSetClickListener. With a password set, the stored value is decrypted first, and
 * PasswordMatchWatcher unlocks the new field and save only after the current password is typed.
 * The dialog's button and fields are kept in fragment fields that the watchers and save callbacks
 * read, so they always refer to the most recently opened dialog.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.crypto.CipherUtil;
import ru.alrenix.prefs.Preferences;

final class PasswordPreferenceClickListener implements Preference.OnPreferenceClickListener {
    final f_settings settingsFragment;
    /**
     * Password preference whose summary the save callbacks rewrite.
     */
    final PreferenceScreen screen;

    PasswordPreferenceClickListener(f_settings fragment, PreferenceScreen screen) {
        settingsFragment = fragment;
        this.screen = screen;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        MaterialDialog dialog;
        // Stays empty in the set branch, or if decryption throws.
        String curPass = "";
        if(!settingsFragment.IsPasswordSetup) {
            dialog = new MaterialDialog.Builder(settingsFragment.getActivity())
                    .title(R.string.password_new)
                    .customView(R.layout.dialog_pass_set, true)
                    .positiveText(R.string.save)
                    .negativeText(R.string.cancel_send)
                    .onPositive(new PasswordSetClickListener(this))
                    .build();
            // Kept on the fragment so EmptyPasswordWatcher can toggle the button.
            settingsFragment.positiveAction = dialog.getActionButton(DialogAction.POSITIVE);
            settingsFragment.passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.et_pass_old);
            settingsFragment.passwordInput.addTextChangedListener(new EmptyPasswordWatcher(this));
            dialog.show();
            // Save starts disabled because the watcher reacts only to later edits.
            settingsFragment.positiveAction.setEnabled(false);
        } else {
            dialog = new MaterialDialog.Builder(settingsFragment.getActivity())
                    .title(R.string.password_change)
                    .customView(R.layout.dialog_pass_change, true)
                    .positiveText(R.string.save)
                    .negativeText(R.string.cancel_send)
                    .onPositive(new PasswordChangeClickListener(this))
                    .build();
            try {
                // The stored value is read with an empty default and decrypted with the same key
                // used when saving.
                curPass = CipherUtil.decrypt("PASSWORD_KEY_PLACEHOLDER", Preferences.getInstance(settingsFragment.getActivity()).getStringOrDefault("PASSWORD_APP", ""));
            } catch (Exception e) {
                e.printStackTrace();
                new StringBuilder("Error get password old: ").append(e.getLocalizedMessage());
            }
            settingsFragment.positiveAction = dialog.getActionButton(DialogAction.POSITIVE);
            settingsFragment.passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.et_pass_old);
            settingsFragment.passwordInputNew = (EditText) dialog.getCustomView().findViewById(R.id.et_pass_new);
            // The watcher receives the decrypted current password to compare each edit against.
            settingsFragment.passwordInput.addTextChangedListener(new PasswordMatchWatcher(this, curPass));
            dialog.show();
            // Save and the new-password field both start locked until the current password
            // matches.
            settingsFragment.positiveAction.setEnabled(false);
            settingsFragment.passwordInputNew.setEnabled(false);
        }
        // The tap is reported as handled in both branches.
        return true;
    }
}
