/*
 * Opens the w_view_quene activity with an explicit intent built from the fragment's activity when
 * the queue preference is tapped, and reports the tap as handled.
 */
package ru.alrenix.appui;

import android.content.Intent;
import android.support.v7.preference.Preference;

final class QueueClickListener implements Preference.OnPreferenceClickListener {
            final f_sync_settings syncSettingsFragment;

            QueueClickListener(f_sync_settings fragment) {
                syncSettingsFragment = fragment;
            }

            @Override
            public boolean onPreferenceClick(Preference preference) {
                syncSettingsFragment.startActivity(new Intent(syncSettingsFragment.getActivity(), w_view_quene.class));
                return true;
            }
        }
