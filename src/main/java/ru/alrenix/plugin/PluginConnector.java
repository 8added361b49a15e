/*
 * Starts, binds and unbinds a plugin service named by an action string. On Lollipop and later it
 * first resolves the action to an explicit intent. Its package-private fields are shared with
 * PluginServiceConnection, which stores the bound IDataPlugin and reports status to the listener.
 * startPlugin sets pluginAction, which starts out empty and is reused by bindPlugin and
 * unbindPlugin.
 */
package ru.alrenix.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import ru.zalteza.sync.plugin.IDataPlugin;

public final class PluginConnector {
	
	String pluginAction;
	/**
	 * True from a bind request until unbindPlugin. PluginServiceConnection uses it to decide
	 * whether a disconnect counts as lost, and whether to rebind when autoRebind is also true.
	 */
	boolean bound;
	boolean autoRebind;
	private Context context;
	IDataPlugin service;
	PlugStatusListener listener;
	private ServiceConnection connection;
	
	public PluginConnector(Context context) {
		this.connection = new PluginServiceConnection(this);
		this.pluginAction = "";
		this.bound = false;
		this.context = context;
		this.autoRebind = true;
	}

	public final void setListener(PlugStatusListener listener) {
		this.listener = listener;
	}
	
	public final boolean bindPlugin() {
		boolean result = false;
		
		// Set even if binding fails, so bound means a bind was requested, not that a service is
		// connected.
		bound = true;
		
		try {
			Intent intent = new Intent(pluginAction);
			intent.putExtra("A_BIND", true);
			Intent serviceIntent = intent;
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// toExplicitIntent yields null unless exactly one installed service matches the
				// action.
				serviceIntent = ExplicitIntentResolver.toExplicitIntent(context, intent);
			}
						
			// True only means the bind was accepted; the service itself arrives later through
			// onServiceConnected.
			result = context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
		} catch (Exception e) {
			new StringBuilder("Failed bindPlugin: ").append(e.getLocalizedMessage());
		}

		return result;
	}
	
	public final boolean startPlugin(String pluginAction) {
		boolean result = false;
		this.pluginAction = pluginAction;
		
		try {
			Intent intent = new Intent(this.pluginAction);
			
			Intent serviceIntent = intent;
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				serviceIntent = ExplicitIntentResolver.toExplicitIntent(context, intent);
			}
			
			ComponentName component = context.startService(serviceIntent);
									
			// startService returns the started component, or null when no matching service was
			// found.
			if (component != null)
				result = true;
		} catch (Exception e) {
			new StringBuilder("Failed startPlugin: ").append(e.getLocalizedMessage());
		}

		return result;
	}
	
	public final void unbindPlugin() {
		// Cleared first so the resulting disconnect callback reports DISCONNECTED rather than
		// CONNECTION_LOST and does not rebind.
		bound = false;
		service = null;
		try {
			Intent intent = new Intent(pluginAction);
			// Unbinding a connection that is not bound throws, which skips stopService and the
			// listener call below.
			context.unbindService(connection);
			
			Intent serviceIntent = intent;
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				serviceIntent = ExplicitIntentResolver.toExplicitIntent(context, intent);
			}
			
			context.stopService(serviceIntent);
			
			if (listener != null) listener.onPlugStatus(pluginAction, PlugConstants.DISCONNECTED);
		} catch (Exception e) {
			new StringBuilder("unBindPlug error: ").append(e.getLocalizedMessage());
		}
	}

	public final IDataPlugin getService() {
		return service;
	}

	
}
