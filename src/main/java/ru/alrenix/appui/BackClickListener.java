/*
 * Maps a click on its view to w_about_record.onBackPressed, so the view acts like the system Back
 * key.
 */
package ru.alrenix.appui;

import android.view.View;

/**
 * Back button click.
 *
 */
final class BackClickListener implements View.OnClickListener {
    final w_about_record activity;

    BackClickListener(w_about_record activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.onBackPressed();
    }
}
