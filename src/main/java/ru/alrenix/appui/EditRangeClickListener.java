package ru.alrenix.appui;

import android.text.InputType;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Asks for a number of one to nine digits on the numeric keyboard. Empty input is
 * rejected and the current value is prefilled.
 */
final class EditRangeClickListener implements MaterialDialog.SingleButtonCallback {
    final f_record_settings settings;
    final boolean isPermanent;
    final int psContent;
    final int psValue;
    final byte type;
    final int psTitle;

    EditRangeClickListener(f_record_settings settings, int psTitle, int psContent, int psValue, boolean isPermanent, byte type) {
        this.settings = settings;
        this.psTitle = psTitle;
        this.psContent = psContent;
        this.psValue = psValue;
        this.isPermanent = isPermanent;
        this.type = type;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        new MaterialDialog.Builder(this.settings.getActivity()).title(this.psTitle).content(this.psContent).inputRange(1, 9).inputType(InputType.TYPE_CLASS_NUMBER).input(null, String.valueOf(this.psValue), false, new DeleteActionInput(this)).show();
    }
}
