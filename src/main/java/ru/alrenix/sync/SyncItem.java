package ru.alrenix.sync;

/**
 * One sync request: the value is the call id of the record, the kind is the plugin name it goes to.
 */
public final class SyncItem {

	private String value;
	private String kind;

	public SyncItem(String value, String kind) {
		this.value = value;
		this.kind = kind;
	}

	public final String getValue() {
		return value;
	}

	public final String getKind() {
		return kind;
	}
}
