/*
 * Builds and shows, on the UI thread, the dialog that sums up the call statistics gathered by
 * CallStatsLoader. Counts, total durations and summed sizes each appear as "incoming/other/total".
 * The dialog replaces whatever the settings fragment holds in iDialog, which is the progress
 * dialog from ProgressDialogShower when both are posted by the loader, and the new dialog is
 * stored back in iDialog.
 */
package ru.alrenix.appui;

import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.device.FileUtils;
import ru.alrenix.device.TimeFormatter;

final class CallStatsDialogShower implements Runnable {
    final CallStatsLoader loader;
    /**
     * Each array has two slots filled by CallStatsLoader; the totals are not stored but summed
     * here.
     */
    final int[] counts;
    final int[] durations;
    final long[] costs;

    CallStatsDialogShower(CallStatsLoader loader, int[] counts, int[] durations, long[] costs) {
        this.loader = loader;
        this.counts = counts;
        this.durations = durations;
        this.costs = costs;
    }

    @Override
    public final void run() {
        // Nothing is shown once the fragment has left its activity.
        if (loader.settings.getActivity() == null) return;
        // Dismissing the held dialog first closes the non-cancelable progress dialog, which would
        // otherwise stay over the result.
        if (loader.settings.iDialog != null) {
            loader.settings.iDialog.dismiss();
            loader.settings.iDialog = null;
        }
        // The title joins three localized type names with "/" in the same order as each value line
        // below. For example, counts {3, 5} show as "3/5/8", and the durations and sizes follow
        // the same pattern through TimeFormatter and FileUtils.formatSize.
        loader.settings.iDialog = new MaterialDialog.Builder(loader.settings.getActivity()).title(new StringBuilder(String.valueOf(loader.settings.getString(R.string.type_call_in))).append("/").append(loader.settings.getString(R.string.type_call_out)).append("/").append(loader.settings.getString(R.string.type_call_total)).toString()).customView(R.layout.dialog_stat_all, true).build();
        ((TextView) loader.settings.iDialog.getCustomView().findViewById(R.id.i_stat_count)).setText((this.counts[0] + "/" + this.counts[1]) + "/" + (this.counts[0] + this.counts[1]));
        ((TextView) loader.settings.iDialog.getCustomView().findViewById(R.id.i_stat_dur)).setText(new StringBuilder(String.valueOf(TimeFormatter.format(this.durations[0]))).append("/").append(TimeFormatter.format(this.durations[1])).append("/").append(TimeFormatter.format(this.durations[0] + this.durations[1])).toString());
        ((TextView) loader.settings.iDialog.getCustomView().findViewById(R.id.i_stat_fs)).setText(new StringBuilder(String.valueOf(FileUtils.formatSize(this.costs[0]))).append("/").append(FileUtils.formatSize(this.costs[1])).append("/").append(FileUtils.formatSize(this.costs[0] + this.costs[1])).toString());
        loader.settings.iDialog.show();
    }
}
