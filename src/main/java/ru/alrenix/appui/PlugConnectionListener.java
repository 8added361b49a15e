/*
 * Reacts to status reports from a PluginConnector. When the status is STATUS_CONNECTED it sets a
 * fixed path on the bound service; any other status is ignored.
 */
package ru.alrenix.appui;

import android.os.RemoteException;

import ru.alrenix.plugin.PlugConstants;
import ru.alrenix.plugin.PlugStatusListener;
import ru.alrenix.plugin.PluginConnector;

/**
 * Out from service.
 *
 */
final class PlugConnectionListener implements PlugStatusListener {
    final PlugConnectDialogCallback parent;
    final PluginConnector connection;

    PlugConnectionListener(PlugConnectDialogCallback parent, PluginConnector connection) {
        this.parent = parent;
        this.connection = connection;
    }

    @Override public void onPlugStatus(String plugName, int status) {
        if(status == PlugConstants.STATUS_CONNECTED) {
            try {
                connection.getService().setPath("/zalteza/call");
            } catch (RemoteException e) {
                e.printStackTrace();
                // The error dialog is posted with runOnUiThread so it is shown on the main thread,
                // whichever thread delivers the status.
                parent.parent.settings.getActivity().runOnUiThread(new ConnectErrorRunnable(this));
            }
        }
    }
}
