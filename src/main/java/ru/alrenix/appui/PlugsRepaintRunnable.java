/*
 * Repaints the plugin list on the UI thread after PlugsStateListener reports Ready.
 */
package ru.alrenix.appui;

final class PlugsRepaintRunnable implements Runnable {
            final PlugsStateListener owner;

            PlugsRepaintRunnable(PlugsStateListener listener) {
                owner = listener;
            }

            @Override
            public void run() {
                owner.syncSettingsFragment.repaintPlugs();
            }
        }
