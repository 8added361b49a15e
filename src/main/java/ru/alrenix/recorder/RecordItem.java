package ru.alrenix.recorder;

/**
 * Last failure of a recorder: stopped is set when recording could not go on, and path carries the
 * message text.
 */
public final class RecordItem {

	public boolean stopped;
	public String path;
}
