package ru.alrenix.device;

/**
 * One number of the black/white lists: the number (name), its note, the row id (carried in
 * retries), the selection mark (paused) and the empty-list placeholder mark (done).
 */
public final class RecordRequest {

    private String name;
    private String note;
    private int retries;
    private boolean paused;
    private boolean done;

    public RecordRequest(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getNote() {
        return note;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final int getRetries() {
        return retries;
    }

    public final void setRetries(int retries) {
        this.retries = retries;
    }

    public final boolean isPaused() {
        return paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final boolean isDone() {
        return done;
    }

    public final void markDone() {
        this.done = true;
    }
}
