/*
 * Shows a plugin-loading error message through the fragment. It is posted to the UI thread by
 * PlugsStateListener.
 */
package ru.alrenix.appui;

final class PlugsErrorRunnable implements Runnable {
            final PlugsStateListener owner;
            final String message;

            PlugsErrorRunnable(PlugsStateListener listener, String msg) {
                owner = listener;
                this.message = msg;
            }

            @Override
            public void run() {
                owner.syncSettingsFragment.showErrorMessageLoadPlugs(message);
            }
        }
