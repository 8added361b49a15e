package ru.alrenix.device;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

import ru.alrenix.call.RecordFile;

/**
 * Record files: folders, sizes and their display.
 */
public final class FileUtils {

    /** Bytes as "512 B", "1.2 KB", "3.4 MB", "1.1 GB". */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = { "KB", "MB", "GB", "TB" };
        double value = size;
        // unit starts at -1 so the first division selects KB; 1536 gives "1.5 KB".
        int unit = -1;
        // Stops at TB, so larger sizes show as thousands of TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator.
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The folder of a record made at recordTime (seconds): basePath/records/&lt;day&gt;/, created
     * when missing, with a trailing separator. An empty basePath, or one that cannot hold
     * folders, means the app's own storage (external when mounted).
     */
    public static String getRecordsDir(Context context, String basePath, long recordTime) {
        File root;
        if (basePath == null || basePath.equals("")) {
            // getExternalFilesDir can return null, in which case internal files are used.
            root = isExternalStorageMounted() ? context.getExternalFilesDir(null) : null;
            if (root == null) {
                root = context.getFilesDir();
            }
        } else {
            root = new File(basePath);
        }
        File dir = new File(new File(root, "records"), TimeFormatter.formatDate(recordTime));
        // A user folder that cannot be created falls back once to the app's storage; the empty
        // basePath there ends the recursion, and its path is returned even if mkdirs fails.
        if (!dir.isDirectory() && !dir.mkdirs() && basePath != null && !basePath.equals("")) {
            return getRecordsDir(context, "", recordTime);
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** Size in bytes of a recorded segment, -1 when its file does not exist. */
    public static long getRecordSize(RecordFile recordFile) {
        // A document file, when present, decides the size; the plain path is used only without
        // one.
        if (recordFile.getDocumentFile() != null) {
            return recordFile.getDocumentFile().exists() ? recordFile.getDocumentFile().length() : -1;
        }
        File file = new File(recordFile.getFileName());
        return file.exists() ? file.length() : -1;
    }
}
