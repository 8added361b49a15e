/*
 * Routes the filters menu on w_filters: position 0 opens the manual dialog, 1 the cs dialog and 2
 * the records dialog. Any other position is ignored.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class FiltersMenuSelectListener implements MaterialDialog.ListCallback {
    final w_filters owner;

    FiltersMenuSelectListener(w_filters activity) {
        owner = activity;
    }

    @Override
    public final void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        switch (i) {
            case 0:
                this.owner.showManualDialog();
                return;
            case 1:
                this.owner.showCsDialog();
                return;
            case 2:
                this.owner.showRecordsDialog();
                return;
            default:
                return;
        }
    }
}
