/*
 * Opens a mail app with a prefilled support address and subject through an ACTION_VIEW mailto
 * intent. If the launch fails, a long error toast is shown instead.
 */
package ru.alrenix.appui;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.preference.Preference;
import android.widget.Toast;

import ru.alrenix.R;

final class EmailSupportClickListener implements Preference.OnPreferenceClickListener {
        final f_settings settingsFragment;

        EmailSupportClickListener(f_settings fragment) {
            settingsFragment = fragment;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // startActivity throws when no installed app handles mailto; the catch turns that into
            // the toast rather than a crash.
            try {
                Intent intent = new Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("mailto:support@recorder.example?subject=MbRecordEmail"));
                settingsFragment.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(settingsFragment.getActivity(), R.string.error, Toast.LENGTH_LONG).show();
            }
            return true;
        }
    }
