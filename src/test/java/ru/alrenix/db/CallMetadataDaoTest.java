package ru.alrenix.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import ru.alrenix.call.CallType;
import ru.alrenix.device.AppConstants;

/**
 * The record queries the jobs rest on, on rows written the way RecCall writes them.
 */
@RunWith(RobolectricTestRunner.class)
public class CallMetadataDaoTest {

    private StorageManager2 manager;
    private CallMetadataDao dao;

    @Before
    public void setUp() {
        manager = new StorageManager2(RuntimeEnvironment.getApplication(), AppConstants.CALLS_DB);
        assertTrue(manager.open());
        dao = manager.getStorage();
    }

    @After
    public void tearDown() {
        // The upgrade test needs the database closed before it deletes the file.
        manager.close();
    }

    /** Registers a segment and finishes it like RecCall: time_update and duration in seconds. */
    private void record(String id, CallType type, String phone, long time, int duration, boolean fav) {
        // Registering alone leaves the row unfinished; only the update below makes it show in the
        // lists, as record d shows.
        assertTrue(dao.insertRecord(time, type, phone, id, StorageType.External, "/rec/", 0, "0,1,0,0,-1,-1", 1));
        HashMap<String, String> values = new HashMap<String, String>();
        // time_update is start plus duration in seconds: record b gives 2000 + 300 = 2300.
        values.put("time_update", String.valueOf(time + duration));
        values.put("duration_record", String.valueOf(duration));
        if (fav) values.put("is_fav", "1");
        assertTrue(dao.updateRecord(id, values));
    }

    /**
     * Call ids joined by spaces in list order, so "c b a" reads newest first.
     */
    private static String ids(List list) {
        StringBuilder sb = new StringBuilder();
        for (Object o : list) sb.append(((CallRecord) o).getIdCall()).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void mainListFiltersInsertUpdateAndDeleteById() {
        record("a", CallType.InCall, "+79001112233", 1000, 30, false);
        record("b", CallType.OutCall, "+79004445566", 2000, 300, true);
        record("c", CallType.InCall, "+79004445566", 3000, 90, false);
        // registered but not finished: hidden from the lists
        assertTrue(dao.insertRecordWithFullPath(4000, CallType.InCall, "+7900", "d", StorageType.Internal, "content://x/d", 0, "", 1));
        assertTrue(dao.existsByIdCall("d"));

        // The byte selects all (0), favourites only (1) or non-favourites only (2).
        assertEquals("c b a", ids(dao.queryRecords(null, null, 0, 0, (byte) 0, 0, 0, false)));
        assertEquals("b", ids(dao.queryRecords(null, null, 0, 0, (byte) 1, 0, 0, false)));
        assertEquals("c a", ids(dao.queryRecords(null, null, 0, 0, (byte) 2, 0, 0, false)));
        assertEquals("c a", ids(dao.queryRecords(CallType.InCall, null, 0, 0, (byte) 0, 0, 0, false)));
        assertEquals("c b", ids(dao.queryRecords(null, "+79004445566", 0, 0, (byte) 0, 0, 0, false)));
        // The quote in "O'Neil" must reach SQL as data, not break the query; the records at 2000
        // and 3000 are both kept here.
        assertEquals("c b", ids(dao.queryRecords(null, null, 2000, 3000, (byte) 0, 0, 0, true, "O'Neil", "4445566")));
        // These bounds leave out a and c, the records at exactly 1000 and 3000.
        assertEquals("b", ids(dao.queryRecords(null, null, 1000, 3000, (byte) 0, 0, 0, false)));
        assertEquals("c b", ids(dao.getRecordsByPhone("+79004445566", false)));

        // one record, both field names over the same data
        CallRecord b = dao.getRecordByIdCall("b");
        assertEquals("b", b.getIdCallRecord());
        assertEquals(2000, b.getTime());
        assertEquals("/rec/", b.getPathSave());
        assertTrue(b.isFavourite());
        // Format 1 is the last argument record() passes to insertRecord.
        assertEquals(1, b.getFormat());
        assertEquals(CallType.OutCall, b.getCallType());
        assertEquals("content://x/d", dao.getRecordByIdCall("d").getFullPath());

        HashMap<String, String> comment = new HashMap<String, String>();
        comment.put("record_comment", "note");
        assertTrue(dao.updateRecord("b", comment));
        assertEquals("note", dao.getRecordByIdCall("b").getComment());
        // updateRecord gives false when no row has the call id.
        assertFalse(dao.updateRecord("zz", comment));

        assertTrue(dao.deleteByIdCall("b"));
        assertFalse(dao.existsByIdCall("b"));
        assertNull(dao.getRecordByIdCall("b"));
        // Three of four remain: a, c and the unfinished d, which getTotalCount counts though the
        // lists hide it.
        assertEquals(3, dao.getTotalCount());
    }

    @Test
    public void upgradeFromVersion2AddsEveryLaterColumn() {
        manager.close();
        Context app = RuntimeEnvironment.getApplication();
        // The file name must match AppConstants.CALLS_DB, or setUp opens another file and no
        // upgrade runs.
        app.deleteDatabase("storageRCS.db");
        SQLiteDatabase old = app.openOrCreateDatabase("storageRCS.db", 0, null);
        old.execSQL("CREATE TABLE mb_call_metadata (id_md INTEGER PRIMARY KEY AUTOINCREMENT,time_add INTEGER NOT NULL,time_update INTEGER,phone_call TEXT,id_call_record TEXT,type_storage INTEGER NOT NULL,path_save TEXT,call_type INTEGER, p_audio INTEGER, is_new INTEGER, is_fav INTEGER, duration_record INTEGER, record_comment TEXT)");
        // Version 2 makes the helper run every later upgrade step when it opens the file.
        old.setVersion(2);
        old.close();
        setUp();
        record("a", CallType.InCall, "1", 1000, 30, false);
        // Reading format 1 back shows the upgrade added the column the version-2 table lacked.
        assertEquals(1, dao.getRecordByIdCall("a").getFormat());
        assertEquals("a", ids(dao.queryRecords(null, null, 0, 0, (byte) 0, 0, 0, false)));
    }

    @Test
    public void clearUpQueriesByRangeNonFavouritesAndShortRecords() {
        // Durations 119 and 120 seconds straddle the limit of 2 used below: 2 means 120 seconds,
        // and only shorter counts.
        record("a", CallType.InCall, "1", 1000, 119, false);
        record("b", CallType.InCall, "2", 2000, 120, false);
        record("c", CallType.OutCall, "3", 3000, 10, true);
        record("d", CallType.OutCall, "4", 4000, 500, false);

        assertEquals("c a", ids(dao.getRecordsShorterThan(2, (byte) 0)));
        assertEquals("a", ids(dao.getRecordsShorterThan(2, (byte) 2)));
        // With true, the range 1000 to 3000 keeps both ends, a and c.
        assertEquals("c b a", ids(dao.getRecordsInRange(1000, 3000, true, (byte) 0)));
        assertEquals("b a", ids(dao.getRecordsInRange(1000, 3000, true, (byte) 2)));

        // Non-favourites shorter than 2 minutes: only a; c is a favourite.
        assertEquals(1, dao.deleteShorterThan(2, (byte) 2));
        // Non-favourites from 2000 to 3000: only b.
        assertEquals(1, dao.deleteByTimeRange(2000, 3000, (byte) 2));
        assertEquals("d c", ids(dao.queryRecords(null, null, 0, 0, (byte) 0, 0, 0, false)));
        // Only d is left without the favourite flag.
        assertEquals(1, dao.deleteNotFavorites());
        assertEquals("c", ids(dao.queryRecords(null, null, 0, 0, (byte) 0, 0, 0, false)));
    }
}
