/*
 * Applies a call-type filter chosen in a spinner. It compares the selection with the stored
 * FILTER_TYPECALL value and, only on a change, stores it, sets the activity's filter and reloads
 * the list.
 */
package ru.alrenix.appui;

import android.view.View;
import android.widget.AdapterView;

import ru.alrenix.call.CallType;
import ru.alrenix.prefs.Preferences;

final class CallTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final w_one owner;

    CallTypeSpinnerListener(w_one activity) {
        owner = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // 10 is stored when no call type filter is chosen (item 0)
        int stored = Preferences.getInstance(owner).getIntOrDefault("FILTER_TYPECALL", 10);
        boolean changed = true;
        // Stored 10 matches only item 0; otherwise the stored number must equal i. For example,
        // stored 3 with i 3 skips the reload, and stored 10 with i 2 stores 2.
        if (stored == 10 ? i == 0 : stored == i) {
            changed = false;
        }
        if (changed) {
            Preferences.getInstance(owner).putInt("FILTER_TYPECALL", i == 0 ? 10 : i);
            owner.filtrModeCall = i == 0 ? null : CallType.fromCode(i);
            owner.firstLoad = true;
            owner.InformationRefresh();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
