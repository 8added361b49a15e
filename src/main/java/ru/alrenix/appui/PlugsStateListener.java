/*
 * Receives plugin check results and moves the reaction onto the UI thread. Ready repaints the
 * plugin list through PlugsRepaintRunnable, and CheckPlugsError shows the message through
 * PlugsErrorRunnable. Any other state is ignored.
 */
package ru.alrenix.appui;

import ru.alrenix.plugin.PlugCheckState;
import ru.alrenix.plugin.PlugStateListener;

final class PlugsStateListener implements PlugStateListener {
        final f_sync_settings syncSettingsFragment;

        PlugsStateListener(f_sync_settings fragment) {
            syncSettingsFragment = fragment;
        }

        @Override
        public void onPlugState(PlugCheckState state, String message) {
            // Posting through runOnUiThread keeps the view work on the main thread, whichever
            // thread delivers the state.
            if (state == PlugCheckState.Ready) {
                syncSettingsFragment.getActivity().runOnUiThread(new PlugsRepaintRunnable(this));
            } else if (state == PlugCheckState.CheckPlugsError) {
                new StringBuilder("Error load plugs [").append(state).append("]: ").append(message);
                syncSettingsFragment.getActivity().runOnUiThread(new PlugsErrorRunnable(this, message));
            }
        }
    }
