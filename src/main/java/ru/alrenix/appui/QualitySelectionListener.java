/*
 * Stores the float at the tapped position of the parent's qualities array as SET_OGG_QUALITY and
 * shows the matching label, such as "12 - max", in the screen summary.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.prefs.Preferences;

final class QualitySelectionListener implements MaterialDialog.ListCallbackSingleChoice {
    final QualityClickListener parent;
    final String[] items;

    QualitySelectionListener(QualityClickListener clickListener, String[] itemTitles) {
        parent = clickListener;
        items = itemTitles;
    }

    @Override
    public final boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        // which indexes both qualities and items, so the two arrays must share positions.
        float quality = parent.qualities[which];
        Preferences.getInstance(parent.settings.getActivity()).putFloat("SET_OGG_QUALITY", quality);
        parent.screen.setSummary(String.format(parent.settings.getString(R.string.mb_app_settings_quality_summary), items[which]));
        return true;
    }
}
