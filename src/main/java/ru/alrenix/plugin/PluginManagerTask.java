/*
 * Runnable that hands its PluginManager to PluginManager.runCheck when run.
 */
package ru.alrenix.plugin;

final class PluginManagerTask implements Runnable {

	final PluginManager manager;
	
	PluginManagerTask(PluginManager manager) {
		this.manager = manager;
	}
	
	public final void run() {
		PluginManager.runCheck(manager);				
	}
}
