/*
 * Forwards a tap on a record's media area to the adapter's listener, with the position and record
 * bound when this listener was made; the tap is ignored when no listener is set.
 */
package ru.alrenix.appui.common;

import android.view.View;

import ru.alrenix.db.CallRecord;

final class MediaRecordClickListener implements View.OnClickListener {

    final CallRecordAdapter adapter;
    final int position;
    final CallRecord record;

    MediaRecordClickListener(CallRecordAdapter adapter, int position, CallRecord record) {
        this.adapter = adapter;
        this.position = position;
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        if (adapter._ClickListListener != null)
            adapter._ClickListListener.OnMediaRecordClick(position, record);
    }
}
