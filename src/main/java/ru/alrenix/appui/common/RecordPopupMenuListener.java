/*
 * Opens a popup menu for one record, with entries trimmed to fit the record's state. The chosen
 * item id goes to the adapter's listener along with the position and record.
 */
package ru.alrenix.appui.common;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import ru.alrenix.R;
import ru.alrenix.appui.w_one;
import ru.alrenix.db.CallRecord;

final class RecordPopupMenuListener implements View.OnClickListener {

    final CallRecordAdapter adapter;
    final CallRecord record;
    final int position;

    RecordPopupMenuListener(CallRecordAdapter adapter, CallRecord record,  int position) {
        this.adapter = adapter;
        this.record = record;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(w_one._instance, v);
        popupMenu.getMenuInflater().inflate(R.menu.record_popup_menu, popupMenu.getMenu());

        // Only one of the add and remove favourite entries stays, matching the record's current
        // flag.
        if (record.isFavourite())
            popupMenu.getMenu().removeItem(R.id.action_add_favorite);
        else
            popupMenu.getMenu().removeItem(R.id.action_del_favorite);

        // If w_one reports this record as the one playing, the alternate play entry is removed;
        // otherwise the plain play entry goes, so one play action remains.
        if (w_one._instance.getCurrentIdrecordPlay().equals(record.getIdCall()))
            popupMenu.getMenu().removeItem(R.id.action_play_record_ex);
        else
            popupMenu.getMenu().removeItem(R.id.action_play_record);

        popupMenu.show();

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                if (adapter._ClickListListener != null)
                    adapter._ClickListListener.OnPopupMenuClick(position, record, item.getItemId());
                // Returns true so each menu click counts as handled, even when no listener is set.
                return true;
            }
        });
    }
}
