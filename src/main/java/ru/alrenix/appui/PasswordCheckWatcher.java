package ru.alrenix.appui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the positive action of a password dialog in step with the typed text.
 */
final class PasswordCheckWatcher implements TextWatcher {
    final w_one activity;
    final String ref;

    PasswordCheckWatcher(w_one passwordActivity, String str) {
        this.activity = passwordActivity;
        this.ref = str;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is enabled only while the trimmed password field equals ref exactly, so
        // surrounding spaces are ignored but case counts.
        this.activity.positiveAction.setEnabled(this.ref.equals(this.activity.passwordInput.getText().toString().trim()));
    }
}
