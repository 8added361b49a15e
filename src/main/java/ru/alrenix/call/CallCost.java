package ru.alrenix.call;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.v4.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import ru.alrenix.db.CallRecord;
import ru.alrenix.prefs.AudioFormats;

/**
 * The audio file of one record: a document (full path holds its URI) or a plain file named
 * segment index + record id + extension in the record's folder (path save), as RecCall writes it.
 */
public final class CallCost {

    private final Context context;
    private final CallRecord record;

    public CallCost(Context context, CallRecord record) {
        this.context = context;
        this.record = record;
    }

    /** The file extension of an output format, with its dot, for example ".mp3". */
    public static String getExtension(int formatIndex) {
        // An out-of-range index, for example -1, falls back to format 0 instead of throwing.
        if (formatIndex < 0 || formatIndex >= AudioFormats.extensions.length) {
            formatIndex = 0;
        }
        return "." + AudioFormats.extensions[formatIndex];
    }

    /** The label of an output format, with the dot of its extension in front. */
    public static String getFormatLabel(int formatIndex) {
        // For example, ".mp3" becomes ".MP3".
        return getExtension(formatIndex).toUpperCase();
    }

    private boolean isDocument() {
        // A null or empty full path means a plain file in path save.
        return record.getFullPath() != null && record.getFullPath().length() > 0;
    }

    private DocumentFile getDocument() {
        return DocumentFile.fromSingleUri(context, Uri.parse(record.getFullPath()));
    }

    private File getFile() {
        // Path save is joined without a separator, so it must already end with one.
        return new File(record.getPathSave() + getFileName());
    }

    public final String getFileName() {
        if (isDocument()) {
            return getDocument().getName();
        }
        return record.getPAudio() + record.getIdCall() + getExtension(record.getFormat());
    }

    /** The document URI, or the plain file's path. */
    public final String getFilePath() {
        return isDocument() ? record.getFullPath() : getFile().getAbsolutePath();
    }

    public final String getDescription() {
        return getFilePath();
    }

    /** Size in bytes, -1 when the file does not exist. */
    public final long getSize() {
        if (isDocument()) {
            DocumentFile doc = getDocument();
            // -1 tells a missing file apart from an empty one (0).
            return doc.exists() ? doc.length() : -1;
        }
        File file = getFile();
        return file.exists() ? file.length() : -1;
    }

    public final long getFileSize() {
        return getSize();
    }

    /** What keeping the record costs: its file's size in bytes, as the size limits count it. */
    public final int getCost() {
        // A missing file gives -1 here too.
        return (int) getSize();
    }

    public final FileInputStream openStream() throws FileNotFoundException {
        if (isDocument()) {
            // Opened read-only. AutoCloseInputStream closes the descriptor along with the stream,
            // so the caller closes only the stream.
            ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(Uri.parse(record.getFullPath()), "r");
            return new ParcelFileDescriptor.AutoCloseInputStream(fd);
        }
        return new FileInputStream(getFile());
    }

    public final FileInputStream openRecordStream() throws FileNotFoundException {
        return openStream();
    }

    public final boolean delete() {
        if (isDocument()) {
            return getDocument().delete();
        }
        return getFile().delete();
    }

    public final boolean deleteRecordFile() {
        return delete();
    }

    /** Bytes freed: the file's size when it was deleted, else 0. */
    public final long deleteAndGetSize() {
        // The size is read before deleting, since afterwards there is nothing left to measure.
        long size = getSize();
        // A missing (-1) or empty file is not deleted and reports 0 bytes freed.
        if (size > 0 && delete()) {
            return size;
        }
        return 0;
    }
}
