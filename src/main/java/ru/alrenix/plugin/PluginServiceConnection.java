/*
 * Bridges Android's bind callbacks into its PluginConnector. On connect it wraps the binder as
 * IDataPlugin and reports CONNECTED. On disconnect it clears the service and reports
 * CONNECTION_LOST if a bind is still wanted, or DISCONNECTED otherwise.
 */
package ru.alrenix.plugin;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import ru.zalteza.sync.plugin.DataPluginStub;

final class PluginServiceConnection implements ServiceConnection {
	
	final PluginConnector connector;
	PluginServiceConnection(PluginConnector connector) {
		this.connector = connector;
	}
	
	@Override
	public final void onServiceConnected(ComponentName name, IBinder binder) {
		connector.service = DataPluginStub.asInterface(binder);		
		if (connector.listener != null) connector.listener.onPlugStatus(connector.pluginAction, PlugConstants.CONNECTED);
	}
	
	@Override
	public final void onServiceDisconnected(ComponentName name) {
		new StringBuilder("onServiceDisconnected: ").append(name.toString());
		connector.service = null;
		if (connector.listener != null) {
			if (connector.bound) {
				connector.listener.onPlugStatus(connector.pluginAction, PlugConstants.CONNECTION_LOST);	
			} else {
				connector.listener.onPlugStatus(connector.pluginAction, PlugConstants.DISCONNECTED);
			}
		}
		
		// Rebinds only while both flags are set; bindPlugin reuses the connector's stored
		// pluginAction.
		if (connector.autoRebind && connector.bound) {
			connector.bindPlugin();
		}
	}
	
}
