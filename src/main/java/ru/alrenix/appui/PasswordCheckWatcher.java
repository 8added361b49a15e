package ru.alrenix.appui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the positive action of a password dialog in step with the typed text.
 */
final class PasswordCheckWatcher implements TextWatcher {
    final w_one activity;
    /**
     * Compared with the trimmed input on every change.
     */
    final String expectedPassword;

    PasswordCheckWatcher(w_one owner, String password) {
        this.activity = owner;
        this.expectedPassword = password;
    }

    /**
     * Only onTextChanged is needed; the other two callbacks do nothing.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * It reads passwordInput rather than s, so it judges that field whichever field changed.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is enabled only while the trimmed password field equals expectedPassword
        // exactly, so surrounding spaces are ignored but case counts.
        this.activity.positiveAction.setEnabled(this.expectedPassword.equals(this.activity.passwordInput.getText().toString().trim()));
    }
}
