/*
 * Handles a tap on a record's favourite icon. The adapter's listener decides whether the toggle
 * goes through, and only when it approves is the record's flag flipped and its row redrawn.
 */
package ru.alrenix.appui.common;

import android.view.View;

import ru.alrenix.db.CallRecord;

final class FavoriteClickListener implements View.OnClickListener {

    final CallRecordAdapter adapter;
    final int position;
    final CallRecord record;

    FavoriteClickListener(CallRecordAdapter adapter, int position, CallRecord record) {
        this.adapter = adapter;
        this.position = position;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        // The listener gets the requested new state, which is the inverse of the current flag.
        boolean res = adapter._ClickListListener.OnFavoriteClick(position, record.getIdCall(), !record.isFavourite());
        if (res) {
            record.setFavourite(!record.isFavourite());
            adapter._dataSet.set(position, record);
            adapter.notifyItemChanged(position);
        }
    }
}
