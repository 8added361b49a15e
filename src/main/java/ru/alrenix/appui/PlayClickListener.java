/*
 * Hands a tap on its view to w_about_record.clickPlayButton; the listener holds no playback state
 * of its own.
 */
package ru.alrenix.appui;

import android.view.View;

/**
 * Play button.
 *
 */
final class PlayClickListener implements View.OnClickListener {
    final w_about_record activity;

    PlayClickListener(w_about_record activity) {
        this.activity = activity;
    }

    @Override public void onClick(View p1) {
        activity.clickPlayButton();
    }
}
