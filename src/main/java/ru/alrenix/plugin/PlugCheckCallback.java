/*
 * Handles one plugin's connection during a plugin check. When the connector reports CONNECTED, it
 * reads the bound service's name, description, version and count into a PlugItem and saves it
 * through PlugStorage. It then unbinds and records the plugin in the shared results map. Once the
 * map reaches expectedCount entries, the manager's listener is told Ready.
 */
package ru.alrenix.plugin;

import android.os.RemoteException;

import java.util.Map;

import ru.alrenix.storage.PlugStorage;

final class PlugCheckCallback implements PlugStatusListener {

	final PluginManager manager;
	final PluginConnector connection;
	final String pluginName;
	final Map results;
	final int expectedCount;

	PlugCheckCallback(PluginManager manager, PluginConnector connection,  String pluginName, Map results, int expectedCount) {
		this.manager = manager;
		this.connection = connection;
		this.pluginName = pluginName;
		this.results = results;
		this.expectedCount = expectedCount;
	}
	
	
	@Override
	public final void onPlugStatus(String action, int status) {
		if (status == PlugConstants.CONNECTED) {
			try {
				PlugItem item = new PlugItem();
				// Each getter is a remote call. A RemoteException skips the save, but the unbind
				// and the result recording below still happen.
				item.setPackageName(connection.getService().getName());
				item.setLabel(connection.getService().getDescription());
				item.setMajor(connection.getService().getVersion());
				item.setMinor(connection.getService().getCount());
				item.setAction(action);
				item.setPluginName(pluginName);
				
				new StringBuilder("Plug: ").append(item.toString());
				
				PlugStorage storage = new PlugStorage(manager.context);
				storage.savePlug(item);
			} catch (RemoteException e) {
				e.printStackTrace();
			}

			connection.unbindPlugin();
			// results is keyed by plugin name, so a repeated name does not add to the count
			// checked below.
			results.put(pluginName, action);
			
			if ((results.size() >= expectedCount) && (manager.listener != null)) {
				manager.listener.onPlugState(PlugCheckState.Ready, "");
			}
		}
	}
}
