/*
 * Registers LSRecord under its authority and checks that a URI ending in a call id limits insert,
 * query and delete to that id. Two rows are inserted through the same URI with different
 * LSR_IDCALL values, and the last returned URI is kept. Queries and deletes on "id'1", even with
 * an OR selection, must touch only that row, while the bare contentUri sees the remaining row and
 * refuses inserts.
 */
package ru.alrenix.storage.lrec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The segments provider: insert, query and delete by call id.
 */
@RunWith(RobolectricTestRunner.class)
public class LSRecordTest {

    @Test
    public void insertQueryDeleteByIdCall() {
        Robolectric.setupContentProvider(LSRecord.class, "ru.alrenix.storage.sheme");
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        // The id contains a single quote; the assertions below expect it to match the row stored
        // with LSR_IDCALL "id'1".
        Uri one = Uri.withAppendedPath(LSRecord.contentUri, "id'1");
        Uri two = null;

        for (int i = 0; i < 2; i++) {
            ContentValues cv = new ContentValues();
            // Both rows are inserted through the URI for "id'1", but the second carries "id2" in
            // its values; the final delete shows that insert returns a URI for the id given in the
            // values.
            cv.put("LSR_IDCALL", i == 0 ? "id'1" : "id2");
            cv.put("LSR_DATA", new byte[]{1, (byte) i});
            cv.put("LSR_ORDER_DATA", i);
            two = cr.insert(one, cv);
            assertNotNull(two);
        }
        // the whole-table address takes no insert
        assertNull(cr.insert(LSRecord.contentUri, new ContentValues()));

        // Only the first row has call id "id'1", so exactly one row comes back, with data {1, 0}.
        Cursor c = cr.query(one, new String[]{"LSR_DATA"}, null, null, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertArrayEquals(new byte[]{1, 0}, c.getBlob(0));
        c.close();

        // a caller's selection with OR stays within the URI's call id
        c = cr.query(one, null, "LSR_ORDER_DATA = 1 OR LSR_ORDER_DATA = 0", null, null);
        assertEquals(1, c.getCount());
        c.close();
        // The OR stays scoped to the call id, so only the "id'1" row is deleted, and the "id2" row
        // remains for the whole-table query.
        assertEquals(1, cr.delete(one, "LSR_ORDER_DATA = 1 OR LSR_ORDER_DATA = 0", null));
        c = cr.query(LSRecord.contentUri, null, null, null, null);
        assertEquals(1, c.getCount());
        c.close();
        // the URI that insert returned addresses the call id it inserted
        assertEquals(1, cr.delete(two, null, null));
    }
}
