/*
 * Runs when the user presses connect in the plugin info dialog. It creates a PluginConnector,
 * starts and binds the plugin, and stores the connector in the settings fragment's hashConnections
 * under the plugin name. Status reports from the connector go to PlugConnectionListener, which
 * does the follow-up work once connected.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.plugin.PlugItem;
import ru.alrenix.plugin.PluginConnector;

/**
 * Plugin connect button.
 *
 */
final class PlugConnectDialogCallback implements MaterialDialog.SingleButtonCallback {
    final PlugSyncInfoClickListener parent;
    final PlugItem plugInfo;

    PlugConnectDialogCallback(PlugSyncInfoClickListener parent, PlugItem plugInfo) {
        this.parent = parent;
        this.plugInfo = plugInfo;
    }

    @Override
    public void onClick(MaterialDialog p1, DialogAction p2) {
        PluginConnector connection = new PluginConnector(parent.settings.getActivity());
        connection.setListener(new PlugConnectionListener(this, connection));
        // bindPlugin is tried only when startPlugin returns true. Either failure shows the
        // not-connected error, and nothing is stored.
        if(connection.startPlugin(plugInfo.getAction()) && connection.bindPlugin()) {
            parent.settings.hashConnections.put(plugInfo.getPluginName(), connection);
        } else {
            new StringBuilder("Not found plug [").append(plugInfo.getPluginName())
                .append("]: ").append(plugInfo.getAction());
            parent.settings.showErrorMessageNotConnect(plugInfo);
        }
    }
}
