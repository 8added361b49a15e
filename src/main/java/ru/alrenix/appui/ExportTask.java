/*
 * Background progress task that writes every stored call record to a new text file, one JSON
 * object per line. load opens the database in export mode and builds a time-stamped file name. It
 * opens an output stream through a document tree URI on Lollipop and later, or through a plain
 * directory path otherwise. It then streams the records and reports a running count. The result is
 * a message left in content, either a completion text with the count and file name or an error
 * text.
 */
package ru.alrenix.appui;

import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.support.v4.provider.DocumentFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import ru.alrenix.R;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.task.ProgressTask;
import ru.alrenix.util.DbMode;
import ru.alrenix.util.TimeUtils;

final class ExportTask extends ProgressTask {
    final w_record_settings activity;
    /**
     * On Lollipop and later this holds a tree URI string, and otherwise a directory path; the file
     * name is joined onto it.
     */
    private String path;

    public ExportTask(w_record_settings recordSettingsActivity, String exportPath) {
        super(recordSettingsActivity.getString(R.string.ExportPrograss));
        this.activity = recordSettingsActivity;
        this.path = exportPath;
    }

    @Override
    public final void load() {
        StorageManager2 db = new StorageManager2(this.activity, DbMode.EXPORT);
        if (db.open()) {
            String ftype = "txt";
            String fileName = "";
            try {
                // kk is the hour counted from 1 to 24, so a time just after midnight shows 24
                // instead of 00.
                fileName = new SimpleDateFormat("yyyy-MM-dd-kk.mm.ss").format(Calendar.getInstance().getTime());
            } catch (Exception e) {
                new StringBuilder("SimpleDateFormat err: ").append(e.getMessage());
                // If formatting fails, the name falls back to the timestamp utility's text.
                fileName = TimeUtils.getTimestamp();
            }
            // The final name is export_, then the stamp, then .txt.
            fileName = "export_" + fileName + "." + ftype;
            FileOutputStream out = null;
            ParcelFileDescriptor pfd = null;
            int i = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // the path is a document tree picked by the user
                DocumentFile uriTree = DocumentFile.fromTreeUri(this.activity, Uri.parse(this.path));
                DocumentFile file = uriTree.createFile("text/plain", fileName);
                try {
                    // Mode w opens the new document for writing. A failure here, including a null
                    // descriptor or a file that was not created, lands in the catch below.
                    pfd = this.activity.getContentResolver().openFileDescriptor(file.getUri(), "w");
                    out = new FileOutputStream(pfd.getFileDescriptor());
                } catch (Exception ex) {
                    // content reports the target path and file name, and the database is closed
                    // before returning.
                    this.content = "Failed open file: " + this.path + File.separator + fileName + " Error: " + ex.getLocalizedMessage();
                    db.close();
                    return;
                }
            } else {
                try {
                    // The second argument opens the file in append mode, so if a file of the same
                    // name already exists, the records are added after its content.
                    out = new FileOutputStream(this.path + File.separator + fileName, true);
                } catch (Exception e2) {
                    this.content = "Failed open file: " + this.path + File.separator + fileName + " Error: " + e2.getLocalizedMessage();
                    db.close();
                    return;
                }
            }
            // The whole list is fetched before any writing starts.
            List<CallRecord> callRecords = db.getStorage().getRecordsByPhone(null, false);
            OutputStreamWriter outWriter = null;
            try {
                outWriter = new OutputStreamWriter(out);
                for (CallRecord record : callRecords) {
                    // Each record becomes one line ending in CR LF, and flushing after each record
                    // pushes it to the stream at once.
                    outWriter.write(record.toJson() + "\r\n");
                    outWriter.flush();
                    i++;
                    // i counts the records written, so the listener sees 1, 2, 3 and so on, and
                    // the final i goes into the completion message.
                    this.listener.onProgress(i);
                }
                // The writer is closed before its stream, and the descriptor, if there is one, is
                // closed last with any failure ignored.
                outWriter.close();
                out.close();
                if (pfd != null) {
                    try {
                        pfd.close();
                    } catch (Exception e4) {
                    }
                }
            } catch (Exception e22) {
                // On a write failure the partly written file stays, and content carries only the
                // error text without the count written so far.
                this.content = "Err write: " + e22.getLocalizedMessage();
                try {
                    out.close();
                    if (outWriter != null) {
                        outWriter.close();
                    }
                    if (pfd != null) {
                        pfd.close();
                    }
                } catch (Exception e3) {
                }
                db.close();
                return;
            } catch (Error err) {
                try {
                    out.close();
                    if (outWriter != null) {
                        outWriter.close();
                    }
                    if (pfd != null) {
                        pfd.close();
                    }
                } catch (Exception e5) {
                }
                throw err;
            }
            // For example, 42 records give the export_complete text formatted with 42 and the file
            // name.
            this.content = String.format(this.activity.getString(R.string.export_complete), new Object[]{Integer.valueOf(i), fileName});
            db.close();
            return;
        }
        // This is reached only when the database fails to open, and no file is created.
        this.content = "Error open database!";
    }
}
