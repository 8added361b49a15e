/*
 * Shows an indeterminate progress dialog with the stat_progress text while CallStatsLoader works.
 * It stores the dialog in the fragment's iDialog, where CallStatsDialogShower finds and dismisses
 * it.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;

final class ProgressDialogShower implements Runnable {
    final CallStatsLoader loader;

    ProgressDialogShower(CallStatsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // Nothing is shown once the fragment has left its activity.
        if (loader.settings.getActivity() == null) return;
        // With autoDismiss and cancelable both off, the user cannot close the dialog; it stays
        // until code dismisses it.
        loader.settings.iDialog = new MaterialDialog.Builder(loader.settings.getActivity()).autoDismiss(false).cancelable(false).progress(true, 0).content(R.string.stat_progress).build();
        loader.settings.iDialog.show();
    }
}
