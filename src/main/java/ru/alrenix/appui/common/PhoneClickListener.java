/*
 * Forwards a tap on a record's phone field to the adapter's listener, with the position and record
 * bound at creation; nothing happens when no listener is set.
 */
package ru.alrenix.appui.common;

import android.view.View;

import ru.alrenix.db.CallRecord;

final class PhoneClickListener implements View.OnClickListener {

    final CallRecordAdapter adapter;
    final int position;
    final CallRecord record;

    PhoneClickListener(CallRecordAdapter adapter, int position, CallRecord record) {
        this.adapter = adapter;
        this.position = position;
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        if (adapter._ClickListListener != null)
            adapter._ClickListListener.OnPhoneClick(position, record);
    }
}
