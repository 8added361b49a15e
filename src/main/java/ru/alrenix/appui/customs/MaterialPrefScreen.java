/*
 * Plain Preference whose four constructors call the matching superclass constructor and then hand
 * the context, this preference and the attributes to DeviceUtils.applyPreferenceLayout; the
 * one-argument form passes null attributes. It keeps no state of its own.
 */
package ru.alrenix.appui.customs;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

import ru.alrenix.device.DeviceUtils;

public class MaterialPrefScreen extends Preference {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaterialPrefScreen(Context context) {
        super(context);
        init(context, null);
    }

    public MaterialPrefScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaterialPrefScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaterialPrefScreen(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Runs after the superclass constructor, so the helper receives a Preference that has already
     * read its attributes.
     */
    private void init(Context context, AttributeSet attrs) {
        DeviceUtils.applyPreferenceLayout(context, this, attrs);
    }
}
