/*
 * Applies a font picked in a single-choice dialog. The name is saved for both main and card text,
 * and the regular, bold and italic typefaces are loaded from assets and handed to w_base for both
 * roles. The settings activity then restarts its UI so the new faces are used.
 */
package ru.alrenix.appui;

import android.graphics.Typeface;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class FontSelectionListener implements MaterialDialog.ListCallbackSingleChoice {
    final FontClickListener parent;
    final String[] fontNames;

    FontSelectionListener(FontClickListener fontClickListener, String[] names) {
        parent = fontClickListener;
        fontNames = names;
    }

    @Override
    public final boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        // which indexes fontNames, so that array must follow the dialog's item order.
        String fontName = fontNames[which];

        Preferences.getInstance(parent.settings.getActivity()).putString("FONT_APP_MAIN", fontName);
        Preferences.getInstance(parent.settings.getActivity()).putString("FONT_APP_CARD", fontName);

        // Asset paths follow fonts/<name>.ttf, fonts/<name>_bold.ttf and fonts/<name>_italic.ttf,
        // e.g. the name Serif loads fonts/Serif_bold.ttf; createFromAsset throws if one of the
        // files is absent.
        w_base.InitMainFonts(new Typeface[] {
                Typeface.createFromAsset(parent.settings.getActivity().getAssets(), "fonts/"+fontName+".ttf"),
                Typeface.createFromAsset(parent.settings.getActivity().getAssets(), "fonts/"+fontName+"_bold.ttf"),
                Typeface.createFromAsset(parent.settings.getActivity().getAssets(), "fonts/"+fontName+"_italic.ttf")
        });
        w_base.InitCardFonts(new Typeface[] {
                Typeface.createFromAsset(parent.settings.getActivity().getAssets(), "fonts/"+fontName+".ttf"),
                Typeface.createFromAsset(parent.settings.getActivity().getAssets(), "fonts/"+fontName+"_bold.ttf"),
                Typeface.createFromAsset(parent.settings.getActivity().getAssets(), "fonts/"+fontName+"_italic.ttf")
        });

        ((w_settings)parent.settings.getActivity()).restartUI();

        return true;
    }
}
