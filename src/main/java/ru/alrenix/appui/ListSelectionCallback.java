/*
 * List dialog callback bound to one CallRecord: the tapped row's zero-based index and that record
 * are handed together to SelectAction on the w_one activity.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.db.CallRecord;

final class ListSelectionCallback
    implements com.afollestad.materialdialogs.MaterialDialog.ListCallback {
    final w_one activity;
    final CallRecord item;

    ListSelectionCallback(w_one activity,  CallRecord item) {
        this.activity = activity;
        this.item = item;
    }

    public final void onSelection(MaterialDialog dialog, View itemView, int which,
                              CharSequence text) {
        activity.SelectAction(which, item);
    }
}
