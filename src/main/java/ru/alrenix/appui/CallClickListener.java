/*
 * Starts a call to the phone number of the record held by w_about_record.
 */
package ru.alrenix.appui;

import ru.alrenix.R;
import android.view.View;

import ru.alrenix.device.DeviceUtils;

/**
 * Initiate call.
 *
 */
final class CallClickListener implements View.OnClickListener {
    final w_about_record activity;

    CallClickListener(w_about_record activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        // DeviceUtils.callNumber reports failure by returning false, and the user then sees the
        // error_not_start_call message.
        if(!DeviceUtils.callNumber(activity, activity._itemCallRecord.getPhone())) {
            activity.showTextMessage(activity.getString(R.string.error_not_start_call));
        }
    }
}
