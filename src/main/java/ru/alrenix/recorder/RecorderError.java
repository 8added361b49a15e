package ru.alrenix.recorder;

/**
 * Last failure of a recorder: stopped is set when recording could not go on, and message carries
 * its text.
 */
public final class RecorderError {

	/**
	 * Replaced, not reused, on each failure.
	 */
	public boolean stopped;
	public String message;
}
