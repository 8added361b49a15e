/*
 * Callback that receives one plugin's connection status for its action.
 */
package ru.alrenix.plugin;

public interface PlugStatusListener {
	
	public void onPlugStatus(String action, int status);

}
