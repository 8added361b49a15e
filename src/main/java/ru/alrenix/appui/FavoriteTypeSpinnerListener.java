package ru.alrenix.appui;

import android.view.View;
import android.widget.AdapterView;

import ru.alrenix.prefs.Preferences;

/**
 * Stores the position as the favorite filter, narrowed to a byte, and reloads only when it differs
 * from the saved one.
 */
final class FavoriteTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final w_one owner;

    FavoriteTypeSpinnerListener(w_one w_one1) {
        owner = w_one1;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (Preferences.getInstance(owner).getIntOrDefault("FILTER_FAVORITE_TYPE", 0) != i) {
            Preferences.getInstance(owner).putInt("FILTER_FAVORITE_TYPE", i);
            w_one w_one = owner;
            w_one.filtrFavorite = (byte) i;
            w_one.firstLoad = true;
            w_one.InformationRefresh();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
