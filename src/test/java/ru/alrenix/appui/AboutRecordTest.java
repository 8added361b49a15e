/*
 * Robolectric tests of w_about_record, the record details screen. Each test writes records
 * straight through StorageManager2, optionally with a zero-filled audio file. It then opens the
 * screen with the record id extra and checks the info card, the per-number statistics loaded in
 * the background, the player, the buttons and menu items, and the error case of an unknown id.
 * setUp sets the fonts the screen reads and makes every media source report 60 seconds, so seek
 * positions map to known times.
 */
package ru.alrenix.appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;

import ru.alrenix.R;
import ru.alrenix.call.CallCost;
import ru.alrenix.call.CallType;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.db.StorageType;
import ru.alrenix.device.AppConstants;
import ru.alrenix.device.FileUtils;
import ru.alrenix.device.TimeFormatter;

/** J5: the record details screen, opened the way the main list opens it. */
@RunWith(RobolectricTestRunner.class)
public class AboutRecordTest {

    private static final String PHONE = "+79001234567";
    private Context context;
    private File dir;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // w_one loads the fonts at start
        Typeface[] fonts = { Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.DEFAULT };
        // The same three faces serve as both the main fonts and the card fonts.
        w_base.InitMainFonts(fonts);
        w_base.InitCardFonts(fonts);
        dir = new File(context.getFilesDir(), "rec");
        dir.mkdirs();
        // Every source reports 60000 ms, so a seek to the middle reads 30 seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** A finished MP3 record as RecCall leaves it; bytes 0 leaves its file missing. */
    private void record(String id, CallType type, int duration, boolean fav, int bytes) throws Exception {
        // channels 1, source 4, bit rate 16000, sample rate 44100, codec, output format, quality
        record(id, type, duration, fav, bytes, 1, "1,4,16000,44100,-1,-1,5");
    }

    /**
     * insertRecord takes no update time, duration or favourite flag, so updateRecord sets them
     * afterwards.
     */
    private void record(String id, CallType type, int duration, boolean fav, int bytes, int format, String sets)
            throws Exception {
        StorageManager2 m = new StorageManager2(context, AppConstants.DB_CALLS_WRITE);
        assertTrue(m.open());
        assertTrue(m.getStorage().insertRecord(1000, type, PHONE, id, StorageType.External, dir.getPath() + "/", 0,
                sets, format));
        HashMap<String, String> values = new HashMap<>();
        values.put("time_update", "2000");
        values.put("duration_record", String.valueOf(duration));
        values.put("is_fav", fav ? "1" : "0");
        assertTrue(m.getStorage().updateRecord(id, values));
        m.close();
        if (bytes > 0) {
            // The file name is "0", then the id, then the format's extension, which gives
            // "0r1.mp3" for format 1. The content is zeros of the given size.
            FileOutputStream out = new FileOutputStream(new File(dir, "0" + id + CallCost.getExtension(format)));
            out.write(new byte[bytes]);
            out.close();
        }
    }

    /**
     * Reads the row again, so the assertions see what the screen wrote; returns null once the row
     * is deleted.
     */
    private CallRecord stored(String id) {
        StorageManager2 m = new StorageManager2(context, AppConstants.DB_CALLS);
        assertTrue(m.open());
        CallRecord rec = m.getStorage().getRecordByIdCall(id);
        m.close();
        return rec;
    }

    private static String text(w_about_record a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Statistics fill in off the main thread. Polls up to 250 times, 20 ms apart (about 5
     * seconds), idling the main looper each time, until the first statistics row is visible.
     */
    private static void waitStat(w_about_record a) throws InterruptedException {
        for (int i = 0; i < 250 && a.findViewById(R.id.statlinearfirst).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.statlinearfirst).getVisibility());
    }

    /**
     * Idles the main looper first, so a dialog posted there is shown before the latest one is
     * taken.
     */
    private static MaterialDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void everyDetailsActionRunsOnARecord() throws Exception {
        // Three records of one number: r1 incoming, 90 s, 2048 bytes; r2 outgoing favourite, 30 s,
        // no file; r3 outgoing, 60 s, 1024 bytes.
        record("r1", CallType.InCall, 90, false, 2048);
        record("r2", CallType.OutCall, 30, true, 0);
        record("r3", CallType.OutCall, 60, false, 1024);
        Intent intent = new Intent(context, w_about_record.class).putExtra(w_about_record.EXTRA_ID_RECORD_FOR_VIEW, "r1");
        w_about_record a = Robolectric.buildActivity(w_about_record.class, intent).setup().get();

        // info card: the settings are read in the order RecCall writes them
        assertEquals(PHONE, text(a, R.id.title));
        assertEquals(TimeFormatter.formatDuration(90), text(a, R.id.Duration));
        // The settings 1,4,16000,44100,-1 show as Mono, voice call, 16 kbps and 44100 Hz, and
        // codec -1 shows as ---.
        assertEquals("Mono", text(a, R.id.channels));
        assertEquals("Voice call", text(a, R.id.gain));
        assertEquals("16 kbps", text(a, R.id.bitrate));
        assertEquals("44100 Hz", text(a, R.id.rate));
        assertEquals("---", text(a, R.id.encoder));
        assertEquals(FileUtils.formatSize(2048), text(a, R.id.size));

        // statistics of the number: all, incoming, outgoing, favourites; a missing file adds no size
        waitStat(a);
        // All: 2048 + 0 + 1024 = 3072 bytes, 90 + 30 + 60 = 180 seconds, 3 records.
        assertEquals(FileUtils.formatSize(3072) + " / " + TimeFormatter.formatDuration(180) + " / 3", text(a, R.id.incomingtotal));
        assertEquals(FileUtils.formatSize(2048) + " / " + TimeFormatter.formatDuration(90) + " / 1", text(a, R.id.incoming));
        // Outgoing: r2 and r3 give 0 + 1024 bytes and 30 + 60 = 90 seconds.
        assertEquals(FileUtils.formatSize(1024) + " / " + TimeFormatter.formatDuration(90) + " / 2", text(a, R.id.outgoing));
        // The missed row shows the favourites, here only r2: no file and 30 seconds.
        assertEquals(FileUtils.formatSize(0) + " / " + TimeFormatter.formatDuration(30) + " / 1", text(a, R.id.missed));

        // play, seek to the middle, pause
        View play = a.findViewById(R.id.audioPlayButton);
        play.performClick();
        // While playing, the button shows the pause image.
        assertEquals(R.drawable.pause, shadowOf(((android.widget.ImageView) play).getDrawable()).getCreatedFromResId());
        SeekBar seek = a.findViewById(R.id.playSlider);
        // Tracking calls wrap the seek as a drag would. 600 ms later the label reads 30 s, so
        // progress 50 maps to half of the 60 s media.
        a.onStartTrackingTouch(seek);
        seek.setProgress(50);
        a.onStopTrackingTouch(seek);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(TimeFormatter.formatDuration(30), text(a, R.id.stateSeek));
        play.performClick();
        assertEquals(R.drawable.play, shadowOf(((android.widget.ImageView) play).getDrawable()).getCreatedFromResId());

        // call back, view file
        a.findViewById(R.id.ib_add_contact).performClick();
        // The call-back button dials the record's number directly with ACTION_CALL.
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(PHONE, call.getData().getSchemeSpecificPart());
        a.findViewById(R.id.btn1).performClick();
        Intent view = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(new File(dir, "0r1.mp3").getAbsolutePath(), view.getData().toString());
        assertEquals("*/*", view.getType());

        // favourite on and off
        shadowOf(a).clickMenuItem(R.id.action_start_favourite);
        // Each favourite click is written to the database at once, as the reread rows show.
        assertTrue(stored("r1").isFavourite());
        shadowOf(a).clickMenuItem(R.id.action_stop_favourite);
        assertFalse(stored("r1").isFavourite());

        // comment
        shadowOf(a).clickMenuItem(R.id.action_comment);
        MaterialDialog comment = dialog();
        // Confirming the input dialog stores the text as the record's comment.
        comment.getInputEditText().setText("call back later");
        comment.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("call back later", stored("r1").getComment());

        // the main list filtered by this number
        waitStat(a);
        // The statistics button opens the main list filtered by this number and finishes the
        // screen, so the screen must still be open first.
        assertFalse(a.isFinishing());
        a.findViewById(R.id.btnInfoStat).performClick();
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(w_one.class.getName(), list.getComponent().getClassName());
        assertEquals(PHONE, list.getStringExtra("EXTRA_PHONE_FILTER_XYZ"));
        assertTrue(a.isFinishing());

        // delete: the row and the file go
        shadowOf(a).clickMenuItem(R.id.action_event_remove);
        // Confirming the delete dialog removes both the file and the row.
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(new File(dir, "0r1.mp3").exists());
        assertEquals(null, stored("r1"));
    }

    @Test
    public void aRecordThePlayerFailedToOpenPlaysOnTheNextTap() throws Exception {
        record("r1", CallType.InCall, 90, false, 2048);
        // the player cannot read the file at the first try, then can
        int[] tries = { 0 };
        // The provider returns null on its first call, so the first open fails; later calls get
        // the 60 s media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> tries[0]++ == 0 ? null : new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent(context, w_about_record.class).putExtra(w_about_record.EXTRA_ID_RECORD_FOR_VIEW, "r1");
        w_about_record a = Robolectric.buildActivity(w_about_record.class, intent).setup().get();

        View play = a.findViewById(R.id.audioPlayButton);
        // The first tap meets the failed open and the second starts playback, so the third pauses
        // and the image ends on play.
        play.performClick();
        play.performClick();
        // the record plays, so the third tap pauses it
        play.performClick();
        assertEquals(R.drawable.play, shadowOf(((android.widget.ImageView) play).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void oggSettingsMissingFileAndMissingRecord() throws Exception {
        // OGG keeps no bit rate, codec or output format; its quality index is shown one-based
        record("o1", CallType.OutCall, 10, false, 0, 2, "2,1,0,8000,-1,-1,3");
        Intent intent = new Intent(context, w_about_record.class).putExtra(w_about_record.EXTRA_ID_RECORD_FOR_VIEW, "o1");
        w_about_record a = Robolectric.buildActivity(w_about_record.class, intent).setup().get();
        // Format 2 with settings 2,1,0,8000,-1,-1,3 shows Stereo, Microphone and 8000 Hz, and
        // quality index 3 shows as 4.
        assertEquals("Stereo", text(a, R.id.channels));
        assertEquals("Microphone", text(a, R.id.gain));
        assertEquals("---", text(a, R.id.bitrate));
        assertEquals("8000 Hz", text(a, R.id.rate));
        assertEquals("---", text(a, R.id.format));
        assertEquals("OGG (Quality: 4)", text(a, R.id.txFormat));
        // With no file, the size reads "File not found", and the statistics count the record with
        // size 0.
        assertEquals("File not found", text(a, R.id.size));
        waitStat(a);
        assertEquals(FileUtils.formatSize(0) + " / " + TimeFormatter.formatDuration(10) + " / 1", text(a, R.id.outgoing));

        // an id with no record: the error title and dialog
        intent = new Intent(context, w_about_record.class).putExtra(w_about_record.EXTRA_ID_RECORD_FOR_VIEW, "gone");
        // An unknown id gives the error title and opens a dialog.
        a = Robolectric.buildActivity(w_about_record.class, intent).setup().get();
        assertEquals("Error get info for record!", a.getTitle().toString());
        assertTrue(dialog().isShowing());
    }
}
