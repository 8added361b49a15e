/*
 * Opens one phone table three ways: by name, by default and in WB_LIST mode, and expects each
 * opening to reach the same rows. It inserts one WHITE and one BLACK number, then checks the
 * aliases: blocked and BLOCKED find the WHITE row, and incoming finds the BLACK one. It then moves
 * the WHITE row to BLACK, deletes a row by id and clears the table.
 */
package ru.alrenix.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ru.alrenix.core.PhoneDbMode;
import ru.alrenix.device.AppConstants;
import ru.alrenix.device.ListedPhone;

/**
 * The black/white lists: what the first tab adds (WHITE) is what f_wb shows there (blocked) and
 * what RecCall skips (BLOCKED); a move from it lands in the second tab's list.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneTableTest {

    @Test
    public void addMoveCheckAndDelete() {
        PhoneDatabase db = PhoneDatabase.create(RuntimeEnvironment.getApplication(), AppConstants.PHONE_DB_NAME);
        PhoneTable pt = db.getPhoneTable();
        long first = pt.insertPhone("+79001", PhoneType.WHITE);
        long second = pt.insertPhone("+79002", PhoneType.BLACK);
        // insertPhone returns the new row id, which is positive on success.
        assertTrue(first > 0 && second > 0);
        db.close();

        // Opening without the name must reach the same file, or the rows inserted above would be
        // missing.
        db = PhoneDatabase.create(RuntimeEnvironment.getApplication());
        pt = db.getPhoneTable();
        List<ListedPhone> tab0 = pt.getPhones(PhoneType.blocked);
        assertEquals(1, tab0.size());
        assertEquals("+79001", tab0.get(0).getName());
        assertEquals((int) first, tab0.get(0).getRowId());
        // hasPhones is true when any of the given numbers is listed; "+7000" is not listed,
        // "+79001" is.
        assertTrue(pt.hasPhones(PhoneType.BLOCKED, "+7000", "+79001"));
        assertFalse(pt.hasPhones(PhoneType.ALLOWED, "+7000", "+79001"));
        assertTrue(pt.hasPhone("+79002", PhoneType.incoming));
        db.close();

        db = PhoneDatabase.create(RuntimeEnvironment.getApplication(), PhoneDbMode.WB_LIST);
        pt = db.getPhoneTable();
        // w_filters.MoveAgain from the first tab
        assertTrue(pt.updatePhoneType((int) first, PhoneType.BLACK));
        // After the move both rows are BLACK, so the first tab is empty and incoming holds two.
        assertEquals(0, pt.getPhones(PhoneType.blocked).size());
        assertEquals(2, pt.getPhones(PhoneType.incoming).size());
        assertTrue(pt.hasPhones(PhoneType.ALLOWED, "+79001"));

        assertTrue(pt.deletePhone((int) second));
        assertEquals(1, pt.getPhones(PhoneType.ALLOWED).size());
        // deleteAll returns the number of rows removed: one, because "+79002" was already deleted.
        assertEquals(1, pt.deleteAll());
        assertFalse(pt.hasPhones(PhoneType.ALLOWED, "+79001"));
        db.close();
    }
}
