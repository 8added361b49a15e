package ru.alrenix.recorder;

public interface RecorderErrorListener {
	
	public void onRecorderError(int status, String message);
	
}
