/*
 * Record of one discovered plugin: package name, label, plugin name, action and a major/minor
 * pair. The setters store values with no checks, and PlugCheckCallback fills them from the plugin
 * service's name, description, version and count.
 */
package ru.alrenix.plugin;

public final class PlugItem {

	private String packageName;
	private String label;
	private String pluginName;
	private String action;
	private int major;
	private int minor;
	
	public final String getLabel() {
		return label;
	}
	
	public final void setLabel(String label) {
		this.label = label;
	}
	
	public final void setMajor(int major) {
		this.major = major;
	}
	
	public final String getPackageName() {
		return packageName;
	}
	
	public final void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	public final void setMinor(int minor) {
		this.minor = minor;
	}
	
	public final String getPluginName() {
		return pluginName;
	}

	public final void setPluginName(String pluginName) {
		this.pluginName = pluginName;
	}

	public final int getMinor() {
		return minor;
	}

	public final void setAction(String action) {
		this.action = action;
	}

	public final String getAction() {
		return action;
	}

	public final int getMajor() {
		return major;
	}
	
	@Override
	public final String toString() {
		// The package and plugin names are left out; null fields print as "null".
		return "PlugItem: "+action+" ("+label+") " + major + " / " + minor;
	}
}
