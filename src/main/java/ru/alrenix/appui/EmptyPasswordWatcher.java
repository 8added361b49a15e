/*
 * Keeps the save button of the new-password dialog enabled only while the typed text holds at
 * least one non-space character.
 */
package ru.alrenix.appui;

import android.text.Editable;
import android.text.TextWatcher;

final class EmptyPasswordWatcher implements TextWatcher {
    final PasswordPreferenceClickListener owner;

    EmptyPasswordWatcher(PasswordPreferenceClickListener listener) {
        owner = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming keeps a field of spaces alone from enabling save, matching the trimmed value
        // that is later stored.
        owner.settingsFragment.positiveAction.setEnabled(s.toString().trim().length()>0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
