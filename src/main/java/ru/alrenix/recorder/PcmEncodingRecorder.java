/*
 * Captures 16-bit PCM from AudioRecord on its own thread and passes it through encoder hooks that
 * subclasses override. The default hooks make initEncoder return false, so this class alone
 * reports an error before capturing. start spawns a thread that runs run: it sizes the buffers,
 * opens the output, initialises the encoder, then reads, encodes and writes until stop clears the
 * volatile recording flag. After the loop it flushes the encoder, closes the file, releases
 * AudioRecord and closes the encoder. The listener hears STARTED, RECORDING, ERROR and STOPPED
 * along the way.
 */
package ru.alrenix.recorder;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PcmEncodingRecorder extends RecorderBase implements Runnable {
	
	// Note this class depends on AudioRecord
	private AudioRecord	audioRecord;
	/**
	 * volatile because stop writes it from the caller's thread while run reads it on the capture
	 * thread.
	 */
	private volatile boolean	recording;
	
	public PcmEncodingRecorder(Context context) {
		super(context);
	}
	
	/**
	 * Statuses are dropped when no listener is set.
	 */
	private void notifyStatus(int status, String message) {
		if (listener != null) {
			listener.onRecorderStatus(status, message);
		}
	}
	

	/**
	 * Subclasses return the byte size for encodeBuffer, given the read buffer's length in shorts;
	 * the default of 0 gives an empty array.
	 */
	protected int getEncodeBufferSize(int bufferReadSize)
	{
		return 0;
	}
	
	/**
	 * Returns the number of bytes written into encodeBuffer. run writes positive results and
	 * reports a negative one as an error.
	 */
	protected int flushEncoder(byte[] encodeBuffer)
	{
		return -1;
	}
	
	/**
	 * Returns the encoded byte count: 0 when nothing is ready yet, negative on failure. run passes
	 * the same array as both left and right input.
	 */
	protected int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] encodeBuffer)
	{
		return -1;
	}

	/**
	 * Runs from run's outer finally, which is reached only after initEncoder has returned true.
	 */
	protected void closeEncoder()
	{
	}
	
	/**
	 * Returning false makes run release the AudioRecord, close the output and return before
	 * capture begins.
	 */
	protected boolean initEncoder()
	{
		return false;
	}
	
	@Override
	public final boolean start() {
		// recording is true from the end of encoder setup until run's outer finally, so a second
		// start is rejected during that span.
		if(recording) {
			error = new RecorderError();
			error.stopped = true;
			error.message = "Already running!";
			return false;
		}
		
		// Returns true once the thread is spawned. Setup failures arrive later as ERROR statuses,
		// not as this result.
		new Thread(this).start();
		return true;
	}
	
	@Override
	public final boolean stop() {
		// Only signals the loop. The thread finishes its current read, then flushes and closes on
		// its own.
		recording = false;
		return true;
	}
	
	@Override
	public final boolean prepare() {
		// Nothing to do here, because all setup happens on the capture thread.
		return true;
	}
	
	@Override
	public void run() {
		// Runs on its own thread; every outcome is reported through notifyStatus, including normal
		// STARTED, RECORDING and STOPPED states.
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
		
		notifyStatus(RecorderStatus.STARTED, "");
		
		FileOutputStream	fos = null;
    	
    	// Only channels == 2 selects stereo; any other value records mono.
    	int channelConfiguration = AudioFormat.CHANNEL_IN_MONO;
    	if (channels == 2){
    		channelConfiguration = AudioFormat.CHANNEL_IN_STEREO;
    	}

        // A sample rate of 0 or less falls back to 8000 Hz, matching LameMp3Recorder's encoder
        // setup.
        int rate   = (sampleRate > 0 ? sampleRate : 8000); 
		int minBufferSize = AudioRecord.getMinBufferSize(
				rate,
				channelConfiguration,
				AudioFormat.ENCODING_PCM_16BIT);
		
    	// getMinBufferSize returns a negative error code for unsupported parameters. The listener
    	// then sees STARTED and ERROR, with no STOPPED.
    	if (minBufferSize < 0) {
    		notifyStatus(RecorderStatus.ERROR, "Minimal buffer size is failed");
    		return;
    	}
    	
    	try {
    		// The internal capture buffer is twice the reported minimum.
    		this.audioRecord = new AudioRecord(
        			audioSource,
        			rate,
        			channelConfiguration,
        			AudioFormat.ENCODING_PCM_16BIT,
        			minBufferSize * 2);
    	} catch (IllegalArgumentException e) {
    		new StringBuilder("BaseAudioRecorder Error AudioRecord: ").append(e.getLocalizedMessage());
    		notifyStatus(RecorderStatus.ERROR, "Audio parameters is invalid!");
    		return;
    	}
        	
    	// The buffer holds 2·2·rate·channels shorts: 32000 at 8000 Hz mono, and 128000 at 16000 Hz
    	// stereo.
    	double bufferSize = 2 * 2 * rate * (channelConfiguration == AudioFormat.CHANNEL_IN_MONO ? 1 : 2);
    	short[] bufferRead = new short[(int) bufferSize];
    	
    	// The subclass sizes the output buffer from the read buffer's length; see
    	// LameMp3Recorder.getEncodeBufferSize.
    	byte[] encodeBuffer = new byte[getEncodeBufferSize(bufferRead.length)];
    	
    	new StringBuilder("minBufferSize=").append(minBufferSize).append(" bufferRead=").append(bufferRead.length)
    			.append(" encodeBuffer=").append(encodeBuffer.length);
    	
    	try {
    		// Output priority is a non-empty path, then a file descriptor, then a parcel; the
    		// first one set wins.
    		if (!TextUtils.isEmpty(outputPath)) {
    			fos = new FileOutputStream(new File(outputPath));
    		} else if (outputDescriptor != null) {
    			fos = new FileOutputStream(outputDescriptor);
    		} else if (outputParcel != null) {
    			// AutoCloseOutputStream also closes the parcel when fos is closed.
    			fos = new ParcelFileDescriptor.AutoCloseOutputStream(outputParcel);
    		} else {
    			// Reports the error and, as for an output that cannot be opened, releases the
    			// AudioRecord and returns.
    			notifyStatus(RecorderStatus.ERROR, "OUT is not setup!");
    			audioRecord.release();
    			return;
    		}
    	} catch (FileNotFoundException ex) {
    		new StringBuilder("[!] Failed create mp3 file: ").append(ex.getLocalizedMessage());
    		notifyStatus(RecorderStatus.ERROR, ex.getLocalizedMessage());
    		audioRecord.release();
    		return;
    	} catch (Exception ex) {
    		new StringBuilder("[!] Exception create mp3 file: ").append(ex.getLocalizedMessage());
    		notifyStatus(RecorderStatus.ERROR, ex.getLocalizedMessage());
    		audioRecord.release();
    		return;
    	}
    	
    	// The encoder is set up after the output opens, so a failure here closes the stream and
    	// releases the AudioRecord.
    	if (!initEncoder()) {
    		notifyStatus(RecorderStatus.ERROR, "Error init audio codec!");
    		audioRecord.release();
    		
       		if (fos != null) {
           		try {
           			fos.close();
           		} catch (IOException e) {
           			new StringBuilder("[1] IOException: ").append(e.getLocalizedMessage());
           			e.printStackTrace();
           		}
           	}
    		
    		return;
    	}
    	
    	// Set just before capture, so stop from here on ends the loop.
    	recording = true;
		notifyStatus(RecorderStatus.RECORDING, "");
		
    	try {
    		try {
    			// startRecording throws IllegalStateException when the AudioRecord was not
    			// properly initialised.
    			audioRecord.startRecording();
    		} catch(IllegalStateException e) {
    			new StringBuilder("Error start record: ").append(e.getLocalizedMessage());
    			notifyStatus(RecorderStatus.ERROR, e.getLocalizedMessage());
    			audioRecord.release();
    			
    			if (fos != null) {
    				try {
    					fos.close();
    				} catch (IOException e1) {
    					new StringBuilder("[2] IOException: ").append(e1.getLocalizedMessage());
    					e1.printStackTrace();
    				}
    			}
    			
    			// Returning here still runs the outer finally, which closes the encoder and clears
    			// recording, but no STOPPED follows the ERROR.
    			return;
    		}
    		
    		try {
    			while(recording) {
    				// Asks for minBufferSize shorts into the larger buffer. A negative result is
    				// an AudioRecord error code, and zero means nothing arrived yet.
    				int bufferReadResult = audioRecord.read(bufferRead, 0, minBufferSize);
    				
    				if (bufferReadResult < 0) {
    					notifyStatus(RecorderStatus.ERROR, "");
    					break;
    				}
    				
    				if (bufferReadResult == 0) {
    					continue;	
    				}
    				
    				int    bytes = encode(bufferRead, bufferRead, bufferReadResult, encodeBuffer);
    				if (bytes < 0) {
    					notifyStatus(RecorderStatus.ERROR, "");
    					break;
    				}
    				
    				// A result of 0 means the encoder is still buffering and there is nothing to
    				// write yet.
    				if (bytes == 0) {
    					continue;
    				}
    				
    				try {
    					fos.write(encodeBuffer, 0, bytes);
    				} catch (IOException ex) {
    					new StringBuilder("[1] MSG_ERROR_WRITE_FILE for size [").append(bytes).append("] : ")
    							.append(ex.getLocalizedMessage());
    					notifyStatus(RecorderStatus.ERROR, ex.getLocalizedMessage());
    					break;
    				}
    			}
    			
    			// The flush runs however the loop ended (stop, read error, encode error or write
    			// error), so buffered frames still reach the file when possible.
    			int flushResult = 0;
    			flushResult = flushEncoder(encodeBuffer);
    			
    			if (flushResult < 0) {
    				notifyStatus(RecorderStatus.ERROR, "Error encode audio!");
    			}
    			if(flushResult > 0) {
    				try {
    					fos.write(encodeBuffer, 0, flushResult);
    				} catch (IOException ex) {
    					new StringBuilder("MSG_ERROR_WRITE_FILE FOR FLUSH: ").append(ex.getLocalizedMessage());
    					notifyStatus(RecorderStatus.ERROR, ex.getLocalizedMessage());
    				}
    			}
    			
    			try {
    				fos.close();
    				// Nulled after a successful close so that the finally below does not close it
    				// again.
    				fos = null;
    			} catch (IOException ex) {
    				new StringBuilder("MSG_ERROR_CLOSE_FILE: ").append(ex.getLocalizedMessage());
    				notifyStatus(RecorderStatus.ERROR, "");
    			}
    		} catch (Exception e) {
    			new StringBuilder("[1] Exception: ").append(e.getLocalizedMessage());
    			notifyStatus(RecorderStatus.ERROR, "");
    		} finally {
    			// The finally stops and releases the AudioRecord once startRecording has succeeded;
    			// a failed start releases it above.
    			if (audioRecord != null) {
    				audioRecord.stop();
    				audioRecord.release();
    				audioRecord = null;
    			}
    			
    			if (fos != null) {
    				try {
    					fos.close();
    				} catch (IOException e) {
    					e.printStackTrace();
    				}
    			}
    		}
    	} catch (Exception e) {
    		new StringBuilder("[2] Exception: ").append(e.getLocalizedMessage());
    		notifyStatus(RecorderStatus.ERROR, "");
    	} finally {
    		// Outer finally always closes the encoder and clears recording, so start can run
    		// again.
    		closeEncoder();
    		recording = false;
    	}
    	
		// Sent after a normal finish and after errors inside the capture loop, but not after any
		// of the earlier returns.
		notifyStatus(RecorderStatus.STOPPED, "");
	}
	
}
