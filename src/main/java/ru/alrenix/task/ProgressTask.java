package ru.alrenix.task;

import ru.alrenix.loading.Loadable;

/**
 * A Loadable that counts its steps: load reports each one through listener, and sets content to
 * the text shown at the end.
 */
public abstract class ProgressTask implements Loadable {

    public interface ProgressListener {
        void onProgress(int progress);
    }

    protected final String title;
    /**
     * Empty, not null, until load sets it, so a task that sets nothing shows an empty result.
     */
    protected String content = "";
    /**
     * Null until setListener is called, so load must check it before reporting.
     */
    protected ProgressListener listener;

    public ProgressTask(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public String getContent() {
        return this.content;
    }
}
