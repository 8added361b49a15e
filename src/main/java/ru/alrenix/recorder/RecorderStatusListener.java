/*
 * Callback through which a recorder reports a RecorderStatus code and its message.
 */
package ru.alrenix.recorder;

public interface RecorderStatusListener {
	
	public void onRecorderStatus(int status, String message);
	
}
