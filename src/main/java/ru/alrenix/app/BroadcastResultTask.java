/*
 * Timer task that, when it fires, broadcasts a result for one call tagged with its tag, using the
 * offline result description, then runs the base task logic.
 */
package ru.alrenix.app;

import android.content.Intent;

import ru.alrenix.R;
import ru.alrenix.timer.TimeoutTask;

final class BroadcastResultTask extends TimeoutTask {

	final SvcSync svcSync;
	final String tag;
	final String idcall;

	BroadcastResultTask(SvcSync svcSync, String tag, String idcall) {
		this.svcSync = svcSync;
		this.tag = tag;
		this.idcall = idcall;
	}

	@Override
	public void run() {
		Intent broadcastIntent = new Intent("ru.zalteza.sync.fu");
		broadcastIntent.putExtra("BROAD_TAG",
				this.tag);
		broadcastIntent.putExtra("BROAD_IDCALL",
				this.idcall);
		// The result is put as a short, so receivers must read it with getShortExtra.
		broadcastIntent.putExtra("BROAD_RESULT",
				(short) 6);
		broadcastIntent.putExtra("BROAD_RESULT_DESC", svcSync
				.getString(R.string.sync_result_offline));
		svcSync.sendBroadcast(broadcastIntent);
		super.run();
	}
}
