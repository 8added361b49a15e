package ru.alrenix.sync;

import android.content.Intent;

/**
 * A sync result as the "ru.zalteza.sync.fu" broadcast carries it: the call id, the tag of the
 * sender, the result code (0 is success) and its description.
 */
public final class SyncRecord {

	private String id;
	private String tag;
	private short result;
	private String description;

	public SyncRecord(Intent intent) {
		// String extras are null when absent.
		this.id = intent.getStringExtra("BROAD_IDCALL");
		this.tag = intent.getStringExtra("BROAD_TAG");
		// -1 when the extra is missing, so a missing result never reads as success (0).
		this.result = intent.getShortExtra("BROAD_RESULT", (short) -1);
		this.description = intent.getStringExtra("BROAD_RESULT_DESC");
	}

	public final String getId() {
		return id;
	}

	public final String getTag() {
		return tag;
	}

	public final short getResult() {
		return result;
	}

	public final String getDescription() {
		return description;
	}
}
