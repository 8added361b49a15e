/*
 * Adapts the platform MediaRecorder to the RecorderBase interface. Each overridden setter stores
 * the value in the base field and forwards it directly to the MediaRecorder. Callers must
 * therefore follow MediaRecorder's own order: set the audio source and output format, then the
 * encoder, output and audio parameters, then prepare, start, stop, and finally reset or release.
 * prepare attaches the error and info listeners, and stop detaches them before stopping. start,
 * stop and prepare catch every exception, return false and leave a RecorderError describing the
 * failure; release and reset record an error the same way but return nothing.
 */
package ru.alrenix.recorder;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.FileDescriptor;
import java.io.IOException;

public final class MediaRecorderAdapter extends RecorderBase {
		
	private MediaRecorder recorder;
	private MediaRecorder.OnErrorListener errorListener;
	private MediaRecorder.OnInfoListener  infoListener;
	int flag;

	
	public MediaRecorderAdapter(Context context) {
		super(context);
		// Both listener objects receive this adapter, but they are attached to the recorder only
		// inside prepare.
		this.errorListener = new MediaRecorderErrorListener(this);
		this.infoListener  = new RecorderInfoListener(this);
		// Created once here; after release the MediaRecorder cannot be used again, so this adapter
		// is finished once released.
		this.recorder = new MediaRecorder();
	}

	@Override
	public final void setOutputDescriptor(FileDescriptor descriptor) {
		super.setOutputDescriptor(descriptor);
		// The descriptor and path setters both call setOutputFile, so whichever runs last decides
		// the output.
		recorder.setOutputFile(descriptor);
	}
	
	@Override
	public final void setOutputPath(String path) {
		super.setOutputPath(path);
		recorder.setOutputFile(path);
	}
	
	@Override
	public final void setChannels(int channels) {
		super.setChannels(channels);
		recorder.setAudioChannels(channels);
	}
	
	@Override
	public final void setBitRate(int bitRate) {
		super.setBitRate(bitRate);
		recorder.setAudioEncodingBitRate(bitRate);
	}
	
	@Override
	public final boolean start() {
		try {
			// MediaRecorder throws IllegalStateException when start comes before a successful
			// prepare.
			recorder.start();
		} catch (IllegalStateException e) {
			new StringBuilder("RecorderAny [StartRecorder/IllegalStateException]: ").append(e.getLocalizedMessage());
			// error is replaced on each failure, so getError reports only the latest one. stopped
			// is set to true for every failure in this class.
			error = new RecorderError();
			error.stopped = true;
			error.message = e.getLocalizedMessage();
			return false;
		} catch (Exception e) {
			new StringBuilder("RecorderAny [StartRecorder/Exception]: ").append(e.getLocalizedMessage());
			error = new RecorderError();
			error.stopped = true;
			error.message = e.getLocalizedMessage();
			return false;
		}
		
		return true;
	}
	
	@Override
	public final void setSampleRate(int sampleRate) {
		super.setSampleRate(sampleRate);
		recorder.setAudioSamplingRate(sampleRate);
	}
	
	@Override
	public final boolean stop() {
		try {
			// Listeners are detached before stop, so no callbacks reach the adapter for a recorder
			// being stopped.
			recorder.setOnErrorListener(null);
			recorder.setOnInfoListener(null);
			// MediaRecorder.stop throws a RuntimeException when no valid data was captured, for
			// example when stop follows start immediately. The generic catch turns that into
			// false.
			recorder.stop();
		} catch (IllegalStateException e) {
			new StringBuilder("RecorderAny [StopRecorder/IllegalStateException]: ").append(e.getLocalizedMessage());
			error = new RecorderError();
			error.stopped = true;
			error.message = e.getLocalizedMessage();
			return false;
		} catch (Exception e) {
			new StringBuilder("RecorderAny [StopRecorder/Exception]: ").append(e.getLocalizedMessage());
			error = new RecorderError();
			error.stopped = true;
			error.message = e.getLocalizedMessage();
			return false;
		}
		
		return true;
	}
	
	@Override
	public final void setAudioSource(int audioSource) {
		super.setAudioSource(audioSource);
		recorder.setAudioSource(audioSource);
	}
	
	@Override
	public final boolean prepare() {
		try {
			// Attached before prepare, so errors and info events raised during preparation and
			// recording reach the adapter's listeners.
			recorder.setOnErrorListener(errorListener);
			recorder.setOnInfoListener(infoListener);

			// An IllegalStateException means setters ran out of order; an IOException means
			// preparation itself failed. Both are handled like any other exception.
			recorder.prepare();
		} catch (IllegalStateException e) {
			new StringBuilder("RecorderAny [PrepareRecorder/IllegalStateException]: ").append(e.getLocalizedMessage());
			error = new RecorderError();
			error.stopped = true;
			error.message = e.getLocalizedMessage();
			return false;
		} catch (IOException e) {
			new StringBuilder("RecorderAny [PrepareRecorder/IOException]: ").append(e.getLocalizedMessage());
			error = new RecorderError();
			error.stopped = true;
			error.message = e.getLocalizedMessage();
			return false;
		} catch (Exception e) {
			new StringBuilder("RecorderAny [PrepareRecorder/Exception]: ").append(e.getLocalizedMessage());
			
			error = new RecorderError();
			error.stopped = true;
			error.message = e.getLocalizedMessage();
			return false;
		}
		
		return true;
	}
	
	@Override
	public final void setAudioEncoder(int audioEncoder) {
		super.setAudioEncoder(audioEncoder);
		recorder.setAudioEncoder(audioEncoder);
	}
	
	@Override
	public final void release() {
		try {
			// Frees the native recorder; any later call on it fails.
			recorder.release();
		} catch (IllegalStateException e) {
			new StringBuilder("RecorderAny [ReleaseRecorder/IllegalStateException]: ").append(e.getLocalizedMessage());
			error = new RecorderError();
			error.stopped = true;
			error.message = e.getLocalizedMessage();
		} catch (Exception e) {
			new StringBuilder("RecorderAny [ReleaseRecorder/Exception]: ").append(e.getLocalizedMessage());
			error = new RecorderError();
			error.stopped = true;
			error.message = e.getLocalizedMessage();
		}
	}
	
	@Override
	public final void setOutputFormat(int outputFormat) {
		super.setOutputFormat(outputFormat);
		recorder.setOutputFormat(outputFormat);
	}
	
	@Override
	public final void reset() {
		try {
			// Returns the MediaRecorder to its idle state so that settings can be applied again
			// before the next prepare.
			recorder.reset();
		} catch (IllegalStateException e) {
			new StringBuilder("RecorderAny [ReleaseRecorder/IllegalStateException]: ").append(e.getLocalizedMessage());
			error = new RecorderError();
			error.stopped = true;
			error.message = e.getLocalizedMessage();
		} catch (Exception e) {
			new StringBuilder("RecorderAny [ReleaseRecorder/Exception]: ").append(e.getLocalizedMessage());
			error = new RecorderError();
			error.stopped = true;
			error.message = e.getLocalizedMessage();
		}
	}

}
