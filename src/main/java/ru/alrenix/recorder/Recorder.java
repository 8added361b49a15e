package ru.alrenix.recorder;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import ru.alrenix.ogg.EncodeFeed;
import ru.alrenix.ogg.VorbisEncoder;
import ru.alrenix.prefs.Preferences;

/**
 * Records 16-bit PCM through AudioRecord and encodes it to OGG Vorbis on its own thread: the native
 * encoder pulls the PCM through RecorderFeed and hands the encoded data back to it. Every
 * outcome is reported through the listener, as PcmEncodingRecorder does.
 */
public final class Recorder extends RecorderBase implements Runnable {

	AudioRecord audioRecord;
	OutputStream out;
	/**
	 * volatile: stop() clears it on the caller's thread while the encoder thread polls it through
	 * RecorderFeed.
	 */
	volatile boolean recording;
	private final RecorderFeed feed = new RecorderFeed(this);

	public Recorder(Context context) {
		super(context);
	}

	void notifyStatus(int status, String message) {
		if (listener != null) {
			listener.onRecorderStatus(status, message);
		}
	}

	@Override
	public final boolean prepare() {
		return true;
	}

	@Override
	public final boolean start() {
		// A second start while running fails and leaves the first recording as it is.
		if (recording) {
			error = new RecorderError();
			error.stopped = true;
			error.message = "Already running!";
			return false;
		}
		// Set before the thread starts, so a start right after this one already sees it running.
		recording = true;
		new Thread(this).start();
		return true;
	}

	/**
	 * Only asks the encoder to end; the thread finishes the current block, then closes the file.
	 */
	@Override
	public final boolean stop() {
		recording = false;
		return true;
	}

	@Override
	public void run() {
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
		notifyStatus(RecorderStatus.STARTED, "");

		int channelConfiguration = (channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO);
		// A rate of 0 or below falls back to 8000 Hz.
		int rate = (sampleRate > 0 ? sampleRate : 8000);
		int minBufferSize = AudioRecord.getMinBufferSize(rate, channelConfiguration, AudioFormat.ENCODING_PCM_16BIT);
		// getMinBufferSize returns a negative error code for a rate or channel setup it does not
		// support.
		if (minBufferSize < 0) {
			recording = false;
			notifyStatus(RecorderStatus.ERROR, "Minimal buffer size is failed");
			return;
		}
		try {
			// Twice the minimum: 640 gives 1280 bytes of room while the encoder works.
			audioRecord = new AudioRecord(audioSource, rate, channelConfiguration, AudioFormat.ENCODING_PCM_16BIT, minBufferSize * 2);
			// The first output that is set wins: path, then descriptor, then parcel.
			if (!TextUtils.isEmpty(outputPath)) {
				out = new FileOutputStream(new File(outputPath));
			} else if (outputDescriptor != null) {
				out = new FileOutputStream(outputDescriptor);
			} else if (outputParcel != null) {
				out = new ParcelFileDescriptor.AutoCloseOutputStream(outputParcel);
			} else {
				throw new IOException("OUT is not setup!");
			}
		} catch (Exception e) {
			// Frees an AudioRecord created before the failure. feed.stop skips whatever is still
			// null.
			feed.stop();
			recording = false;
			notifyStatus(RecorderStatus.ERROR, e.getLocalizedMessage());
			return;
		}

		// The OGG quality is stored as 0..1 (RecCall keeps it times 10 with the record).
		float quality = Preferences.getInstance(context).getFloat("SET_OGG_QUALITY");
		// The encoder drives feed; STOPPED follows only once this call returns.
		int result = VorbisEncoder.startEncodingWithQuality(rate, (channels == 2 ? 2 : 1), quality, feed);
		if (result != EncodeFeed.SUCCESS) {
			feed.stop();
			notifyStatus(RecorderStatus.ERROR, "Error init audio codec!");
		}
		// STOPPED is sent even after an encoder ERROR. An early failure above returns after ERROR
		// without STOPPED.
		recording = false;
		notifyStatus(RecorderStatus.STOPPED, "");
	}
}
