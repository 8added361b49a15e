package ru.alrenix;

import javax.sound.sampled.AudioFormat;

import de.sciss.jump3r.lowlevel.LameEncoder;

/**
 * Stand-in for the JNI binding of the native LAME library (libmp3lame): the same static members
 * LameMp3Recorder calls, encoding real MP3 with the pure-Java LAME port de.sciss:jump3r 1.0.5.
 * Like the native library it holds one encoder at a time.
 */
public final class CodecLame {

	private static LameEncoder encoder;
	private static int channels;

	/**
	 * Output sample rate is left to the encoder, which picks the one matching the input rate.
	 */
	public static void init(int inSampleRate, int outChannels, int outSampleRate, int outBitrate, int quality) {
		channels = outChannels;
		encoder = new LameEncoder(new AudioFormat(inSampleRate, 16, outChannels, true, false), outBitrate,
				outChannels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO, quality, false);
	}

	/**
	 * As lame_encode_buffer: samples per channel in left and right; returns the MP3 bytes written.
	 */
	public static int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
		byte[] pcm = new byte[samples * channels * 2];
		int pos = 0;
		for (int i = 0; i < samples; i++) {
			short left = bufferLeft[i];
			pcm[pos++] = (byte) left;
			pcm[pos++] = (byte) (left >> 8);
			if (channels == 2) {
				short right = bufferRight[i];
				pcm[pos++] = (byte) right;
				pcm[pos++] = (byte) (right >> 8);
			}
		}
		try {
			return encoder.encodeBuffer(pcm, 0, pcm.length, mp3buf);
		} catch (RuntimeException e) {
			return -1;
		}
	}

	public static int flush(byte[] mp3buf) {
		return encoder.encodeFinish(mp3buf);
	}

	public static void close() {
		if (encoder != null) {
			encoder.close();
			encoder = null;
		}
	}
}
