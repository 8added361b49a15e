/*
 * Tests the w_record_settings screen and its f_record_settings fragment against the calls database
 * the screen uses. Each test stores finished records with 1000-byte files, starts a clean-up,
 * rule, statistics, filter or export and import action through preferences, dialogs or
 * onActivityResult, then checks which ids remain and which files still exist. Much of the work
 * finishes later than the call that starts it, so waitDialog keeps idling the main looper until
 * the expected dialog shows. setUp builds the activity and opens the storage before each test, and
 * tearDown closes it. Docs serves the folder and file that export and import receive from the
 * picker.
 */
package ru.alrenix.appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;
import android.support.v7.preference.Preference;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.HashMap;

import ru.alrenix.R;
import ru.alrenix.call.CallCost;
import ru.alrenix.call.CallRecordsDeleter;
import ru.alrenix.call.CallType;
import ru.alrenix.db.CallMetadataDao;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.db.StorageType;
import ru.alrenix.device.AppConstants;
import ru.alrenix.device.FileUtils;
import ru.alrenix.device.TimeFormatter;
import ru.alrenix.prefs.Preferences;

/**
 * J8 on the w_record_settings screen: each clean-up deletes the files and rows it reports, the
 * auto-delete rule, delete one day, statistics, list filters, export then import.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordSettingsTest {

    /**
     * Current time in seconds, fixed once per class load; every record time is an offset from it.
     */
    private static final long NOW = System.currentTimeMillis() / 1000;
    /**
     * Seconds in a day: 86400.
     */
    private static final long DAY = 24 * 60 * 60;

    private ActivityController<w_record_settings> controller;
    private w_record_settings activity;
    private f_record_settings fragment;
    private StorageManager2 manager;
    private CallMetadataDao dao;

    @Before
    public void setUp() throws Exception {
        controller = Robolectric.buildActivity(w_record_settings.class).setup();
        activity = controller.get();
        fragment = (f_record_settings) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Opens CALLS_DB, the same database the screen uses, so rows inserted here are the ones
        // the screen acts on.
        manager = new StorageManager2(activity, AppConstants.CALLS_DB);
        assertTrue(manager.open());
        dao = manager.getStorage();
    }

    @After
    public void tearDown() {
        manager.close();
    }

    /** A finished record as RecCall leaves it: the row and its file. */
    private File record(String id, CallType type, long time, int duration, boolean fav) throws Exception {
        // The folder depends on the record time; the row is inserted first because CallCost
        // derives the file path from the stored record.
        String dir = FileUtils.getRecordsDir(activity, "", time);
        assertTrue(dao.insertRecord(time, type, "+7900" + id, id, StorageType.External, dir, 0, "0,1,0,0,-1,-1,7", 1));
        HashMap<String, String> values = new HashMap<String, String>();
        // The update time is the start time plus the duration, e.g. 60 seconds after the start for
        // a 60-second record.
        values.put("time_update", String.valueOf(time + duration));
        values.put("duration_record", String.valueOf(duration));
        values.put("is_fav", fav ? "1" : "0");
        assertTrue(dao.updateRecord(id, values));
        File file = new File(new CallCost(activity, dao.getRecordByIdCall(id)).getFilePath());
        FileOutputStream out = new FileOutputStream(file);
        // Writes 1000 zero bytes so that file.exists() later shows whether an action removed the
        // file along with the row.
        out.write(new byte[1000]);
        out.close();
        return file;
    }

    private String ids() {
        StringBuilder sb = new StringBuilder();
        // Null and zero arguments list every row; the expected strings such as "e d c" show the
        // newest first.
        for (Object o : dao.queryRecords(null, null, 0, 0, (byte) 0, 0, 0, false)) {
            sb.append(((CallRecord) o).getIdCall()).append(' ');
        }
        return sb.toString().trim();
    }

    private MaterialDialog waitDialog(String text) throws Exception {
        // Up to 600 rounds of 20 ms, about 12 seconds. A null text matches any showing dialog with
        // a custom view; otherwise the content must contain the text.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            if (d instanceof MaterialDialog && d.isShowing()) {
                MaterialDialog md = (MaterialDialog) d;
                TextView content = md.getContentView();
                if (text == null ? md.getCustomView() != null
                        : content != null && content.getText().toString().contains(text)) {
                    return md;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no dialog " + text);
    }

    /** Confirms the prompt the clean-up shows and waits for its end. */
    private String confirmDeletion() throws Exception {
        MaterialDialog prompt = waitDialog("will be deleted");
        String text = prompt.getContentView().getText().toString();
        // The prompt text is returned so callers can check the reported count, such as "2
        // records".
        prompt.getActionButton(DialogAction.POSITIVE).performClick();
        // Dismissing the completion dialog keeps a later waitDialog from matching it again.
        waitDialog(activity.getString(R.string.message_process_complete)).dismiss();
        return text;
    }

    private void click(String key) {
        Preference p = fragment.findPreference(key);
        // Calls the preference's listener directly; a preference without one would throw here.
        p.getOnPreferenceClickListener().onPreferenceClick(p);
    }

    /** Picks a criterion in the list the preference opens, moves the seek bar, presses delete. */
    private void chooseCriterion(String key, int criterion, int progress) {
        click(key);
        MaterialDialog list = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Picking a criterion replaces the list with a seek-bar dialog, which the next line takes
        // as the latest dialog.
        list.onItemSelected(list, new View(activity), criterion, "", false);
        MaterialDialog seek = (MaterialDialog) ShadowDialog.getLatestDialog();
        seek.setProgress(progress);
        seek.getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void cleanUpCriteriaAndTypedValue() throws Exception {
        // Ages 40, 20, 10, 3 and 1 days with durations 30, 90, 60, 600 and 700 seconds; only c is
        // a favourite.
        File a = record("a", CallType.InCall, NOW - 40 * DAY, 30, false);
        File b = record("b", CallType.InCall, NOW - 20 * DAY, 90, false);
        File c = record("c", CallType.OutCall, NOW - 10 * DAY, 60, true);
        File d = record("d", CallType.OutCall, NOW - 3 * DAY, 600, false);
        record("e", CallType.InCall, NOW - DAY, 700, false);

        // shorter than 2 minutes (seek bar from 1), favourites kept
        Preferences.getInstance(activity).putBoolean("DONNT_DELETE_FAVORITE_ALLWAYS", true);
        // Criterion 3 with progress 1 means shorter than 2 minutes: a (30 s) and b (90 s) go, c
        // (60 s) stays as a favourite, and d and e are longer.
        chooseCriterion("DELETE_OLD_RECORDS", 3, 1);
        assertTrue(confirmDeletion().startsWith("2 records"));
        assertEquals("e d c", ids());
        assertFalse(a.exists() || b.exists());
        assertTrue(c.exists() && d.exists());

        // older than a typed number of days, through the seek-bar dialog's "type a value"
        Preferences.getInstance(activity).putBoolean("DONNT_DELETE_FAVORITE_ALLWAYS", false);
        // The neutral button of the seek-bar dialog opens a text input titled with the duration
        // string.
        new EditRangeClickListener(fragment, R.string.param_record_length, R.string.param_record_length_from_duration, 3, false, (byte) 0)
                .onClick(null, DialogAction.NEUTRAL);
        MaterialDialog input = waitDialog(activity.getString(R.string.param_record_length_from_duration));
        input.getInputEditText().setText("5");
        input.getActionButton(DialogAction.POSITIVE).performClick();
        // With favourites no longer kept, the typed value 5 removes c, leaving d and e.
        confirmDeletion();
        assertEquals("e d", ids());
        assertFalse(c.exists());

        // all but the latest one
        fragment.DeleteAction(false, (byte) 1, 1);
        confirmDeletion();
        assertEquals("e", ids());
        assertFalse(d.exists());
    }

    @Test
    public void nonFavouritesOneDayAndAutoDelete() throws Exception {
        Calendar day = Calendar.getInstance();
        // Noon two days back; b, an hour later, falls on the same day as a.
        day.add(Calendar.DAY_OF_MONTH, -2);
        day.set(Calendar.HOUR_OF_DAY, 12);
        File a = record("a", CallType.InCall, day.getTimeInMillis() / 1000, 30, false);
        record("b", CallType.InCall, day.getTimeInMillis() / 1000 + 3600, 30, true);
        record("c", CallType.InCall, NOW - 10 * DAY, 30, false);
        record("d", CallType.InCall, NOW - 9 * DAY, 600, true);
        File e = record("e", CallType.InCall, NOW - 8 * DAY, 60, false);
        record("f", CallType.InCall, NOW - 7 * DAY, 500, false);

        click("DELETE_SINGLE_DAY");
        shadowOf(Looper.getMainLooper()).idle();
        CalendarDatePickerDialogFragment picker = (CalendarDatePickerDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("fragment_date_picker_name");
        assertTrue(picker.isAdded());
        // Calls the date callback directly rather than working the picker; both rows of that day
        // are deleted, including the favourite b.
        fragment.onDateSet(picker, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        confirmDeletion();
        assertEquals("f e d c", ids());
        assertFalse(a.exists());

        // the rule is stored, shown, and applied after a record as RecCall does it (no progress)
        chooseCriterion("DELETE_AVTO", 3, 1);
        assertEquals(4, Preferences.getInstance(activity).getIntOrDefault("AUTO_DELETE_RECORDS", 0));
        assertEquals(2, Preferences.getInstance(activity).getIntOrDefault("AUTO_DELETE_RECORDS_PARAMETER", 0));
        assertEquals(activity.getString(R.string.acd_msg_227, TimeFormatter.formatDuration(120)),
                fragment.findPreference("DELETE_AVTO").getSummary());
        // Runs the rule as after a recording. The loop waits up to 300 × 20 ms because rows may go
        // after the call returns; c (30 s) and e (60 s) are under 2 minutes.
        new CallRecordsDeleter(activity.getApplicationContext()).deleteShorterThan(false, 2);
        for (int i = 0; i < 300 && ids().contains("e"); i++) Thread.sleep(20);
        assertEquals("f d", ids());
        assertFalse(e.exists());

        // Removes f, the last non-favourite, leaving d.
        click("DELETE_NON_FAVORITE");
        confirmDeletion();
        assertEquals("d", ids());
    }

    @Test
    public void statisticsAndListFilters() throws Exception {
        record("a", CallType.InCall, NOW - 100, 30, false);
        record("b", CallType.OutCall, NOW - 50, 90, false);
        click("STAT_ALL");
        MaterialDialog stat = waitDialog(null);
        // With one incoming and one outgoing record, the count field shows 1/1/2.
        assertEquals("1/1/2", ((TextView) stat.getCustomView().findViewById(R.id.i_stat_count)).getText().toString());

        click("SETS_UI_FILTERS");
        MaterialDialog filters = (MaterialDialog) ShadowDialog.getLatestDialog();
        filters.setSelectedIndices(new Integer[]{0, 2});
        filters.getActionButton(DialogAction.POSITIVE).performClick();
        // Each filter is stored as a 1 or 0 with a trailing comma; indices 0 and 2 give
        // "1,0,1,0,", and the summary joins the chosen titles with ", ".
        assertEquals("1,0,1,0,", Preferences.getInstance(activity).getStringOrDefault("UI_FILTERS", ""));
        String[] titles = activity.getResources().getStringArray(R.array.list_filters);
        assertEquals(titles[0] + ", " + titles[2], fragment.findPreference("SETS_UI_FILTERS").getSummary());

        // the screen turns after the count ends but before its dialogs show, then before a count begins
        Thread worker = new Thread(new CallStatsLoader(fragment));
        worker.start();
        worker.join();
        // The first load has already finished on its own thread when the activity is recreated,
        // and the second starts only afterwards; no assertion follows, so the test checks only
        // that neither order throws.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        new CallStatsLoader(fragment).run();
    }

    @Test
    public void exportThenImport() throws Exception {
        Docs.root = new File(activity.getFilesDir(), "picked");
        Docs.root.mkdirs();
        ProviderInfo info = new ProviderInfo();
        info.authority = "ru.alrenix.test.docs";
        info.exported = true;
        info.grantUriPermissions = true;
        // The document provider is registered with MANAGE_DOCUMENTS read and write permissions
        // under the authority that the picked URIs use.
        info.readPermission = info.writePermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(Docs.class).create(info);

        record("a", CallType.InCall, NOW - 100, 30, true);
        record("b", CallType.OutCall, NOW - 50, 90, false);
        HashMap<String, String> comment = new HashMap<String, String>();
        comment.put("record_comment", "note");
        dao.updateRecord("b", comment);

        Intent picked = new Intent().setData(DocumentsContract.buildTreeDocumentUri(info.authority, "root"));
        // Request 45 with a tree URI exports; the export leaves exactly one file in the picked
        // folder.
        activity.onActivityResult(45, Activity.RESULT_OK, picked);
        waitDialog("2 records exported").dismiss();
        File[] files = Docs.root.listFiles();
        assertEquals(1, files.length);

        // Deleting both rows means the import must recreate them with their comment, duration,
        // favourite flag and file.
        dao.deleteByIdCall("a");
        dao.deleteByIdCall("b");
        picked = new Intent().setData(DocumentsContract.buildDocumentUri(info.authority, "root/" + files[0].getName()));
        // Request 50 with a document URI imports the exported file.
        activity.onActivityResult(50, Activity.RESULT_OK, picked);
        waitDialog("2 records imported");
        assertEquals("b a", ids());
        CallRecord b = dao.getRecordByIdCall("b");
        assertEquals("note", b.getComment());
        assertEquals(90, b.getDuration());
        assertTrue(dao.getRecordByIdCall("a").isFavourite());
        assertTrue(new File(new CallCost(activity, b).getFilePath()).exists());

        // a read that fails (I/O error) and a write to a full storage are reported as failures
        Docs.failing = new File("/proc/self/mem");
        activity.onActivityResult(50, Activity.RESULT_OK, picked);
        waitDialog("Err read: ");
        Docs.failing = new File("/dev/full");
        activity.onActivityResult(45, Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildTreeDocumentUri(info.authority, "root")));
        waitDialog("Err write: ");
    }

    /** The folder and file the user picks in the system picker: documents "root" and "root/name" (or the failing file). */
    public static class Docs extends DocumentsProvider {
        /**
         * Static because Robolectric creates the provider instance; the test sets these fields and
         * the provider reads them.
         */
        static File root, failing;

        private static File file(String id) {
            // "root" maps to the folder, and "root/<name>" drops its five-character prefix to give
            // a file inside it.
            return id.equals("root") ? root : new File(root, id.substring(5));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor queryRoots(String[] projection) {
            // No roots are listed; the picked URIs name documents directly.
            return new MatrixCursor(new String[]{DocumentsContract.Root.COLUMN_ROOT_ID});
        }

        @Override
        public Cursor queryDocument(String id, String[] projection) {
            MatrixCursor c = new MatrixCursor(new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE});
            c.addRow(new Object[]{id, file(id).getName(), id.equals("root") ? DocumentsContract.Document.MIME_TYPE_DIR : "text/plain"});
            return c;
        }

        @Override
        public Cursor queryChildDocuments(String parent, String[] projection, String sortOrder) {
            return new MatrixCursor(new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID});
        }

        @Override
        public boolean isChildDocument(String parent, String id) {
            // Prefix test, so "root/x" counts as a child of "root".
            return id.startsWith(parent + "/");
        }

        @Override
        public String createDocument(String parent, String mimeType, String name) {
            // Only returns an id; the file is created when it is opened in a write mode, which
            // ParcelFileDescriptor.parseMode maps to create and truncate.
            return "root/" + name;
        }

        @Override
        public ParcelFileDescriptor openDocument(String id, String mode, CancellationSignal signal) {
            try {
                return ParcelFileDescriptor.open(failing != null ? failing : file(id), ParcelFileDescriptor.parseMode(mode));
            } catch (Exception e) {
                // Open errors are rethrown unchecked and reach the caller as a failure.
                throw new IllegalStateException(e);
            }
        }
    }
}
