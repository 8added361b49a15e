package ru.alrenix.loading;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.task.ProgressTask;

/**
 * Runs a Loadable on its own thread under a dialog that cannot be closed while it works; then the
 * dialog shows the task's result with an OK button and the Action, if any, runs.
 * show, start and execute are one call under three names.
 */
public final class ConfirmDialog {

    private final Activity activity;
    private final String title;
    private final String content;
    private final Action action;
    private MaterialDialog dialog;

    public ConfirmDialog(Activity activity, String title, String content) {
        this(activity, title, content, null);
    }

    public ConfirmDialog(Activity activity, String title, String content, Action action) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.action = action;
    }

    /**
     * Same as start; kept as another name for the same call.
     */
    public final void show(Loadable task) {
        start(task);
    }

    public final void execute(Loadable task) {
        start(task);
    }

    public final void start(final Loadable task) {
        // Not cancelable, so the user cannot close the dialog while the worker thread is still
        // loading.
        this.dialog = new MaterialDialog.Builder(this.activity)
                .title(this.title)
                .content(this.content)
                .progress(true, 0)
                .cancelable(false)
                .show();
        if (task instanceof ProgressTask) {
            // Each step is shown as the task's title and the number of steps done.
            ((ProgressTask) task).setListener(new ProgressTask.ProgressListener() {
                @Override
                public void onProgress(final int progress) {
                    // onProgress arrives on the worker thread, and the dialog may only be changed
                    // on the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A title of Copy at step 3 shows "Copy 3".
                            dialog.setContent(((ProgressTask) task).getTitle() + " " + progress);
                        }
                    });
                }
            });
        }
        // load runs off the UI thread. finish is posted back to the UI thread because it builds
        // dialogs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                task.load();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish(task);
                    }
                });
            }
        }).start();
    }

    private void finish(Loadable task) {
        // The progress dialog is replaced by a second dialog. The second one can be closed and
        // holds task.getContent().
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.dialog = new MaterialDialog.Builder(this.activity)
                .title(this.title)
                .content(task.getContent())
                .positiveText(R.string.batch_ok)
                .show();
        // The action does not wait for OK; it runs as soon as the result dialog is up.
        if (this.action != null) {
            this.action.execute();
        }
    }
}
