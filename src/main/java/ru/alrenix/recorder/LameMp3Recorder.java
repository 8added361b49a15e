/*
 * Fills in PcmEncodingRecorder's encoder hooks with static CodecLame calls. The base class's
 * capture thread drives them in order: init, repeated encode, flush, close.
 */
package ru.alrenix.recorder;

import android.content.Context;

import ru.alrenix.CodecLame;
import ru.alrenix.prefs.Preferences;

/**
 * Encodes PCM to MP3 through CodecLame (the LAME binding; here its stand-in on jump3r, which
 * needs no native library).
 */
public final class LameMp3Recorder extends PcmEncodingRecorder {
	
	public LameMp3Recorder(Context context) {
		super(context);
	}
	
	@Override
	protected final int getEncodeBufferSize(int bufferReadSize) {
		// The input is the read buffer's length in shorts. For 8000 Hz mono, that length is 32000,
		// so the size is 7200 + 32000·2·1.25 = 87200 bytes.
		return (int) (7200.0 + bufferReadSize * 2 * 1.25); 
	}


	@Override
	protected final int flushEncoder(byte[] encodeBuffer) {
		return CodecLame.flush(encodeBuffer);
	}

	@Override
	protected final int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] encodeBuffer) {
		return CodecLame.encode(bufferLeft, bufferRight, samples, encodeBuffer);
	}
	
	@Override
	protected final void closeEncoder() {
		CodecLame.close();
	}
	
	@Override
	protected final boolean initEncoder() {
		try {
			// A sample rate of 0 or less falls back to 8000 and a bit rate of exactly 0 falls back
			// to 32. Any channel count other than 2 becomes mono, and the same rate is passed as
			// both input and output rate.
			int rate = (sampleRate > 0 ? sampleRate : 8000);
			int outChannels = (channels == 2 ? 2 : 1);
			int outBitrate  = (bitRate != 0 ? bitRate : 32);
			
			// Quality comes from the SET_MP3_QUALITY preference, with 7 as the default.
			CodecLame.init(rate, outChannels, rate, outBitrate, Preferences.getInstance(context).getIntOrDefault("SET_MP3_QUALITY", 7));
		} catch (UnsatisfiedLinkError e) {
			// UnsatisfiedLinkError is an Error, not an Exception, so it needs its own catch.
			// Either failure makes run report an init error and stop before capture.
			new StringBuilder("Error init mp3 codec: ").append(e.getLocalizedMessage());
			e.printStackTrace();
			return false;		
		} catch (Exception e) {
			new StringBuilder("Error init mp3 codec: ").append(e.getLocalizedMessage());
			e.printStackTrace();
			return false;		
		}
		
		return true;
	}

}
