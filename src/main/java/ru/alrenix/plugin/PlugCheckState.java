/*
 * Stages of a plugin check, passed to PlugStateListener.onPlugState.
 */
package ru.alrenix.plugin;

public enum PlugCheckState {
	CheckPlugs,
	CheckPlugsError,
	Ready
}
