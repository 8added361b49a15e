/*
 * Holds the output of one recording segment: either a storage-access DocumentFile, or a plain
 * fileName built under basePath. The callers choose the mode by setting one of the two and nulling
 * the other, and toString reports whichever is in use.
 */
package ru.alrenix.call;

import android.support.v4.provider.DocumentFile;

public final class RecordFile {

    private String basePath;
    private DocumentFile documentFile;
    private String fileName;

    public final String getBasePath() {
        return this.basePath;
    }

    public final void setDocumentFile(DocumentFile documentFile) {
        this.documentFile = documentFile;
    }


    public final void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public final DocumentFile getDocumentFile() {
        return documentFile;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String toString() {
        // Plain-path files print as "[basePath] fileName"; documents print their URI.
        if (this.documentFile == null) {
            return "[" + this.basePath + "] " + this.fileName;
        } else {
            return this.documentFile.getUri().toString();
        }
    }
}
