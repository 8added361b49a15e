/*
 * Static helpers for choices that depend on the device: bounds-checked lookups into the shared
 * encoderParams table, comma-separated code and name lists, app version text, a direct call
 * intent, screen size, and phone number variants. The code and name lists grow at API levels 10,
 * 16 and 21 (GINGERBREAD_MR1, JELLY_BEAN, LOLLIPOP), so their output differs from device to
 * device. The package, intent and reflection helpers catch their exceptions and return a default
 * value instead. getPhoneVariants runs normalizePhone first and then adds the form with the other
 * prefix.
 */
package ru.alrenix.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;

import java.util.ArrayList;
import java.util.List;

import ru.alrenix.R;
import ru.alrenix.prefs.AudioFormats;
import ru.alrenix.prefs.Preferences;

public final class DeviceUtils {
    /**
     * Returns column 0 of the encoderParams row for formatIndex, or 0 when the index is negative
     * or past the end of the table, so 0 also serves as the fallback.
     */
    public static
    int getCodecId(int formatIndex) {
        if (formatIndex>=0 && formatIndex< AudioFormats.encoderParams.length) return AudioFormats.encoderParams[formatIndex][0];
        return 0;
    }

    /**
     * Each code is followed by a comma, trailing one included: on API 21 the result is
     * "-1,0,1,2,3,4,5,6,", and on API 9 it is "-1,0,1,".
     */
    public
    static String getRecordFormats() {
        String forms= "-1,0,1,";
        int sdk= Build.VERSION.SDK_INT;

        if (sdk>=Build.VERSION_CODES.GINGERBREAD_MR1) {
            forms=forms+"2,3,";
        }

        if (sdk>=Build.VERSION_CODES.JELLY_BEAN) {
            forms=forms+"4,5,";
        }

        if (sdk>=Build.VERSION_CODES.LOLLIPOP) {
            forms=forms+"6,";
        }

        return forms;
    }

    /**
     * Returns "<app name> v.<versionName> (<versionCode>)", for example "App v.1.2 (12)"; any
     * exception, such as a missing package entry, leaves the placeholder "...".
     */
    public static
    String getAppInfo(Context context) {
        String info= "...";
        try {
            PackageManager packageManager= context.getPackageManager();
            if (packageManager!=null) {
                PackageInfo packageInfo= packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo!=null) {
                    info= context.getString(R.string.app_name)+" v."+packageInfo.versionName+" ("+packageInfo.versionCode+")";
                }
            }
        } catch (Exception e) {
            String message="Error getAppInfo: "+e.getLocalizedMessage();
        }
        return info;
    }

    /**
     * Sets the app's preference_layout only when the XML declares no android:layout attribute and
     * the styled Preference attribute at index 27 is false or absent; with a null attribute set
     * both checks are skipped and the layout is always set.
     */
    public static
    void applyPreferenceLayout(Context context, Preference preference, AttributeSet attributeSet) {
        boolean hasLayoutAttr= false;
        boolean keepLayout= false;
        if (attributeSet!=null) {
            // Only an attribute named layout in the android namespace counts, and the cast needs
            // the set to be an XmlResourceParser.
            for (int i=0; i<attributeSet.getAttributeCount(); i++) {
                if (((XmlResourceParser)
                        attributeSet).getAttributeNamespace(i).equals("http://schemas.android.com/apk/res/android") &&
                    attributeSet.getAttributeName(i).equals("layout")) {
                    hasLayoutAttr=true;
                    break;
                }
            }
        }

        if (attributeSet!=null) {
            TypedArray attributes= context.getTheme()
                .obtainStyledAttributes(attributeSet, R.styleable.Preference, 0, 0);

            // recycle sits in finally so the TypedArray is released even if getBoolean throws; it
            // must not be read afterwards.
            try {
                keepLayout= attributes.getBoolean(27, false);
            } finally {
                attributes.recycle();
            }
        }

        if (!hasLayoutAttr&&!keepLayout) preference.setLayoutResource(R.layout.preference_layout);
    }

    /**
     * ACTION_CALL places the call directly rather than opening the dialer; the result is true only
     * if startActivity returned normally, and any exception, such as a missing call permission or
     * no handling activity, gives false.
     */
    public static
    boolean callNumber(Context context, String callNumber) {
        boolean called= false;
        try {
            Intent callIntent= new Intent(Intent.ACTION_CALL);
            // Uri.fromParts encodes the number as the scheme-specific part, so characters such as
            // # are escaped instead of ending the URI.
            callIntent.setData(Uri.fromParts("tel", callNumber, null));
            // FLAG_ACTIVITY_NEW_TASK lets the call start from a context that is not an Activity,
            // such as a service or application context.
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(callIntent);
            called= true;
        } catch (Exception e) {
            String message="Error MakeCall: "+e.getLocalizedMessage();
        }
        return called;
    }

    /**
     * Returns {width, height} in pixels, starting from DisplayMetrics, which can leave out system
     * decorations, then replacing those values with the full display size where the API level
     * allows.
     */
    public static
    int[] getScreenSize(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // On API 14–16 getRawWidth and getRawHeight are called by reflection; if only the second
        // call fails, the width is already the raw value while the height keeps the metrics value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                width = (Integer)Display.class.getMethod("getRawWidth", new Class[0]).invoke(defaultDisplay, new Object[0]);
                height = (Integer)Display.class.getMethod("getRawHeight", new Class[0]).invoke(defaultDisplay, new Object[0]);
            }
            catch (Exception ex) {}
        }
        // From API 17 getRealSize fills the Point, still called by reflection; any failure
        // silently keeps the earlier values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                Point point = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(defaultDisplay, point);
                width = point.x;
                height = point.y;
            }
            catch (Exception ex2) {}
        }
        return new int[] { width, height };
    }

    /**
     * For "+7 (912) 345-67-89" the result is ["+79123456789", "89123456789"], and for
     * "8-912-345-67-89" it is ["89123456789", "+79123456789"]; a number with neither prefix gives
     * one entry.
     */
    public static
    String[] getPhoneVariants(String phone) {
        List<String> list= new ArrayList<>();
        String normalizedPhone= normalizePhone(phone);
        list.add(normalizedPhone);
        // indexOf matches "+7" at any position, and only the text after it is kept for the "8"
        // form.
        int prefixIndex= normalizedPhone.indexOf("+7");
        if (prefixIndex!=-1) {
            String rest=normalizedPhone.substring(prefixIndex+2);
            list.add("8"+rest);
        }
        else if (normalizedPhone.startsWith("8")) {
            String rest= normalizedPhone.substring(1);
            list.add("+7"+rest);
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Returns column 1 of the encoderParams row, or 0 when the index is out of range or the row
     * has a single column.
     */
    public static
    int getCodecOption(int formatIndex) {
        if (formatIndex>=0 && formatIndex< AudioFormats.encoderParams.length && AudioFormats.encoderParams[formatIndex].length>1) {
            return AudioFormats.encoderParams[formatIndex][1];
        }
        return 0;
    }

    /**
     * Uses the same comma-terminated style as getRecordFormats but with different codes per level;
     * on API 21 it yields "-1,0,1,2,3,4,6,9,".
     */
    public static
    String getEncoderList() {
        int sdk = Build.VERSION.SDK_INT;
        String s = "-1,0,1,2,";
        if (sdk >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            s += "3,4,";
        }
        if (sdk >= Build.VERSION_CODES.JELLY_BEAN) {
            s += "6,";
        }
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            s += "9,";
        }
        return s;
    }

    /**
     * Removes only parentheses, hyphens, underscores and spaces, so "(912) 345-67" becomes
     * "91234567"; plus signs and any other characters stay, and a null phone throws.
     */
    public static
    String normalizePhone(String phone) {
        return phone.replace("(", "").replace(")", "").replace("-", "").replace("_", "").replace(" ", "");
    }

    /**
     * Always false below API 21; from API 21 any stored value above 0 enables it, and a missing
     * value counts as 0.
     */
    public static
    boolean isBackgroundSyncEnabled(Context context) {
        return Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP&&Preferences.getInstance(context).getIntOrDefault("TYPE_NETWORK_BACKGROUND_SYNC", 0)>0;
    }

    /**
     * The list starts with a comma after prefix and every name ends with one; with prefix "E" on
     * API 16 the result is "E,DEFAULT_SYS,AMR_NB,AMR_WB,AAC,HE_AAC,AAC_ELD,".
     */
    public
    static String buildEncoderList(String prefix) {
        int sdk = Build.VERSION.SDK_INT;
        StringBuilder s = new StringBuilder().append(",").append("DEFAULT_SYS").append(",");
        s.append("AMR_NB,");
        if (sdk >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            s.append("AMR_WB,");
            s.append("AAC,");
        }

        if (sdk >= Build.VERSION_CODES.JELLY_BEAN) {
            s.append("HE_AAC,");
            s.append("AAC_ELD,");
        }

        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            s.append("VORBIS,");
        }

        return prefix+s.toString();
    }

    /**
     * Has the same shape as buildEncoderList, for output formats; below API 10 the result is
     * prefix followed by ",DEFAULT_SYS,THREE_GPP,MPEG_4,".
     */
    public static
    String buildFormatList(String prefix) {
        int sdk = Build.VERSION.SDK_INT;
        StringBuilder s = new StringBuilder().append(",").append("DEFAULT_SYS").append(",");
        s.append("THREE_GPP,");
        s.append("MPEG_4,");
        if (sdk >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            s.append("AMR_NB,");
            s.append("AMR_WB,");
        }

        if (sdk >= Build.VERSION_CODES.JELLY_BEAN) {
            s.append("AAC_ADTS,");
        }

        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            s.append("WEBM,");
        }

        return prefix+s.toString();
    }
}
