package ru.alrenix.sync;

/**
 * One sync request: the call id of the record and the name of the plugin it goes to.
 */
public final class SyncItem {

	/**
	 * Neither field changes after construction.
	 */
	private String idCall;
	private String plugName;

	public SyncItem(String idCall, String plugName) {
		this.idCall = idCall;
		this.plugName = plugName;
	}

	public final String getIdCall() {
		return idCall;
	}

	public final String getPlugName() {
		return plugName;
	}
}
