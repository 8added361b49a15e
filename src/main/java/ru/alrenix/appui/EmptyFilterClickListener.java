/*
 * No-op click listener held by a w_filters; clicks on its view trigger nothing.
 */
package ru.alrenix.appui;

import android.view.View;

/**
 * Stub listener.
 *
 */
final class EmptyFilterClickListener implements View.OnClickListener {
    final w_filters activity;

    EmptyFilterClickListener(w_filters activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) { /* stub */ }
}
