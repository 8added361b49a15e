/*
 * Waits for the plugin bound by SyncTask to report its status and, on STATUS_OK, calls store on
 * the bound service with the call id, the total byte count, the source file name, the formatted
 * call time, the content URI holding the segments and a target path. A RemoteException during that
 * call reports error E4 and passes the call id to syncUnloadedDatabase with true, the same way
 * SyncTask's own failures do.
 */
package ru.alrenix.app;

import android.os.RemoteException;

import ru.alrenix.call.CallCost;
import ru.alrenix.db.CallRecord;
import ru.alrenix.device.TimeFormatter;
import ru.alrenix.plugin.PlugConstants;
import ru.alrenix.plugin.PlugStatusListener;
import ru.alrenix.plugin.PluginConnector;

final class UploadCallback implements PlugStatusListener {
    final SyncTask syncTask;
    final PluginConnector uploader;
    final long totalBytes;
    final CallCost callSource;
    final CallRecord record;

    UploadCallback(SyncTask syncTask, PluginConnector uploader, long totalBytes, CallCost callSource, CallRecord record) {
        this.syncTask = syncTask;
        this.uploader = uploader;
        this.totalBytes = totalBytes;
        this.callSource = callSource;
        this.record = record;
    }

    @Override
    public final void onPlugStatus(String packageName, int status) {
        // Plugin service is ready
        if (status == PlugConstants.STATUS_OK) {
            try {
                uploader.getService().store(
                        syncTask.request.getIdCall(),
                        totalBytes,
                        callSource.getFileName(),
                        TimeFormatter.formatTimestamp(record.getTime()),
                        "content://ru.alrenix.storage.sheme/lr",
                        "/zalteza/call");
            } catch (RemoteException e) {
                e.printStackTrace();
                syncTask.service.getApplicationContext();
                AppStateManager.getInstance().updateState(syncTask.request, SyncState.SYNC_ERROR, "[E4] Global error send file!");
                syncTask.service.syncUnloadedDatabase(syncTask.request.getIdCall(), true);
            }
        }
    }
};
