/*
 * Holds the recorder settings, output target, last error, listener and context that both recorder
 * classes read. The setters only store values. start, stop and prepare return false, and release
 * and reset do nothing, unless a subclass overrides them.
 */
package ru.alrenix.recorder;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;

public class RecorderBase {
	
	protected int audioSource;
	protected int bitRate;
	protected int sampleRate;
	protected int channels;
	protected int outputFormat;
	protected int audioEncoder;
	
	/**
	 * Three possible output targets. setOutputParcel is final, so MediaRecorderAdapter never
	 * forwards a parcel to its MediaRecorder; PcmEncodingRecorder uses the parcel last.
	 */
	protected FileDescriptor outputDescriptor;
	protected ParcelFileDescriptor outputParcel;
	protected String outputPath;
	
	/**
	 * Holds the last failure.
	 */
	protected RecorderError error;

	protected RecorderStatusListener listener;
	
	protected Context context;
	
	/**
	 * The listener starts as null, so statuses are dropped until setListener is called.
	 */
	public RecorderBase(Context context) {
		this.listener = null;
		this.context = context;
	}
	
	public final void setOutputParcel(ParcelFileDescriptor parcel) {
		outputParcel = parcel;
	}
	

	public void setOutputDescriptor(FileDescriptor descriptor) {
		this.outputDescriptor = descriptor;
	}

	public void setOutputPath(String path) {
		this.outputPath = path;
	}
	
	public final void setListener(RecorderStatusListener listener) {
		this.listener = listener;
	}
	
	public void setChannels(int channels) {
		this.channels = channels;
	}
	
	public void setBitRate(int value) {
		this.bitRate = value;
	}
	
	public boolean start() {
		return false;
	}
	
	public void setSampleRate(int value) {
		this.sampleRate = value;
	}
	
	public boolean stop() {
		return false;
	}
	
	public void setAudioSource(int value) {
		this.audioSource = value;
	}
	
	public boolean prepare() {
		return false;
	}

	public final RecorderError getError() {
		return error;
	}

	public void setAudioEncoder(int value) {
		this.audioEncoder = value;
	}
	
	public void release() {
	}

	public void setOutputFormat(int value) {
		this.outputFormat = value;
	}

	public void reset() {
	}

}
