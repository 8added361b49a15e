/*
 * When the media player finishes playing, tells the owner to end record playback via
 * endPlayRecord.
 */
package ru.alrenix.appui;

import android.media.MediaPlayer;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	final w_one owner;
	PlaybackCompletionListener(w_one owner)
	{
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		owner.endPlayRecord();
	}
}
