/*
 * Opens w_one filtered to the phone from the record's statistics, then closes w_about_record.
 */
package ru.alrenix.appui;

import ru.alrenix.appui.w_about_record.RecordInfoStat;
import android.content.Intent;
import android.view.View;

/**
 * Open filter.
 *
 */
final class OpenFilterClickListener implements View.OnClickListener {
    final w_about_record activity;
    final RecordInfoStat infoStat;

    OpenFilterClickListener(w_about_record activity, RecordInfoStat infoStat) {
        this.activity = activity;
        this.infoStat = infoStat;
    }

    @Override public void onClick(View p1) {
        Intent finishIntent = new Intent(activity, w_one.class);
        // Phone
        finishIntent.putExtra("EXTRA_PHONE_FILTER_XYZ", infoStat.phoneFilter);
        // FLAG_ACTIVITY_CLEAR_TOP clears activities stacked above an existing w_one in the task,
        // so repeated filter jumps do not pile up screens. finish then removes this screen as
        // well.
        finishIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(finishIntent);
        activity.finish();
    }
}
