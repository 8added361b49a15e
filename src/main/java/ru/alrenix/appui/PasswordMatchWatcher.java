/*
 * Watches the current-password field of the change dialog. Save and the new-password field are
 * enabled only while the trimmed entry equals the decrypted stored password given at construction.
 */
package ru.alrenix.appui;

import android.text.Editable;
import android.text.TextWatcher;

final class PasswordMatchWatcher implements TextWatcher {
    final PasswordPreferenceClickListener owner;
    /**
     * Plain-text value from PasswordPreferenceClickListener that the entry is compared against.
     */
    final String expectedPassword;

    PasswordMatchWatcher(PasswordPreferenceClickListener listener, String password) {
        owner = listener;
        expectedPassword = password;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the fragment's passwordInput, the same field this watcher is attached to, rather
        // than s.
        boolean passwordsMatch = owner.settingsFragment.passwordInput.getText().toString().trim().equals(expectedPassword);
        owner.settingsFragment.positiveAction.setEnabled(passwordsMatch);
        // Both controls follow one result, so the new field locks again as soon as the entry stops
        // matching.
        owner.settingsFragment.passwordInputNew.setEnabled(passwordsMatch);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
