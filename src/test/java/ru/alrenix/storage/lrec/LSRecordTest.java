package ru.alrenix.storage.lrec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
        Uri one = Uri.withAppendedPath(LSRecord.contentUri, "id'1");

        for (int i = 0; i < 2; i++) {
            ContentValues cv = new ContentValues();
            cv.put("LSR_IDCALL", i == 0 ? "id'1" : "id2");
            cv.put("LSR_DATA", new byte[]{1, (byte) i});
            cv.put("LSR_ORDER_DATA", i);
            assertTrue(cr.insert(one, cv).getLastPathSegment().matches("[1-9][0-9]*"));
        }
        // the whole-table address takes no insert
        assertNull(cr.insert(LSRecord.contentUri, new ContentValues()));

        Cursor c = cr.query(one, new String[]{"LSR_DATA"}, null, null, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertArrayEquals(new byte[]{1, 0}, c.getBlob(0));
        c.close();

        assertEquals(1, cr.delete(one, null, null));
        c = cr.query(LSRecord.contentUri, null, null, null, null);
        assertEquals(1, c.getCount());
        c.close();
    }
}
