/*
 * Opens the file linked to a call record in an app the user picks. It wraps an ACTION_VIEW intent
 * on the file path in a chooser titled View file.
 */
package ru.alrenix.appui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ru.alrenix.call.CallCost;

/**
 * View linked file.
 *
 */
final class ViewFileClickListener implements View.OnClickListener {
    final w_about_record activity;
    final CallCost file;

    ViewFileClickListener(w_about_record activity, CallCost file) {
        this.activity = activity;
        this.file = file;
    }

    @Override public void onClick(View p1) {
        String path = file.getFilePath();
        Intent viewer = new Intent(Intent.ACTION_VIEW);
        // Data and type are set together, since setType alone would clear the Uri.
        viewer.setDataAndType(Uri.parse(path), "*/*");
        Intent chooser = Intent.createChooser(viewer, "View file");
        // Any exception from startActivity is caught and shown as a text message, so the activity
        // keeps running.
        try {
            activity.startActivity(chooser);
        } catch (Exception e) {
            activity.showTextMessage("Not support view file!");
        }
    }
}
