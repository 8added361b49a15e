package ru.alrenix.recorder;

/**
 * Status codes a recorder reports through RecorderStatusListener. ERROR means the recording failed;
 * RETRY asks the owner to start recording again.
 */
public final class RecorderStatus {

	/**
	 * Recorder reports STARTED first, then RECORDING once capture begins.
	 */
	public static final int STOPPED = 0;
	public static final int STARTED = 1;
	public static final int RECORDING = 2;
	public static final int ERROR = 3;
	public static final int RETRY = 4;
}
