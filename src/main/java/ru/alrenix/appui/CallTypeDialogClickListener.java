/*
 * Opens the call-types menu when its view is clicked. CallTypeMenuListener and
 * CallTypePositiveListener reach the activity and the recording flag held here through this
 * object.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;

final class CallTypeDialogClickListener implements View.OnClickListener {
    final w_one activity;
    final boolean recordingFlag;

    CallTypeDialogClickListener(w_one activity, boolean recordingFlag) {
        this.activity = activity;
        this.recordingFlag = recordingFlag;
    }

    @Override
    public final void onClick(View view) {
        new MaterialDialog.Builder(this.activity).title(R.string.call_types_menu_title).items(R.array.call_type_menu).itemsCallback(new CallTypeMenuListener(this)).build().show();
    }
}
