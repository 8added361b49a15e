/*
 * Runs one sync request on a worker thread. It marks the request SYNCING, finds the request's
 * plugin and loads the call record, then writes the call's content as ordered segment rows into
 * the LSRecord content provider. It then starts and binds the plugin through a PluginConnector,
 * whose UploadCallback asks the plugin to store the data. Every failure publishes SYNC_ERROR with
 * a coded message through AppStateManager, calls syncUnloadedDatabase with true and ends the run.
 * On success the bound connector is kept in the service's plugConnectors map under the call id.
 */
package ru.alrenix.app;

import android.content.ContentValues;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import ru.alrenix.R;
import ru.alrenix.call.CallCost;
import ru.alrenix.call.CallType;
import ru.alrenix.contacts.Contact;
import ru.alrenix.contacts.ContactSource;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.device.TimeFormatter;
import ru.alrenix.plugin.PlugItem;
import ru.alrenix.plugin.PluginConnector;
import ru.alrenix.storage.PlugStorage;
import ru.alrenix.storage.lrec.LSRecord;
import ru.alrenix.sync.SyncItem;

/**
 * Holds the owning service and the request; UploadCallback reads both fields through its SyncTask
 * reference after the plugin answers.
 */
final class SyncTask implements Runnable {
    final SvcSync service;
    SyncItem request;

    public SyncTask(SvcSync service, SyncItem request) {
        this.service = service;
        this.request = request;
    }

@Override
public final void run() {
    this.service.getApplicationContext();

    // SYNCING is published before any lookup, so each later error replaces the SYNCING state for
    // this same request.
    AppStateManager.getInstance().updateState(this.request, SyncState.SYNCING, "");

    PlugStorage plugStorage = new PlugStorage(this.service);
    // The plugin is looked up before the record, so a missing plugin fails without opening the
    // database.
    PlugItem plugItem = plugStorage.getPlug(request.getPlugName());
    if (plugItem == null) {
        this.service.getApplicationContext();
        AppStateManager.getInstance().updateState(this.request, SyncState.SYNC_ERROR, "[E3] " + this.service.getString(R.string.mb_error_call_tab_message));
        // Without the request's plugin nothing can upload, so the record is reported as
        // unloaded with the flag set to true.
        this.service.syncUnloadedDatabase(request.getIdCall(), true);
    } else {
        CallRecord record = null;

        StorageManager2 db = new StorageManager2(this.service, AppConstants.MODE_WRITE);
        if (db.open()) {
            record = db.getStorage().getRecordByIdCall(request.getIdCall());
        }
        // The database is closed even when open() fails; record then stays null and the E5 branch
        // handles it.
        db.close();
        if (record == null) {
            this.service.getApplicationContext();
            AppStateManager.getInstance().updateState(this.request, SyncState.SYNC_ERROR, "[E5] Error get record item in database!");
            this.service.syncUnloadedDatabase(request.getIdCall(), true);
        } else {
            // CallCost supplies the audio source: its size decides whether there is anything to
            // send, its stream feeds the chunk loop, and its file name goes to the plugin's store
            // call.
            CallCost callSource = new CallCost(this.service, record);
            boolean isSuccess = false;
            byte[] data = null;
            // For NoCall records the source stream is never read; a text message is stored as the
            // only segment instead.
            if (record.getCallType() == CallType.NoCall) {
                ContactSource contactSource = ContactSource.getInstance();
                Contact contact = contactSource.getContact(this.service, record.getPhone());
                // When the contact's name equals its number, only the number is shown; otherwise
                // the form is name plus number in brackets, e.g. a contact named Home with number
                // 123 gives "Home (123)".
                String nameCall = contact.getName().equals(contact.getNumber()) ? contact.getNumber() : contact.getName() + " (" + contact.getNumber() + ")";
                // getTime() is multiplied by 1000 before formatting, e.g. 65 becomes 65000;
                // getBytes() uses the platform default charset, which is UTF-8 on Android.
                data = (service.getString(R.string.mb_lrec_nocall_part_1) + " " +
                        service.getString(R.string.mb_lrec_nocall_part_2) + " " +
                        nameCall + " " +
                        service.getString(R.string.mb_lrec_nocall_part_3) + " " +
                        TimeFormatter.formatDuration(service, record.getTime() * 1000)).getBytes();

                // The call id is appended as the last path segment of LSRecord.contentUri, and
                // this one URI receives every segment row of the call.
                Uri lrUri = Uri.withAppendedPath(LSRecord.contentUri, request.getIdCall());
                // Insert segment to DB
                final ContentValues contentValues = new ContentValues();
                contentValues.put("LSR_IDCALL", request.getIdCall());
                contentValues.put("LSR_REFRESH", TimeFormatter.now());
                contentValues.put("LSR_DATA", data);
                // LSR_ORDER_DATA is the segment index; the text version has a single segment,
                // index 0.
                contentValues.put("LSR_ORDER_DATA", 0);

                // Any exception from the provider is caught and treated like a null result, so
                // both lead to error E8.
                try {
                    Uri uri = this.service.getContentResolver().insert(lrUri, contentValues);
                    if (uri != null) {
                        isSuccess = true;
                    }
                } catch (Exception e) {
                    isSuccess = false;
                }

                if (!isSuccess) {
                    this.service.getApplicationContext();
                    AppStateManager.getInstance().updateState(this.request, SyncState.SYNC_ERROR, "[E8] Global error send file!");
                    this.service.syncUnloadedDatabase(request.getIdCall(), true);
                    return;
                }
            } else {
                long sourceSize = callSource.getSize();
                // A size of zero or less fails before the stream is opened.
                if (sourceSize <= 0) {
                    this.service.getApplicationContext();
                    AppStateManager.getInstance().updateState(this.request, SyncState.SYNC_ERROR, this.service.getString(R.string.mb_error_call_source));
                    this.service.syncUnloadedDatabase(request.getIdCall(), true);
                    return;
                }

                // 1 << 19 = 524288 bytes, the largest chunk one row may hold.
                int fileBufferSize = (1 << 19); // Obtain buffer size: [512 Kb]
                Uri lrUri = Uri.withAppendedPath(LSRecord.contentUri, request.getIdCall());
                FileInputStream in = null;
                try {
                    in = callSource.openStream();
                    long counterBytesRead = 0;
                    // Each chunk is sized by min(available(), 524288). For example, a
                    // 1,200,000-byte file whose stream reports all remaining bytes gives chunks of
                    // 524288, 524288 and 151424 bytes with indices 0, 1 and 2.
                    int BUF_SIZE = Math.min(in.available(), fileBufferSize);
                    data = new byte[BUF_SIZE];
                    int idx = 0; // index chunk in file
                    // Success holds only while every chunk is inserted
                    isSuccess = true;
                    // The first read is checked before the do-while, so a stream that yields
                    // nothing inserts no rows and leaves isSuccess true; later, any read returning
                    // 0 or -1 ends the loop.
                    if ((counterBytesRead = in.read(data, 0, BUF_SIZE)) > 0) {
                        do {
                            // Insert segment to DB
                            final ContentValues contentValues = new ContentValues();
                            contentValues.put("LSR_IDCALL", request.getIdCall());
                            contentValues.put("LSR_REFRESH", TimeFormatter.now());
                            contentValues.put("LSR_DATA", data);
                            contentValues.put("LSR_ORDER_DATA", idx);

                            Uri uri = this.service.getContentResolver().insert(lrUri, contentValues);
                            // A null Uri fails the whole record; a later success does not undo it.
                            if (uri == null) {
                                isSuccess = false;
                            }

                            // LSR_ORDER_DATA receives this counter, so the rows keep the file's
                            // read order.
                            idx++;

                            BUF_SIZE = Math.min(in.available(), fileBufferSize);
                            // A new array is allocated for every chunk, sized to the next read.
                            data = new byte[BUF_SIZE];

                            counterBytesRead = in.read(data, 0, BUF_SIZE);

                        } while (counterBytesRead > 0);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    isSuccess = false;
                } catch (IOException e) {
                    e.printStackTrace();
                    isSuccess = false;
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Error E9 covers both a null insert result and an exception while opening or
                // reading the file.
                if (!isSuccess) {
                    this.service.getApplicationContext();
                    AppStateManager.getInstance().updateState(this.request, SyncState.SYNC_ERROR, "[E9] Global error send file!");
                    this.service.syncUnloadedDatabase(request.getIdCall(), true);
                    return;
                }
            }
            // Send to plugin for loading

            final long totalBytes = (record.getCallType() == CallType.NoCall)
                    ? data.length : callSource.getSize();

            // totalBytes, computed just above, is the text's byte length for NoCall and CallCost's
            // size otherwise; it travels to the plugin through the callback.
            final PluginConnector connector = new PluginConnector(this.service);

            // The listener is set before startPlugin and bindPlugin, so a status reported once
            // binding succeeds already has a receiver.
            connector.setListener(new UploadCallback(this, connector, totalBytes, callSource, record));

            // The plugin is started by its action; a failed start and a failed bind both report
            // error E7.
            if (connector.startPlugin(plugItem.getAction())) {
                // Bind service
                if (connector.bindPlugin()) {
                    // Only a bound connector is registered, keyed by call id, and pushSyncState is
                    // then told which plugin handles the call.
                    this.service.plugConnectors.put(request.getIdCall(), connector);
                    this.service.pushSyncState(request.getIdCall(), request.getPlugName());
                } else {
                    this.service.getApplicationContext();
                    AppStateManager.getInstance().updateState(this.request, SyncState.SYNC_ERROR, "[E7] " + this.service.getString(R.string.mb_error_call_tab_message));
                    this.service.syncUnloadedDatabase(request.getIdCall(), true);
                }
            } else {
                this.service.getApplicationContext();
                AppStateManager.getInstance().updateState(this.request, SyncState.SYNC_ERROR, "[E7] " + this.service.getString(R.string.mb_error_call_tab_message));
                this.service.syncUnloadedDatabase(request.getIdCall(), true);
            }
        }
    }
}
}
