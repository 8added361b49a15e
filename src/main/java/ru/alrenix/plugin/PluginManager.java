package ru.alrenix.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.alrenix.storage.PlugStorage;

/**
 * Finds the installed sync plugins (the services of the "ru.zalteza.sync." packages), checks each
 * one through a PluginConnector and keeps what they answer in PlugStorage. The listener gets Ready
 * once every started plugin has answered, or CheckPlugsError.
 */
public final class PluginManager {

	final Context context;
	PlugStateListener listener;

	public PluginManager(Context context) {
		this.context = context;
	}

	public final void setLoadListener(PlugStateListener listener) {
		this.listener = listener;
	}

	public final void loadPlugins() {
		// PluginManagerTask is posted to the main looper, so it runs on the main thread after this
		// call has returned.
		new Handler(Looper.getMainLooper()).post(new PluginManagerTask(this));
	}

	/**
	 * The plugins of the last check; null when none answered.
	 */
	public final List getPlugins() {
		return new PlugStorage(context).listPlugs();
	}

	public final PlugItem findPlugin(String pluginName) {
		List plugs = getPlugins();
		if (plugs != null) {
			for (Object plug : plugs) {
				// An exact, case-sensitive match; the first plugin with the name wins.
				if (((PlugItem) plug).getPluginName().equals(pluginName))
					return (PlugItem) plug;
			}
		}
		return null;
	}

	static void runCheck(PluginManager manager) {
		// The listener may be null, so every report is guarded.
		if (manager.listener != null) manager.listener.onPlugState(PlugCheckState.CheckPlugs, "");

		try {
			PackageManager pm = manager.context.getPackageManager();
			List<PluginConnector> connectors = new ArrayList<PluginConnector>();
			List<String> names = new ArrayList<String>();

			// A plugin is a service with an action in one of the plugin packages.
			for (PackageInfo pkg : pm.getInstalledPackages(0)) {
				// Only packages under the plugin prefix count, with the trailing dot included.
				if (!pkg.packageName.startsWith("ru.zalteza.sync.")) continue;

				Intent query = new Intent();
				query.setPackage(pkg.packageName);
				// GET_RESOLVED_FILTER fills info.filter. Without it the filter is null and every
				// service would be skipped.
				for (ResolveInfo info : pm.queryIntentServices(query, PackageManager.GET_RESOLVED_FILTER)) {
					// A service with no action cannot be started by action, so it is left out.
					if (info.filter == null || info.filter.countActions() == 0) continue;

					PluginConnector connector = new PluginConnector(manager.context);
					// Only the first action is used. A service that fails to start is not checked.
					if (connector.startPlugin(info.filter.getAction(0))) {
						connectors.add(connector);
						// names stays parallel to connectors: entry i names connector i.
						names.add(info.serviceInfo.packageName);
					}
				}
			}

			// The store is cleared even when no plugin is found, so an empty check leaves no
			// plugins from before.
			new PlugStorage(manager.context).clearPlugs();

			if (connectors.isEmpty()) {
				// With nothing bound, no callback would ever report, so Ready is sent here.
				if (manager.listener != null) manager.listener.onPlugState(PlugCheckState.Ready, "");
				return;
			}

			// Every callback shares this map and gets the number of started plugins.
			Map results = new ConcurrentHashMap();
			for (int i = 0; i < connectors.size(); i++) {
				PluginConnector connector = connectors.get(i);
				connector.setListener(new PlugCheckCallback(manager, connector, names.get(i), results, connectors.size()));
				if (!connector.bindPlugin()) {
					// A failed bind stops the loop, so later connectors are never bound; the catch
					// reports CheckPlugsError.
					throw new IllegalStateException("Not bind plug [" + names.get(i) + "]");
				}
			}
		} catch (Exception e) {
			// getLocalizedMessage is null for an exception made without a message.
			if (manager.listener != null) manager.listener.onPlugState(PlugCheckState.CheckPlugsError, e.getLocalizedMessage());
		}
	}
}
