package ru.alrenix.appui;

import android.view.View;
import android.widget.AdapterView;

import ru.alrenix.call.CallType;
import ru.alrenix.prefs.Preferences;

/**
 * Reloads records when the call-type filter changes.
 */
final class CallTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final w_one owner;

    CallTypeSpinnerListener(w_one w_one1) {
        owner = w_one1;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // 10 is stored when no call type filter is chosen (item 0)
        int intOrDefault = Preferences.getInstance(owner).getIntOrDefault("FILTER_TYPECALL", 10);
        boolean z = true;
        // The stored 10 and item 0 both mean no filter, so they compare as equal.
        if (intOrDefault == 10 ? i == 0 : intOrDefault == i) {
            z = false;
        }
        if (z) {
            Preferences.getInstance(owner).putInt("FILTER_TYPECALL", i == 0 ? 10 : i);
            w_one w_one = owner;
            w_one.filtrModeCall = i == 0 ? null : CallType.fromCode(i);
            w_one w_one2 = owner;
            w_one2.firstLoad = true;
            w_one2.InformationRefresh();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
