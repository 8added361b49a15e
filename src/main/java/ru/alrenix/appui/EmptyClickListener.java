/*
 * Click listener for a w_about_record view whose onClick does nothing, so a tap is accepted but
 * causes no action.
 */
package ru.alrenix.appui;

import android.view.View;

/**
 * Stub listener.
 *
 */
final class EmptyClickListener implements View.OnClickListener {
    final w_about_record activity;

    EmptyClickListener(w_about_record activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) { /* stub */ }
}
