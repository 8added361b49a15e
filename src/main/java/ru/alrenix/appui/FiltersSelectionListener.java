/*
 * Multi-choice callback that returns true for every change, so each check or uncheck the user
 * makes in the list is accepted as is.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.MaterialDialog;

final class FiltersSelectionListener implements MaterialDialog.ListCallbackMultiChoice {
    final UiFilterPreferenceListener parent;

    FiltersSelectionListener(UiFilterPreferenceListener listener) {
        parent = listener;
    }

    @Override
    public final boolean onSelection(MaterialDialog dialog, Integer[] indices, CharSequence[] texts) {
        return true;
    }
}
