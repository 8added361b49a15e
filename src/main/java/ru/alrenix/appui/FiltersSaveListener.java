/*
 * Turns the selection of the multi-choice filter dialog into the UI_FILTERS preference string and
 * then refreshes the filter summary on the preference screen.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.prefs.Preferences;

final class FiltersSaveListener implements MaterialDialog.SingleButtonCallback {
    final UiFilterPreferenceListener parent;

    FiltersSaveListener(UiFilterPreferenceListener listener) {
        parent = listener;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        int digit;
        Integer[] indices = dialog.getSelectedIndices();
        // The number of flags follows the list_filters array, not the selection, so any selected
        // index at or past that length is never written.
        int count = parent.fragment.getResources().getStringArray(R.array.list_filters).length;
        String result = "";
        // One "1"/"0" flag per filter, each followed by a comma
        for (int index = 0; index < count; index++) {
            boolean flag = false;
            for (Integer item : indices) {
                // The Integer is unboxed here, so values are compared, not references.
                if (item == index) {
                    flag = true;
                    break;
                }
            }
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(result));
            if (flag) {
                digit = 1;
            } else {
                digit = 0;
            }
            result = stringBuilder.append(digit).append(",").toString();
        }
        Preferences.getInstance(parent.fragment.getActivity()).putString("UI_FILTERS", result);
        parent.fragment.setSummaryUiFilters(parent.screen);
    }
}
