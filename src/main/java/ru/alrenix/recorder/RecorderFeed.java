package ru.alrenix.recorder;

import android.media.AudioRecord;

import java.io.IOException;

import ru.alrenix.ogg.EncodeFeed;

/**
 * The native Vorbis encoder's callback for Recorder: it starts the AudioRecord, hands out
 * its PCM until recording stops, writes the encoded data to the file and frees both at the end.
 */
final class RecorderFeed implements EncodeFeed {

	final Recorder recorder;

	RecorderFeed(Recorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public void start() {
		try {
			// startRecording throws IllegalStateException when the AudioRecord did not initialize.
			recorder.audioRecord.startRecording();
			recorder.notifyStatus(RecorderStatus.RECORDING, "");
		} catch (IllegalStateException e) {
			// With recording cleared, readPCMData returns 0 and the encoding ends.
			recorder.recording = false;
			recorder.notifyStatus(RecorderStatus.ERROR, e.getLocalizedMessage());
		}
	}

	/**
	 * Returns 0 once recording is stopped, which ends the encoder's loop.
	 */
	@Override
	public long readPCMData(byte[] buffer, int length) {
		if (!recorder.recording) {
			return 0;
		}
		int read = recorder.audioRecord.read(buffer, 0, length);
		// A negative value is an AudioRecord error code, not a byte count.
		if (read < 0) {
			recorder.recording = false;
			recorder.notifyStatus(RecorderStatus.ERROR, "");
			return 0;
		}
		return read;
	}

	@Override
	public int writeVorbisData(byte[] buffer, int length) {
		try {
			recorder.out.write(buffer, 0, length);
			// All of length is reported as written; 0 means the write failed.
			return length;
		} catch (IOException e) {
			recorder.recording = false;
			recorder.notifyStatus(RecorderStatus.ERROR, e.getLocalizedMessage());
			return 0;
		}
	}

	@Override
	public void stopEncoding() {
		recorder.recording = false;
	}

	/**
	 * Called by the encoder when it ends, and on a failed start: frees the AudioRecord and closes
	 * the file.
	 */
	@Override
	public void stop() {
		if (recorder.audioRecord != null) {
			// stop() is called only while capturing, but release always runs.
			if (recorder.audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
				recorder.audioRecord.stop();
			}
			recorder.audioRecord.release();
			// Nulled so a second stop() does nothing.
			recorder.audioRecord = null;
		}
		if (recorder.out != null) {
			try {
				recorder.out.close();
			} catch (IOException e) {
				// A failed close is reported, and the stream is dropped anyway.
				recorder.notifyStatus(RecorderStatus.ERROR, e.getLocalizedMessage());
			}
			recorder.out = null;
		}
	}
}
