package ru.alrenix.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioRecord;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import ru.alrenix.app.AppNotifier;
import ru.alrenix.app.AppStateManager;
import ru.alrenix.appui.w_hwdg;
import ru.alrenix.appui.w_question;
import ru.alrenix.appui.w_result_test_call;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.prefs.Preferences;
import ru.alrenix.recorder.LameMp3Recorder;
import ru.alrenix.recorder.PcmEncodingRecorder;

/**
 * J2 and its J11 notices: a call broadcast goes through CallStateReceiver to RecCall, whose
 * recorders take the PCM that ShadowAudioRecord feeds at the pace of a phone's microphone.
 */
@RunWith(RobolectricTestRunner.class)
public class RecCallTest {

    private static final String PHONE = "+79161234567";

    private Application app;
    private Preferences prefs;
    private ServiceController<RecCall> service;

    @Before
    public void setUp() throws Exception {
        // The app's singletons outlive Robolectric's application between tests: AppMb registered
        // the notifier of an earlier test's application, so it is registered again for this one.
        for (Class<?> c : new Class<?>[]{AppStateManager.class, AppNotifier.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        app = RuntimeEnvironment.getApplication();
        prefs = Preferences.getInstance(app);
        AppNotifier.getInstance(app);
        prefs.putInt("AUTO_CLOSE_NOTIFY", 0);
        microphone();
    }

    /** The phone's microphone: silence at the pace a microphone delivers it (the start uses it too). */
    public static void microphone() {
        // Every read returns the full buffer and leaves it zeroed, so the recorders get silence
        // without end.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // 8 shorts per millisecond, 8000 samples a second: 1600 shorts take 200 ms.
                // Without the pause the recorder loop would spin.
                pause(size / 8);
                return size;
            }

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // 16 bytes per millisecond is the same rate for 16-bit samples.
                pause(size / 16);
                return size;
            }
        });
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag, so the recorder thread still sees it was asked to stop.
            Thread.currentThread().interrupt();
        }
    }

    private void phoneState(String state) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, PHONE);
        app.sendBroadcast(intent);
        // Runs the receiver for this broadcast before the next state is sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An incoming call; the host runs the service the receiver starts and stops. With recorded
     * set, the call lasts until the recorder has written some audio.
     */
    private void call(boolean recorded) {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(PHONE, started.getStringExtra("EXTRA_REC_PHONE"));
        // Ringing before off-hook makes the call incoming, type 1.
        assertEquals(1, started.getIntExtra("EXTRA_REC_TYPE_CALL", 0));
        service = Robolectric.buildService(RecCall.class, started).create().startCommand(0, 1);
        // Waits up to 100 rounds of 200 ms, 20 s, for 2000 bytes of audio.
        for (int i = 0; i < 100 && recorded && audioBytes() < 2000; i++) {
            pause(200);
        }
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        assertNotNull(shadowOf(app).getNextStoppedService());
        service.destroy();
        // Gives the recorder threads time to finish the file, the row and the notice after the
        // service ends.
        pause(1000);
    }

    /** The recorded files: the records folder is in the app's own storage. */
    private List<File> audioFiles() {
        List<File> files = new java.util.ArrayList<File>();
        // Both the internal and the external files folder are searched; each has records/<day>/
        // files.
        for (File root : new File[]{app.getFilesDir(), app.getExternalFilesDir(null)}) {
            File[] days = new File(root, "records").listFiles();
            // listFiles returns null when the records folder was never made.
            for (int i = 0; days != null && i < days.length; i++) {
                files.addAll(java.util.Arrays.asList(days[i].listFiles()));
            }
        }
        return files;
    }

    private long audioBytes() {
        long size = 0;
        for (File file : audioFiles()) {
            size += file.length();
        }
        return size;
    }

    private List<CallRecord> records() {
        StorageManager2 db = new StorageManager2(app, AppConstants.OPEN_READ);
        assertTrue(db.open());
        List<CallRecord> list = db.getStorage().getRecordsByPhone(PHONE, false);
        db.close();
        return list;
    }

    private Notification notice(String idCall) {
        // A record's notice is posted under the hash code of its id.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(idCall.hashCode());
    }

    private File recordedFile(String extension) {
        List<File> files = audioFiles();
        assertEquals(1, files.size());
        assertTrue(files.get(0).getName().endsWith(extension));
        return files.get(0);
    }

    private void recordsIn(int format, String extension, byte[] magic) throws Exception {
        prefs.putInt("SET_OUTPUT_FORMAT", format);
        call(true);

        File file = recordedFile(extension);
        if (magic != null) {
            byte[] head = new byte[magic.length];
            try (FileInputStream in = new FileInputStream(file)) {
                in.read(head);
            }
            assertEquals(magic[0], head[0]);
            // The top three bits of the second byte finish the sync word; the low bits vary with
            // the frame header, so they are masked off.
            assertEquals(magic[1] & 0xE0, head[1] & 0xE0);
        }
        List<CallRecord> list = records();
        assertEquals(1, list.size());
        CallRecord record = list.get(0);
        assertEquals(CallType.InCall, record.getCallType());
        assertTrue(file.getName().contains(record.getIdCall()));
        Notification done = notice(record.getIdCall());
        assertNotNull(done);
        assertEquals(app.getString(ru.alrenix.R.string.quick_record_btn_play),
                done.extras.getString(Notification.EXTRA_TITLE));
        // A finished record raises the new-record flag.
        assertTrue(prefs.getBooleanOrDefault("NEW_CALL_RECORD", false));
    }

    @Test
    public void mp3CallLeavesFileRowNoticeAndListEntry() throws Exception {
        // An MP3 frame starts with the 11-bit sync word.
        recordsIn(1, ".mp3", new byte[]{(byte) 0xFF, (byte) 0xE0});
    }

    @Test
    public void oggCallLeavesFileRowNoticeAndListEntry() throws Exception {
        recordsIn(2, ".ogg", null);
    }

    @Test
    public void callTheRulesSkipLeavesOnlyTheSkippedNotice() {
        // Rule 3: only numbers on the allowed list, which is empty.
        prefs.putInt("RECORD_RULES_SETTINGS", 3);
        prefs.putInt("SET_OUTPUT_FORMAT", 1);
        // No audio is expected, so the call does not wait for any.
        call(false);

        assertTrue(records().isEmpty());
        assertEquals(0, audioBytes());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(1, all.size());
        assertEquals(app.getString(ru.alrenix.R.string.warning_dropped_call_diag),
                all.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void mediaRecorderFormatEndsInFileMissingAndDropsTheRow() {
        prefs.putInt("SET_OUTPUT_FORMAT", 0);
        call(false);

        assertTrue(records().isEmpty());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification failed = shadowOf(nm).getAllNotifications().get(0);
        assertTrue(failed.extras.getString(Notification.EXTRA_TEXT)
                .contains(app.getString(ru.alrenix.R.string.call_record_not_exits)));
    }

    @Test
    public void saveQuestionHeadsUpNoDeletesTheRecord() throws Exception {
        prefs.putInt("SET_OUTPUT_FORMAT", 1);
        prefs.putBoolean("QUESTION_SAVE_RECORD", true);
        call(true);

        String idCall = records().get(0).getIdCall();
        Notification headsUp = notice(idCall);
        assertEquals(2, headsUp.actions.length);
        Intent yes = shadowOf(headsUp.actions[0].actionIntent).getSavedIntent();
        assertEquals(w_hwdg.class.getName(), yes.getComponent().getClassName());
        Intent no = shadowOf(headsUp.actions[1].actionIntent).getSavedIntent();
        assertEquals(w_question.class.getName(), no.getComponent().getClassName());

        // the question as older phones open it, asked again after a rotation
        Intent asked = new Intent(app, w_question.class).putExtra(w_question.EXTRA_QUESTION_ID_CALL, idCall);
        ActivityController<w_question> question = Robolectric.buildActivity(w_question.class, asked).setup();
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        // The rotation must build a new dialog, not keep showing the first.
        question.recreate();
        assertNotSame(first, ShadowDialog.getLatestDialog());
        MaterialDialog again = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertTrue(again.getContentView().getText().toString().contains(PHONE));

        File file = recordedFile(".mp3");
        // Running the "no" intent deletes the row and the file and removes the notice.
        Robolectric.buildActivity(w_question.class, no).create();
        assertTrue(records().isEmpty());
        assertFalse(file.exists());
        assertNull(notice(idCall));
    }

    @Test
    public void testCallOpensItsResult() {
        prefs.putInt("SET_OUTPUT_FORMAT", 1);
        prefs.putBoolean("SET_IS_TEST_CALL", true);
        call(true);

        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(w_result_test_call.class.getName(), result.getComponent().getClassName());
        // The extra defaults to true, so false shows it was set.
        assertFalse(result.getBooleanExtra("EXTRA_STRING_RESULT_TYPE", true));
        Robolectric.buildActivity(w_result_test_call.class, result).create();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The test-call flag is cleared once the test call is done.
        assertFalse(prefs.getBooleanOrDefault("SET_IS_TEST_CALL", true));
    }

    @Test
    public void storedAutoDeleteRuleRunsAfterARecord() {
        // Rule 4: delete records shorter than 1 minute; the call just recorded is one.
        prefs.putInt("SET_OUTPUT_FORMAT", 1);
        prefs.putInt("AUTO_DELETE_RECORDS", 4);
        prefs.putInt("AUTO_DELETE_RECORDS_PARAMETER", 1);
        call(true);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The rule runs on its own thread; its "N deleted" notice comes last.
        for (int i = 0; i < 50 && shadowOf(nm).getNotification(271122) == null; i++) {
            pause(200);
        }

        assertNotNull(shadowOf(nm).getNotification(271122));
        assertTrue(records().isEmpty());
        assertTrue(audioFiles().isEmpty());
    }

    @Test
    public void recorderWhoseFileCannotBeOpenedReleasesTheMicrophone() throws Exception {
        LameMp3Recorder recorder = new LameMp3Recorder(app);
        // The folder does not exist, so the output file cannot be opened.
        recorder.setOutputPath(new File(app.getFilesDir(), "no-such-folder/0x.mp3").getPath());
        // run() is called on this thread, so the recorder has finished when it returns.
        recorder.run();
        java.lang.reflect.Field f = PcmEncodingRecorder.class.getDeclaredField("audioRecord");
        f.setAccessible(true);
        // The private microphone field is read by reflection; a released AudioRecord reports
        // STATE_UNINITIALIZED.
        assertEquals(AudioRecord.STATE_UNINITIALIZED, ((AudioRecord) f.get(recorder)).getState());
    }
}
