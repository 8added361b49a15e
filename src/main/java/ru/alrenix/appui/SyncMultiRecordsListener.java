package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import ru.alrenix.plugin.PlugItem;

/**
 * Sends the selected record ids to the plugin at the tapped position; ids and items are fixed at
 * construction.
 */
final class SyncMultiRecordsListener implements MaterialDialog.ListCallback {
    final w_one activity;
    final List ids;
    final List items;

    SyncMultiRecordsListener(w_one w_one, List list, List list2) {
        activity = w_one;
        ids = list;
        items = list2;
    }

    @Override
    public final void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        activity.startSyncMultiRecords(ids, ((PlugItem)items.get(i)).getPluginName());
    }
}
