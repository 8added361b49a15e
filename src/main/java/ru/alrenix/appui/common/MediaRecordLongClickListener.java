/*
 * Forwards a long press on a record's media area to the adapter's listener and returns that
 * listener's answer as the consumed flag.
 */
package ru.alrenix.appui.common;

import android.view.View;

import ru.alrenix.db.CallRecord;

final class MediaRecordLongClickListener implements View.OnLongClickListener {

    final CallRecordAdapter adapter;
    final int position;
    final CallRecord record;

    MediaRecordLongClickListener(CallRecordAdapter adapter, int position, CallRecord record) {
        this.adapter = adapter;
        this.position = position;
        this.record = record;
    }

    @Override
    public final boolean onLongClick(View v) {
        // With no listener, false leaves the long press unconsumed, so the view handles it
        // normally.
        if (adapter._ClickListListener != null)
            return adapter._ClickListListener.OnMediaRecordLongClick(position, record);
        else
            return false;
    }
}
