package ru.alrenix.recorder;

import android.media.MediaRecorder;

/**
 * MediaRecorder error callback of the adapter: keeps the error and reports it as ERROR.
 */
final class MediaRecorderErrorListener implements MediaRecorder.OnErrorListener {

	final MediaRecorderAdapter adapter;

	MediaRecorderErrorListener(MediaRecorderAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onError(MediaRecorder mr, int what, int extra) {
		// A new error object each time, so the adapter keeps only the last error.
		adapter.error = new RecorderError();
		adapter.error.stopped = true;
		// The raw MediaRecorder codes go into the text: what 1 with extra 0 gives "MediaRecorder
		// error 1/0".
		adapter.error.message = "MediaRecorder error " + what + "/" + extra;
		if (adapter.listener != null) {
			adapter.listener.onRecorderStatus(RecorderStatus.ERROR, adapter.error.message);
		}
	}
}
