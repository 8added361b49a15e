/*
 * Sets the phone filter from a spinner whose entries end in a phone number after the last slash.
 * Item 0 means no phone filter and stores an empty string; an unchanged value skips the reload.
 */
package ru.alrenix.appui;

import android.view.View;
import android.widget.AdapterView;

import ru.alrenix.prefs.Preferences;

final class FilterCsSpinnerListener implements AdapterView.OnItemSelectedListener {
    final w_one owner;

    FilterCsSpinnerListener(w_one activity) {
        owner = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // With no tag, or with the tag LOAD, every selection is ignored.
        if (owner.uiFiltrCs.getTag() != null && !owner.uiFiltrCs.getTag().toString().equals("LOAD")) {
            String phone = "";
            if (i != 0) {
                String item = adapterView.getAdapter().getItem(i).toString();
                String[] split = item.split("/");
                // For example, an item reading a/b/123 yields 123, and an item with no slash
                // yields its whole text.
                phone = split[split.length - 1];
            }
            if (!phone.equals(Preferences.getInstance(owner).getStringOrDefault("FILTER_CS", ""))) {
                owner.filtrPhoneCall = phone;
                Preferences.getInstance(owner).putString("FILTER_CS", phone);
                owner.firstLoad = true;
                owner.InformationRefresh();
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
