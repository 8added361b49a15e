/*
 * Deletes a stored phone row after the user confirms in a MaterialDialog, then removes the row at
 * position from f_wb's adapter. The item and position are captured when the dialog is built.
 */
package ru.alrenix.appui;

import ru.alrenix.R;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.device.AppConstants;
import ru.alrenix.device.ListedPhone;
import ru.alrenix.db.PhoneDatabase;
import ru.alrenix.db.PhoneTable;

final class DeleteItemCallback implements MaterialDialog.SingleButtonCallback {
    final f_wb page;
    final ListedPhone item;
    final int position;

    DeleteItemCallback(f_wb page, ListedPhone item, int position) {
        this.page = page;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        PhoneDatabase db = PhoneDatabase.create(page.getActivity(), AppConstants.DB_VERSION);
        PhoneTable table = db.getPhoneTable();
        // The row is matched by item.getRowId(); the database is closed before the UI is
        // touched.
        boolean del = table.deletePhone(item.getRowId());
        db.close();
        // If deletion fails, nothing is removed from the list. The error goes through the host
        // activity, which must be a w_filters for the cast to succeed.
        if(del) {
            page._adapter.removeItem(position);
        } else {
            ((w_filters) page.getActivity())
                    .showTextMessage(page.getString(R.string.error_app));
        }
    }
}
