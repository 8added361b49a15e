package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Asks for a number of one to nine digits; inputType 2 is the numeric keyboard. Empty input is
 * rejected and the current value is prefilled.
 */
final class EditRangeClickListener implements MaterialDialog.SingleButtonCallback {
    final f_record_settings settings;
    final boolean isPermanent;
    final int psContent;
    final int psValue;
    final byte type;
    final int psTitle;

    EditRangeClickListener(f_record_settings f_record_settings, int i, int i2, int i3, boolean z, byte b) {
        this.settings = f_record_settings;
        this.psTitle = i;
        this.psContent = i2;
        this.psValue = i3;
        this.isPermanent = z;
        this.type = b;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        new MaterialDialog.Builder(this.settings.getActivity()).title(this.psTitle).content(this.psContent).inputRange(1, 9).inputType(2).input((CharSequence) null, (CharSequence) String.valueOf(this.psValue), false, (MaterialDialog.InputCallback) new DeleteActionInput(this)).show();
    }
}
