/*
 * Robolectric tests that raise events through AppStateManager and check what AppNotifier posts,
 * looking notices up by id in the shadow NotificationManager. Record notices are keyed by the hash
 * of the call id, and sync notices by the hash of "sync" plus the call id, so the two never
 * overwrite each other. App state notices depend on preference switches. The save-call question
 * carries two actions. Each test starts from a new notifier bound to the test's application.
 */
package ru.alrenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import ru.alrenix.appui.w_about_record;
import ru.alrenix.appui.w_hwdg;
import ru.alrenix.appui.w_question;
import ru.alrenix.prefs.Preferences;
import ru.alrenix.sync.SyncItem;

/** J11: events raised through AppStateManager reach AppNotifier and show its notices. */
@RunWith(RobolectricTestRunner.class)
public class AppNotifierTest {

    private Application app;
    private ShadowNotificationManager notices;

    /**
     * Unregisters the old notifier and nulls its static instance by reflection, so the getInstance
     * call below builds one on this application instead of reusing an earlier one.
     */
    @Before
    public void freshNotifier() throws Exception {
        // the notifier is a process-wide singleton: a new one for this test's application
        AppNotifier.unregister();
        Field instance = AppNotifier.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        AppNotifier.getInstance(app);
        notices = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private Intent contentIntent(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void recordEventsShowOneNoticePerCallThatClosesItself() throws Exception {
        Preferences.getInstance(app).putInt("AUTO_CLOSE_NOTIFY", 1);
        // Both the ongoing notice and the finished notice for call "abc" use this id.
        int id = "abc".hashCode();

        AppStateManager.getInstance().logEvent("abc", EventType.RECORDING_CALL, "+7900");
        Notification recording = notices.getNotification(id);
        assertEquals("Recording the call", recording.extras.getString(Notification.EXTRA_TITLE));
        assertTrue((recording.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // The finished notice replaces the recording one under the same id, so one notice remains.
        // It is no longer ongoing and opens w_about_record for the call.
        AppStateManager.getInstance().reportEvent("abc", EventType.END_RECORD_CALL, "+7900 0:12");
        assertEquals(1, notices.size());
        Notification done = notices.getNotification(id);
        assertFalse((done.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Intent open = contentIntent(done);
        assertEquals(w_about_record.class.getName(), open.getComponent().getClassName());
        assertEquals("abc", open.getStringExtra("EXTRA_ID_RECORD_FOR_VIEW"));

        // the finished notice closes after AUTO_CLOSE_NOTIFY seconds
        Thread.sleep(2500);
        // AUTO_CLOSE_NOTIFY is 1 second, so the 2.5 second sleep gives the close timer time to
        // remove the notice.
        assertNull(notices.getNotification(id));
    }

    @Test
    public void appStateNoticesFollowTheirSettings() {
        // With default settings, turning the app off posts no notice.
        AppStateManager.getInstance().changeState(AppStateChange.CHANGE_STATE_APP_OFF, "Off from user!");
        assertEquals(0, notices.size());

        AppStateManager.getInstance().reportStateChange(AppStateChange.AUTO_DELETE_RECORDS, "3 records deleted");
        // The auto-delete report has a fixed id of its own, carries the given text and is not
        // ongoing.
        Notification deleted = notices.getNotification(271122);
        assertEquals("3 records deleted", deleted.extras.getString(Notification.EXTRA_TEXT));
        assertFalse((deleted.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // With NOTIFY_ALLWAYS set, an on/off change shows a state notice under another fixed id.
        Preferences.getInstance(app).putBoolean("NOTIFY_ALLWAYS", true);
        AppStateManager.getInstance().changeState(AppStateChange.CHANGE_STATE_APP_OFF, "Off from user!");
        assertEquals("Call recording is off",
                notices.getNotification(271114).extras.getString(Notification.EXTRA_TEXT));

        // the option unticked: the next change takes the notice away
        Preferences.getInstance(app).putBoolean("NOTIFY_ALLWAYS", false);
        AppStateManager.getInstance().changeState(AppStateChange.CHANGE_STATE_APP_ON, "On from user!");
        assertNull(notices.getNotification(271114));
    }

    @Test
    public void syncErrorNoticeKeepsApartFromTheRecordNotice() {
        Preferences.getInstance(app).putInt("AUTO_SYNC_NOTIFY_CLOSE_PAUSE", 0);
        // The SYNCING state posts nothing here; only the error below makes a notice.
        AppStateManager.getInstance().updateState(new SyncItem("abc", "plug"), SyncState.SYNCING, "");
        assertEquals(0, notices.size());

        AppStateManager.getInstance().updateState(new SyncItem("abc", "plug"), SyncState.SYNC_ERROR, "[E3] no plug-in");
        // The error text is the message followed by ", ".
        Notification error = notices.getNotification("syncabc".hashCode());
        assertEquals("[E3] no plug-in, ", error.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void saveQuestionOffersYesAndNo() {
        // The first action opens w_hwdg with the call id. The second opens w_question with
        // only-delete set.
        AppNotifier.getInstance(app).showSaveCallNotification("abc");
        Notification question = notices.getNotification("abc".hashCode());
        assertEquals(2, question.actions.length);
        Intent yes = shadowOf(question.actions[0].actionIntent).getSavedIntent();
        assertEquals(w_hwdg.class.getName(), yes.getComponent().getClassName());
        assertEquals("abc", yes.getStringExtra("EXTRA_ID_CALL"));
        Intent no = shadowOf(question.actions[1].actionIntent).getSavedIntent();
        assertEquals(w_question.class.getName(), no.getComponent().getClassName());
        assertTrue(no.getBooleanExtra("EXTAR_ONLY_DELETE", false));

        // cancelNotification takes the call id and removes the notice posted under its hash.
        AppNotifier.getInstance(app).cancelNotification("abc");
        assertEquals(0, notices.size());
    }
}
