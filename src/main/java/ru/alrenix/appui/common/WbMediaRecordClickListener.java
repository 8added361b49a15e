package ru.alrenix.appui.common;

import android.view.View;

import ru.alrenix.device.ListedPhone;

/**
 * Passes a tap on the media area with its ListedPhone to the WbAdapter listener. Nothing happens
 * when no listener is set.
 */
final class WbMediaRecordClickListener implements View.OnClickListener {

    final WbAdapter adapter;
    final int position;
    final ListedPhone request;

    WbMediaRecordClickListener(WbAdapter adapter,int position, ListedPhone request) {
        this.adapter = adapter;
        this.position = position;
        this.request = request;
    }

    @Override
    public final void onClick(View v) {
        if (adapter._ClickListListener != null)
            adapter._ClickListListener.OnMediaRecordClick(position, request);
    }
}
