/*
 * Exercises the sync settings fragment with FolderPlugHost installed into the application before
 * w_sync is built. The fragment lists that plugin under the key "sync_" followed by its package.
 * Tests click preferences and act on the resulting dialogs with looper-draining helpers. They then
 * check Preferences, the fragment's hashConnections map, started intents, and the job pending in
 * JobScheduler.
 */
package ru.alrenix.appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.Preference;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.alrenix.R;
import ru.alrenix.jobs.ItemJob;
import ru.alrenix.prefs.Preferences;
import ru.zalteza.sync.folder.FolderPlugHost;

/** J9: the sync settings screen with the stand-in plug-in installed. */
@RunWith(RobolectricTestRunner.class)
public class SyncSettingsTest {

    /**
     * The plugin's package. It forms the preference key and is the value expected under
     * PRIMARY_PLUG_FOR_SYNC.
     */
    private static final String PLUG = "ru.zalteza.sync.folder";
    private Application app;
    private w_sync activity;
    private f_sync_settings settings;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Installed before the activity is built, because the plugin preference is looked up
        // straight after setUp.
        FolderPlugHost.install(app);
        activity = Robolectric.buildActivity(w_sync.class).setup().get();
        settings = (f_sync_settings) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_fr);
        // Drains work the fragment posted while it was being created, before any test reads its
        // preferences.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MaterialDialog click(String key) {
        settings.findPreference(key).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The 800-pixel layout creates row views down to position 6, which the download list needs.
     * Unlaid rows have no holder.
     */
    private static void choose(MaterialDialog dialog, int position) {
        RecyclerView list = dialog.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(MaterialDialog dialog, DialogAction action) {
        dialog.getActionButton(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pluginListInfoConnectAndDownloadLinks() {
        // Plugin preferences are keyed "sync_" plus the package name.
        Preference plug = settings.findPreference("sync_" + PLUG);
        assertNotNull("the stand-in plug-in is listed", plug);
        assertTrue(plug.getTitle().toString().startsWith("Folder"));
        // the plug-in's interface number is one the app supports: it only needs connecting
        assertTrue(plug.getSummary().toString().endsWith(activity.getString(2131624198)));

        // Clicking the plugin preference opens an info dialog whose text starts with the plugin's
        // title.
        MaterialDialog info = click("sync_" + PLUG);
        assertTrue(info.getContentView().getText().toString().startsWith("Folder. "));
        press(info, DialogAction.POSITIVE);
        // The positive button connects the plugin. The connection is recorded in hashConnections
        // under the package name.
        assertTrue("connected", settings.hashConnections.containsKey(PLUG));

        MaterialDialog download = click("DWNL_SYNC_PLUG");
        // The negative button on the download dialog opens a second list dialog. Position 6 of
        // that list starts a VIEW intent whose data string is compared exactly.
        press(download, DialogAction.NEGATIVE);
        choose((MaterialDialog) ShadowDialog.getLatestDialog(), 6);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=ru.zalteza.sync.mb", market.getDataString());
    }

    @Test
    public void autoSyncPrimaryPluginNoticePauseAndNetworkJob() {
        Preferences prefs = Preferences.getInstance(app);
        ((CheckBoxPreference) settings.findPreference("AUTO_SYNC_SETTING")).performClick();
        // Clicking the checkbox toggles it, and the idle lets the stored value become true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBooleanOrDefault("AUTO_SYNC_SETTING", false));

        // Position 0 of the primary plugin list is the installed plugin. Its package is stored,
        // and the preference summary ends with the plugin's title.
        choose(click("SETS_PRIMARY_PLUGIN"), 0);
        assertEquals(PLUG, prefs.getStringOrDefault("PRIMARY_PLUG_FOR_SYNC", ""));
        assertTrue(settings.findPreference("SETS_PRIMARY_PLUGIN").getSummary().toString()
                .endsWith(" " + settings.findPreference("sync_" + PLUG).getTitle()));

        // Neutral on the pause dialog opens a separate number-input dialog, which becomes the
        // latest dialog.
        press(click("SETS_AUTO_SYNC_NOTIFY_PAUSE_CLOSE"), DialogAction.NEUTRAL);
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText("30");
        press(input, DialogAction.POSITIVE);
        // The default 5 differs from 30, so a missing write cannot pass.
        assertEquals(30, prefs.getIntOrDefault("AUTO_SYNC_NOTIFY_CLOSE_PAUSE", 5));
        assertTrue(settings.findPreference("SETS_AUTO_SYNC_NOTIFY_PAUSE_CLOSE").getSummary().toString().contains("30"));

        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // List position 1 is Wi-Fi only: the job waits for an unmetered network.
        choose(click("SETS_TIMEOUT_CHECK_SYNC_FILES"), 1);
        // List position 1 stores network type 2, so list positions and stored codes differ.
        assertEquals(2, prefs.getIntOrDefault("TYPE_NETWORK_BACKGROUND_SYNC", 0));
        // Choosing that setting schedules the job under ItemJob.JOB_ID, constrained to an
        // unmetered network.
        JobInfo job = scheduler.getPendingJob(ItemJob.JOB_ID);
        assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, job.getNetworkType());

        // Position 0 stores 0 and cancels the job, leaving no pending job. The summary still shows
        // text.
        choose(click("SETS_TIMEOUT_CHECK_SYNC_FILES"), 0);
        assertEquals(0, prefs.getIntOrDefault("TYPE_NETWORK_BACKGROUND_SYNC", 2));
        assertEquals(null, scheduler.getPendingJob(ItemJob.JOB_ID));
        assertFalse(settings.findPreference("SETS_TIMEOUT_CHECK_SYNC_FILES").getSummary().toString().isEmpty());
    }
}
