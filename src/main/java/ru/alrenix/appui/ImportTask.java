/*
 * Background progress task that reads call records from a text file, one JSON object per line, and
 * saves them to the database opened in import mode. On Lollipop and later the path is opened as a
 * content URI through the content resolver, and otherwise as a plain file. The count of saved
 * records drives the progress listener and goes into the completion message left in content.
 * Failures leave an error text there instead.
 */
package ru.alrenix.appui;

import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import ru.alrenix.R;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.task.ProgressTask;
import ru.alrenix.util.DbMode;

final class ImportTask extends ProgressTask {
    final w_record_settings activity;
    /**
     * On Lollipop and later this holds a content URI string, and otherwise a file system path.
     */
    private String path;

    public ImportTask(w_record_settings recordSettingsActivity, String importPath) {
        super(recordSettingsActivity.getString(R.string.ImportPrograss));
        this.activity = recordSettingsActivity;
        this.path = importPath;
    }

    @Override
    public final void load() {
        StorageManager2 db = new StorageManager2(this.activity, DbMode.IMPORT);
        if (db.open()) {
            FileInputStream in = null;
            ParcelFileDescriptor pfd = null;
            BufferedReader reader = null;
            int i = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // the path is a content uri picked by the user
                try {
                    // Mode r opens the file for reading only. A failed open or a null descriptor
                    // is caught below and reported with the path.
                    pfd = this.activity.getContentResolver().openFileDescriptor(Uri.parse(this.path), "r");
                    in = new FileInputStream(pfd.getFileDescriptor());
                } catch (Exception ex) {
                    this.content = "Failed open file: " + this.path + " Error: " + ex.getLocalizedMessage();
                    db.close();
                    return;
                }
            } else {
                try {
                    in = new FileInputStream(new File(this.path));
                } catch (Exception ex2) {
                    this.content = "Failed open file: " + this.path + " Error: " + ex2.getLocalizedMessage();
                    db.close();
                    return;
                }
            }
            try {
                // No charset is given, so decoding uses the platform default.
                reader = new BufferedReader(new InputStreamReader(in));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // A line that is not valid JSON gives null and is skipped.
                    CallRecord record = CallRecord.fromJson(line);
                    // A line counts only if it parses and saveRecord returns true. For example, a
                    // file of 10 lines with 2 rejected gives a count of 8.
                    if (record != null && db.getStorage().saveRecord(record)) {
                        i++;
                        this.listener.onProgress(i);
                    }
                }
                reader.close();
                // Clearing reader stops the error path below from closing it a second time if
                // in.close throws.
                reader = null;
                in.close();
                if (pfd != null) {
                    try {
                        pfd.close();
                    } catch (Exception ex3) {
                        // A failure to close the descriptor is only printed, and the import still
                        // ends with the completion message.
                        ex3.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Records saved before the failure stay in the database, and only the error text
                // is reported.
                this.content = "Err read: " + e.getLocalizedMessage();
                try {
                    if (reader != null) {
                        reader.close();
                    }
                    in.close();
                    if (pfd != null) {
                        pfd.close();
                    }
                } catch (Exception ex22) {
                    ex22.printStackTrace();
                }
                db.close();
                return;
            } catch (Error err) {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                    in.close();
                    if (pfd != null) {
                        pfd.close();
                    }
                } catch (Exception ex222) {
                    ex222.printStackTrace();
                }
                throw err;
            }
            // The message is formatted with the saved count only, not the file name.
            this.content = String.format(this.activity.getString(R.string.import_complete), new Object[]{Integer.valueOf(i)});
            db.close();
            return;
        }
        // This is reached when the database fails to open, and the file is never opened.
        this.content = "Error open database!";
    }
}
