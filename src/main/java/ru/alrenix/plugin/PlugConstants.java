package ru.alrenix.plugin;

/**
 * Status values passed to a PlugStatusListener. STATUS_OK and STATUS_CONNECTED are the status
 * of a connected plugin service, so listeners waiting for either start once the connection is up.
 */
public final class PlugConstants {

	/**
	 * 1 stands for CONNECTED, STATUS_OK and STATUS_CONNECTED alike.
	 */
	public static final int CONNECTED = 1;
	public static final int DISCONNECTED = 2;
	public static final int CONNECTION_LOST = 3;

	public static final int STATUS_OK = CONNECTED;
	public static final int STATUS_CONNECTED = CONNECTED;
}
