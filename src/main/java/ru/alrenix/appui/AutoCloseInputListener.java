/*
 * Runs when the neutral button of the auto-close slider dialog is pressed. It opens a second
 * dialog with a numeric field prefilled from AUTO_CLOSE_NOTIFY (default 5) and passes the entry to
 * AutoCloseInputParser, which reaches the fragment through this object's owner.
 */
package ru.alrenix.appui;

import android.text.InputType;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.prefs.Preferences;

final class AutoCloseInputListener implements MaterialDialog.SingleButtonCallback {
        final AutoCloseClickListener owner;

        AutoCloseInputListener(AutoCloseClickListener listener) {
            owner = listener;
        }

        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            // inputRange(1, 3) limits the entry to one to three characters and the number type
            // keeps it to digits, so values from 0 to 999 can be typed. The false argument forbids
            // an empty entry.
            new MaterialDialog.Builder(owner.settingsFragment.getActivity())
                    .title(R.string.set_auto_close_title)
                    .content(R.string.set_auto_close_content)
                    .inputRange(1, 3)
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .input(null, String.valueOf(Preferences.getInstance(owner.settingsFragment.getActivity()).getIntOrDefault("AUTO_CLOSE_NOTIFY", 5)), false, new AutoCloseInputParser(this))
                    .show();
        }
    }
