package ru.alrenix.appui;

import android.view.View;
import android.widget.AdapterView;

import ru.alrenix.prefs.Preferences;

/**
 * Skips events while the tag is null or "LOAD", so initial spinner population does not count as a
 * user change.
 */
final class FilterCsSpinnerListener implements AdapterView.OnItemSelectedListener {
    final w_one owner;

    FilterCsSpinnerListener(w_one w_one1) {
        owner = w_one1;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (owner.uiFiltrCs.getTag() != null && !owner.uiFiltrCs.getTag().toString().equals("LOAD")) {
            String str = "";
            // Item 0 means no filter, stored as an empty string; other items keep only the text
            // after the last "/".
            if (i != 0) {
                String obj = adapterView.getAdapter().getItem(i).toString();
                String[] split = obj.split("/");
                str = split[split.length - 1];
            }
            // Reloads only on a real change, avoiding repeated refreshes.
            if (!str.equals(Preferences.getInstance(owner).getStringOrDefault("FILTER_CS", ""))) {
                w_one w_one = owner;
                w_one.filtrPhoneCall = str;
                Preferences.getInstance(w_one).putString("FILTER_CS", str);
                w_one w_one2 = owner;
                w_one2.firstLoad = true;
                w_one2.InformationRefresh();
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
