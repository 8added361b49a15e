/*
 * Drives the general settings screen under Robolectric the way a user would. Each test clicks a
 * preference, works the MaterialDialog that opens, and then checks the value stored in Preferences
 * or the intent that was started. setUp builds a fresh w_settings for each test and takes the
 * f_settings fragment from its content frame. The click, press and choose helpers each drain the
 * main looper after acting, so dialog callbacks and preference writes have finished before an
 * assertion reads them. Dialogs are found as the most recently shown one, so a click must come
 * right before the dialog it inspects.
 */
package ru.alrenix.appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ru.alrenix.R;
import ru.alrenix.crypto.CipherUtil;
import ru.alrenix.prefs.Preferences;

/**
 * J7: each general setting, changed on the w_settings screen as a user does, lands under the key
 * the program reads (RecCall, CallStateReceiver, AppNotifier, the recorders, w_one).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Rebuilt by setUp before every test. prefs is read after each dialog action to see what the
     * screen wrote.
     */
    private w_settings activity;
    private f_settings fragment;
    private Preferences prefs;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the fragment is attached and its preferences
        // exist before findFragmentById and findPreference are called.
        activity = Robolectric.buildActivity(w_settings.class).setup().get();
        fragment = (f_settings) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        prefs = Preferences.getInstance(activity);
    }

    /**
     * Returns the latest dialog shown. If the click opens no new dialog, a dialog shown earlier
     * comes back instead. A non-MaterialDialog would fail the cast.
     */
    private MaterialDialog click(String key) {
        fragment.findPreference(key).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idling after the button click lets the button's callback and its preference writes finish
     * before the caller asserts.
     */
    private void press(MaterialDialog dialog, DialogAction action) {
        dialog.getActionButton(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // a tap on the list row, as the user picks it
    private void choose(MaterialDialog dialog, int position) {
        // A RecyclerView has no row views until it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null and the click throws NullPointerException.
        RecyclerView list = dialog.getRecyclerView();
        // The 4000-pixel height lays out rows as deep as position 11, which the OGG quality list
        // needs. A row outside the laid-out area has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first SeekBar in the dialog's view tree, or null when
     * there is none. Callers dereference the result directly, so a dialog without a seek bar fails
     * with NullPointerException.
     */
    private static SeekBar seekBar(View view) {
        if (view instanceof SeekBar) return (SeekBar) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SeekBar s = seekBar(((ViewGroup) view).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    @Test
    public void recordFolderIsPickedAndReset() {
        // The positive button opens the system folder picker. The test then returns a result
        // itself, as if a folder had been chosen.
        press(click("SETS_PATH_RECORD"), DialogAction.POSITIVE);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        String tree = "content://com.android.externalstorage.documents/tree/primary%3ACalls";
        // The result carries read and write grant flags like a real picker result. The stored
        // string must equal the tree URI exactly.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(tree))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        assertEquals(tree, prefs.getStringOrDefault("PATH_RECORD_USER_LP", ""));

        // The neutral button clears the chosen folder. The default "x" tells an empty stored
        // string apart from a missing key.
        press(click("SETS_PATH_RECORD"), DialogAction.NEUTRAL);
        assertEquals("", prefs.getStringOrDefault("PATH_RECORD_USER_LP", "x"));
    }

    @Test
    public void outputFormatAndQualities() {
        // list positions are the format ids: 2 is OGG, 1 MP3
        MaterialDialog formats = click("SETS_OUTPUT_FORMAT");
        choose(formats, 2);
        assertEquals(2, prefs.getIntOrDefault("SET_OUTPUT_FORMAT", 0));
        // Choosing OGG disables the MBCDCCALL preference.
        assertFalse(fragment.findPreference("MBCDCCALL").isEnabled());
        MaterialDialog ogg = click("SETS_OGG_QUALITY");
        // Position 11 of the OGG quality list must store exactly 1.0f, because the assertion
        // allows no tolerance.
        choose(ogg, 11);
        assertEquals(1.0f, prefs.getFloat("SET_OGG_QUALITY"), 0f);

        formats = click("SETS_OUTPUT_FORMAT");
        choose(formats, 1);
        assertEquals(1, prefs.getIntOrDefault("SET_OUTPUT_FORMAT", 0));
        MaterialDialog mp3 = click("SETS_MP3_QUALITY");
        choose(mp3, 3);
        // The default 7 differs from the expected 3, so a write that never happened cannot pass.
        assertEquals(3, prefs.getIntOrDefault("SET_MP3_QUALITY", 7));
    }

    @Test
    public void callTypesPauseAndAutoClose() {
        MaterialDialog types = click("SETS_TYPES_CALL");
        // setSelectedIndex sets the single-choice selection directly instead of tapping a row. The
        // positive button then commits it.
        types.setSelectedIndex(2);
        press(types, DialogAction.POSITIVE);
        assertEquals(2, prefs.getIntOrDefault("PREF_TYPES_CALL_FOR_RECORDING", 0));

        MaterialDialog pause = click("SETS_PAUSE_START_RECORD");
        // setProgress replaces dragging. The value counts only once the positive button is
        // pressed.
        seekBar(pause.getView()).setProgress(7);
        press(pause, DialogAction.POSITIVE);
        assertEquals(7, prefs.getIntOrDefault("PAUSE_START_RECORD", 0));

        MaterialDialog close = click("SETS_AUTO_CLOSE_NOTIFY");
        // The auto-close dialog opens at 5, the same default the assertion below passes.
        assertEquals(5, seekBar(close.getView()).getProgress());
        seekBar(close.getView()).setProgress(30);
        press(close, DialogAction.POSITIVE);
        assertEquals(30, prefs.getIntOrDefault("AUTO_CLOSE_NOTIFY", 5));
    }

    @Test
    public void colourAndFontApplyAfterRestart() {
        // what the colour chooser hands back on Done: grass green selects the grass theme
        activity.onColorSelection(null, activity.getResources().getColor(R.color.grass_primary));
        // The chosen theme is held both in w_base's static state and in Preferences.
        assertEquals(R.array.color_theme_grass, w_base.getColorTheme());
        assertEquals(R.array.color_theme_grass, prefs.getIntOrDefault("COLOR_THEME_APP", 0));
        // the launcher screen in a fresh task, then this screen on top of it
        assertEquals(w_settings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes the intent it returns. These two calls therefore read
        // two separate starts, one for w_settings and one for w_one.
        assertEquals("ru.alrenix.appui.w_one", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MaterialDialog fonts = click("SETS_FONT");
        // Position 1 of the fonts list writes the same font name to both the main and the card
        // font keys.
        choose(fonts, 1);
        assertEquals("dejavu_serif", prefs.getStringOrDefault("FONT_APP_MAIN", ""));
        assertEquals("dejavu_serif", prefs.getStringOrDefault("FONT_APP_CARD", ""));
        // A bold main style is still available after the font change.
        assertNotNull(w_base.getMainTextStyle(w_base.TypeTextStyle.bold));
    }

    @Test
    public void passwordIsSetChangedAndRemoved() throws Exception {
        MaterialDialog set = click("SETS_PASSWORD");
        // passwordInput is the fragment's field for the dialog's input. The text must be set
        // before the positive button is pressed.
        fragment.passwordInput.setText("1234");
        press(set, DialogAction.POSITIVE);
        // The password is stored encrypted. Decrypting the stored value gives back the typed text.
        assertEquals("1234", CipherUtil.decrypt("PASSWORD_KEY_PLACEHOLDER", prefs.getStringOrDefault("PASSWORD_APP", "")));

        MaterialDialog change = click("SETS_PASSWORD");
        // On a second open, the new-password field stays disabled until the current password is
        // typed.
        assertFalse(fragment.passwordInputNew.isEnabled());
        fragment.passwordInput.setText("1234");
        assertTrue(fragment.passwordInputNew.isEnabled());
        // An empty new password removes the password, so the stored value decrypts to an empty
        // string.
        fragment.passwordInputNew.setText("");
        press(change, DialogAction.POSITIVE);
        assertEquals("", CipherUtil.decrypt("PASSWORD_KEY_PLACEHOLDER", prefs.getStringOrDefault("PASSWORD_APP", "")));
    }

    @Test
    public void testCallDialsAndMarksTheNextRecord() {
        MaterialDialog dialog = click("SETS_TEST_CALL");
        // The number goes into the dialog's input. The positive button then starts an ACTION_CALL
        // through the application, which is why the application's shadow is read.
        dialog.getInputEditText().setText("+79161234567");
        press(dialog, DialogAction.POSITIVE);
        Intent call = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("+79161234567", call.getData().getSchemeSpecificPart());
        // Dialling the test call also sets SET_IS_TEST_CALL.
        assertTrue(prefs.getBooleanOrDefault("SET_IS_TEST_CALL", false));
    }

    @Test
    public void aboutFaqAndEmail() {
        MaterialDialog about = click("SETS_ABOUT");
        String info = ((TextView) about.getCustomView().findViewById(R.id.text_info_about)).getText().toString();
        // The assertion message is the whole About text, so a failure shows what was actually
        // displayed.
        assertTrue(info, info.startsWith(activity.getString(R.string.app_name) + " v.1.0 (1)"));

        // FAQ and email start activities directly, with no dialog, so the intent is read right
        // after the click.
        fragment.findPreference("SETS_FAQ").performClick();
        Intent faq = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals("https", faq.getData().getScheme());

        fragment.findPreference("SETS_EMAIL").performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("mailto", mail.getData().getScheme());
    }
}
