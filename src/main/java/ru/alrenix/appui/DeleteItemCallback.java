package ru.alrenix.appui;

import ru.alrenix.R;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.device.AppConstants;
import ru.alrenix.device.RecordRequest;
import ru.alrenix.db.PhoneDatabase;
import ru.alrenix.db.PhoneTable;

/**
 * Deletes a phone row after confirmation and removes it from the list.
 */
final class DeleteItemCallback implements MaterialDialog.SingleButtonCallback {
    final f_wb settings;
    final RecordRequest item;
    final int position;

    DeleteItemCallback(f_wb settings, RecordRequest item, int position) {
        this.settings = settings;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        PhoneDatabase db = PhoneDatabase.create(settings.getActivity(), AppConstants.DB_VERSION);
        PhoneTable table = db.getPhoneTable();
        // The row is matched by item.getRetries(); the database is closed before the UI is
        // touched.
        boolean del = table.deletePhone(item.getRetries());
        db.close();
        if(del) {
            // The list row is removed only after a successful database delete, so the UI never
            // drops a row still stored.
            settings._adapter.removeItem(position);
        } else {
            ((w_filters) settings.getActivity())
                    .showTextMessage(settings.getString(R.string.error_app));
        }
    }
}
