/*
 * Parses the typed auto-close delay and, when it is a non-negative integer, stores it under
 * AUTO_CLOSE_NOTIFY and redraws the screen, reaching the fragment through owner.owner.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class AutoCloseInputParser implements MaterialDialog.InputCallback {
            final AutoCloseInputListener owner;

            AutoCloseInputParser(AutoCloseInputListener listener) {
                owner = listener;
            }

            @Override
            public void onInput(MaterialDialog dialog, CharSequence input) {
                // -1 survives only when parsing throws, which makes the check below skip the save.
                int val = -1;
                try {
                    val = Integer.parseInt(input.toString());
                } catch (Exception e) {
                    new StringBuilder("Error parse: ").append(e.getLocalizedMessage());
                }
                // Zero is accepted and stored; only a failed parse is rejected.
                if (val >= 0) {
                    Preferences.getInstance(owner.owner.settingsFragment.getActivity()).putInt("AUTO_CLOSE_NOTIFY", val);
                    owner.owner.settingsFragment.updateScreenAvtoClose(val, owner.owner.screen);
                }
            }
        }
