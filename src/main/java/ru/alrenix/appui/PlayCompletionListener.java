/*
 * Tells w_about_record that MediaPlayer reached the end of the record by calling endPlayRecord.
 * The player instance passed in is not used.
 */
package ru.alrenix.appui;

import android.media.MediaPlayer;

/**
 * Play completion.
 *
 */
final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final w_about_record activity;

    PlayCompletionListener(w_about_record activity) {
        this.activity = activity;
    }

    @Override public void onCompletion(MediaPlayer p1) {
        activity.endPlayRecord();
    }
}
