package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import ru.alrenix.plugin.PlugItem;

/**
 * Sends the selected records to the plugin at the tapped position; records and items are fixed at
 * construction.
 */
final class SyncMultiRecordsListener implements MaterialDialog.ListCallback {
    final w_one activity;
    final List records;
    final List items;

    SyncMultiRecordsListener(w_one owner, List selected, List plugs) {
        activity = owner;
        records = selected;
        items = plugs;
    }

    @Override
    public final void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        activity.startSyncMultiRecords(records, ((PlugItem)items.get(i)).getPluginName());
    }
}
