/*
 * Preference row with a checkbox whose four constructors each call the matching CheckBoxPreference
 * constructor and then run init. init passes the context, this preference and the XML attributes
 * to DeviceUtils.applyPreferenceLayout; the one-argument constructor passes null attributes. It
 * then builds an AppCompatCheckBox from those same attributes. That widget is kept in mCheckBox
 * and returned by getCheckBox.
 */
package ru.alrenix.appui.customs;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.widget.CheckBox;

import ru.alrenix.device.DeviceUtils;

public class MaterialPrefCheckBox extends CheckBoxPreference {

    private CheckBox mCheckBox = null;

    public MaterialPrefCheckBox(Context context) {
        super(context);
        init(context, null);
    }

    public MaterialPrefCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaterialPrefCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaterialPrefCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        DeviceUtils.applyPreferenceLayout(context, this, attrs);

        // Built from the preference's own attribute set, so attributes given in XML reach the
        // widget as well.
        mCheckBox = new AppCompatCheckBox(context, attrs);
        mCheckBox.setId(android.R.id.checkbox);
        mCheckBox.setEnabled(true);
    }

    public CheckBox getCheckBox() {
        return mCheckBox;
    }
}
