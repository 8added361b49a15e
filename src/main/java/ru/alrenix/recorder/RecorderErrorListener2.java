package ru.alrenix.recorder;

import android.media.MediaRecorder;

/**
 * MediaRecorder error callback of the adapter: keeps the error and reports it as ERROR.
 */
final class RecorderErrorListener2 implements MediaRecorder.OnErrorListener {

	final MediaRecorderAdapter adapter;

	RecorderErrorListener2(MediaRecorderAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onError(MediaRecorder mr, int what, int extra) {
		adapter.error = new RecordItem();
		adapter.error.stopped = true;
		adapter.error.path = "MediaRecorder error " + what + "/" + extra;
		if (adapter.listener != null) {
			adapter.listener.onRecorderError(RecorderStatus.ERROR, adapter.error.path);
		}
	}
}
