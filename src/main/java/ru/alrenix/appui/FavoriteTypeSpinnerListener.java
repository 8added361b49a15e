/*
 * Stores a new favorite-filter position from a spinner and reloads the list. Selecting the
 * position already stored in FILTER_FAVORITE_TYPE (0 when unset) does nothing.
 */
package ru.alrenix.appui;

import android.view.View;
import android.widget.AdapterView;

import ru.alrenix.prefs.Preferences;

final class FavoriteTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final w_one owner;

    FavoriteTypeSpinnerListener(w_one activity) {
        owner = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (Preferences.getInstance(owner).getIntOrDefault("FILTER_FAVORITE_TYPE", 0) != i) {
            Preferences.getInstance(owner).putInt("FILTER_FAVORITE_TYPE", i);
            // The spinner position itself becomes the filter code, narrowed to a byte.
            owner.filtrFavorite = (byte) i;
            owner.firstLoad = true;
            owner.InformationRefresh();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
