/*
 * Shows the not-connected error for a failed plugin connection. It walks from
 * PlugConnectionListener to PlugConnectDialogCallback's plugInfo and PlugSyncInfoClickListener's
 * settings fragment.
 */
package ru.alrenix.appui;

/**
 * Show error message.
 *
 */
final class ConnectErrorRunnable implements Runnable {
    final PlugConnectionListener parent;

    ConnectErrorRunnable(PlugConnectionListener parent) {
        this.parent = parent;
    }

    @Override public void run() {
        parent.parent.parent.settings.showErrorMessageNotConnect(parent.parent.plugInfo);
    }
}
