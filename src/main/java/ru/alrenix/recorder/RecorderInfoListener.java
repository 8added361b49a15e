package ru.alrenix.recorder;

import android.media.MediaRecorder;

/**
 * MediaRecorder info callback of the adapter: a reached duration or size limit stops the
 * MediaRecorder, so it asks for a RETRY; other info is ignored.
 */
final class RecorderInfoListener implements MediaRecorder.OnInfoListener {

	final MediaRecorderAdapter adapter;

	RecorderInfoListener(MediaRecorderAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onInfo(MediaRecorder mr, int what, int extra) {
		// Either limit ends the current file. Other info codes do nothing, and so does any code
		// when there is no listener.
		if ((what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED
				|| what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) && adapter.listener != null) {
			adapter.listener.onRecorderStatus(RecorderStatus.RETRY, "");
		}
	}
}
