/*
 * Callback that receives the overall plugin-check state and a message.
 */
package ru.alrenix.plugin;

public interface PlugStateListener {

	public void onPlugState(PlugCheckState state, String msg);
	
}
