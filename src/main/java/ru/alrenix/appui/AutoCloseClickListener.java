/*
 * Opens a seek bar dialog for the auto-close delay stored under AUTO_CLOSE_NOTIFY, starting at the
 * saved value or at 5 when none is stored. The save button hands off to AutoCloseSaveListener,
 * which stores the slider position. The neutral input button hands off to AutoCloseInputListener,
 * where a number can be typed instead. Both callbacks reach the fragment and the screen through
 * this object's fields.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.NumberFormat;

import ru.alrenix.R;
import ru.alrenix.prefs.Preferences;

final class AutoCloseClickListener implements Preference.OnPreferenceClickListener {
        final f_settings settingsFragment;
        /**
         * Preference screen passed on to updateScreenAvtoClose, so it can be redrawn after a new
         * value is saved.
         */
        final PreferenceScreen screen;

        AutoCloseClickListener(f_settings fragment, PreferenceScreen screen) {
            settingsFragment = fragment;
            this.screen = screen;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            SeekBarDialog.Builder builder = new SeekBarDialog.Builder(settingsFragment.getActivity());
            builder.title(R.string.set_auto_close_title);
            builder.content(R.string.set_auto_close_content);
            // The slider spans 0 to 120, the same stored key and default that the typed-input path
            // uses.
            builder.seekbar(0, 120, Preferences.getInstance(settingsFragment.getActivity()).getIntOrDefault("AUTO_CLOSE_NOTIFY", 5));
            // Progress text is formatted with the locale's plain number format.
            builder.progressPercentFormat(NumberFormat.getNumberInstance());
            builder.positiveText(R.string.save);
            builder.neutralText(R.string.input);
            builder.negativeText(R.string.cancel_send);
            builder.onPositive(new AutoCloseSaveListener(this));
            builder.onNeutral(new AutoCloseInputListener(this));
            builder.show();
            return true;
        }
    }
