/*
 * Writes the text from an edit dialog into the comerc_phone column of a stored phone row. If the
 * write succeeds, it sets the same text as the item's note and refreshes the adapter row at the
 * given position. The database is created for this call and closed before any UI change.
 */
package ru.alrenix.appui;

import ru.alrenix.R;
import android.content.ContentValues;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.device.AppConstants;
import ru.alrenix.device.ListedPhone;
import ru.alrenix.db.PhoneDatabase;
import ru.alrenix.db.PhoneTable;

/**
 * Dialog edit commerc phone.
 *
 */
final class CommercPhoneInputCallback implements MaterialDialog.InputCallback {
    final f_wb page;
    final ListedPhone item;
    final int position;

    CommercPhoneInputCallback(f_wb page, ListedPhone item, int position) {
        this.page = page;
        this.item = item;
        this.position = position;
    }

    @Override public void onInput(MaterialDialog dialog, CharSequence result) {
        PhoneDatabase db = PhoneDatabase.create(page.getActivity(), AppConstants.DB_VERSION);
        PhoneTable table = db.getPhoneTable();
        ContentValues values = new ContentValues();
        values.put("comerc_phone", String.valueOf(result));
        // The row is matched by item.getRowId(); only the comerc_phone column is written.
        boolean upd = table.updatePhone(item.getRowId(), values);
        db.close();
        // On failure the list keeps its old value. The error is shown through the host activity
        // cast to w_filters, so f_wb must be hosted by a w_filters.
        if(upd) {
            item.setNote(String.valueOf(result));
            page._adapter.updateItem(position, item);
        } else {
            ((w_filters) page.getActivity())
                    .showTextMessage(page.getString(R.string.error_app));
        }
    }
}
