/*
 * Drives the list screen w_filters under Robolectric, starting from one finished call record and a
 * fake contacts provider. It adds numbers three ways, then edits, moves, multi-selects, deletes,
 * changes the recording rule and toggles the filters, checking the phone table and the pager after
 * each step. The helpers idle the main looper and take the latest dialog, so each action that
 * opens a dialog must be followed by a helper call before the next one is expected. Lists are read
 * from a freshly opened PhoneDatabase each time, so the assertions see stored rows rather than
 * what an adapter holds.
 */
package ru.alrenix.appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;

import ru.alrenix.R;
import ru.alrenix.appui.common.ViewPagerAdapterWB;
import ru.alrenix.appui.common.WbAdapter;
import ru.alrenix.call.CallType;
import ru.alrenix.db.PhoneDatabase;
import ru.alrenix.db.PhoneType;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.db.StorageType;
import ru.alrenix.device.AppConstants;
import ru.alrenix.device.ListedPhone;
import ru.alrenix.prefs.Preferences;

/** J6: the black and white lists, every action as the screen runs it. */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    /** The phone's contacts as the picker leaves them: contact 7 has one number. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returns one row whose first requested column holds the number for any path containing
         * "phones" and the name "Ann" otherwise, with every other column null. Contact 7 therefore
         * yields "+7 900 555-66-77", which the test expects to be stored as +79005556677.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A null projection falls back to one column, so column 0 always exists to be filled.
            MatrixCursor c = new MatrixCursor(projection != null ? projection : new String[] { "display_name" });
            Object[] row = new Object[c.getColumnCount()];
            row[0] = uri.getPath().contains("phones") ? "+7 900 555-66-77" : "Ann";
            c.addRow(row);
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Application context shared by Preferences, PhoneDatabase and StorageManager2, so the screen
     * and the test read the same stores.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static MaterialDialog dialog() {
        // Idling first lets a dialog posted to the main looper show before it is looked up; the
        // cast fails if the latest dialog is not a MaterialDialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(MaterialDialog d, int position) {
        // Calls the list callback directly with a throwaway view and the item text at that
        // position, as a tap on that row would.
        d.onItemSelected(d, new View(d.getContext()), position, d.getItems().get(position), false);
    }

    private static void input(String text) {
        MaterialDialog d = dialog();
        d.getInputEditText().setText(text);
        d.getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static void confirm(Activity a, int menuId, DialogAction button) {
        shadowOf(a).clickMenuItem(menuId);
        dialog().getActionButton(button).performClick();
        // Idles again so work posted by the button runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List phones(int type) {
        // Opens and closes a database on each read, so each call sees the rows committed so far.
        PhoneDatabase db = PhoneDatabase.create(context);
        List list = db.getPhoneTable().getPhones(type);
        db.close();
        return list;
    }

    private String names(int type) {
        StringBuilder sb = new StringBuilder();
        for (Object o : phones(type)) sb.append(((ListedPhone) o).getName()).append(' ');
        // An empty list gives "". The expected strings list the last added number first, so the
        // assertions depend on the table's order.
        return sb.toString().trim();
    }

    private static f_wb page(w_filters a, int index) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        return (f_wb) ((ViewPagerAdapterWB) pager.getAdapter()).getRegisteredFragment(index);
    }

    @Test
    public void everyListActionRuns() {
        // w_one loads the fonts at start
        Typeface[] fonts = { Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.DEFAULT };
        w_base.InitMainFonts(fonts);
        w_base.InitCardFonts(fonts);
        // Starts with rule 3, under which the pager is visible (checked below); rule 1 later hides
        // it.
        Preferences.getInstance(context).putInt("RECORD_RULES_SETTINGS", 3);
        StorageManager2 m = new StorageManager2(context, AppConstants.DB_CALLS_WRITE);
        assertTrue(m.open());
        // This finished record's number, +79002223344, is what the "recorded numbers" path adds
        // below.
        assertTrue(m.getStorage().insertRecord(1000, CallType.InCall, "+79002223344", "c1", StorageType.External, "/r/", 0, "", 1));
        HashMap<String, String> done = new HashMap<>();
        done.put("time_update", "1100");
        assertTrue(m.getStorage().updateRecord("c1", done));
        m.close();
        // Registers Contacts under the contacts authority, so the query made for the picker's
        // result reaches it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);

        w_filters a = Robolectric.buildActivity(w_filters.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.viewPager).getVisibility());

        // add to the first tab: typed, from recorded numbers, from a picked contact (its number)
        a.findViewById(R.id.fabAction).performClick();
        pick(dialog(), 0);
        // The formatted input is stored without spaces, dashes or brackets, as +79001112233.
        input("+7 (900) 111-22-33");
        a.findViewById(R.id.fabAction).performClick();
        // Choice 2 opens a second list of recorded numbers; picking its first row adds
        // +79002223344.
        pick(dialog(), 2);
        pick(dialog(), 0);
        a.findViewById(R.id.fabAction).performClick();
        pick(dialog(), 1);
        // Choice 1 starts the contact picker for a result; the test hands back contact 7's URI
        // instead of running the picker.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7)));
        assertEquals("+79005556677 +79002223344 +79001112233", names(PhoneType.BLOCKED));
        f_wb first = page(a, 0);
        assertEquals(3, first.getAdapterPage().getItemCount());
        // the pager drops the page's view and builds it again: the new view shows the same list
        a.getSupportFragmentManager().beginTransaction().detach(first).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(first).commitNow();
        assertEquals(first.getAdapterPage(), ((RecyclerView) first.getView().findViewById(R.id.list_wb)).getAdapter());

        // edit number and note, move to the other list
        ListedPhone item = (ListedPhone) phones(PhoneType.BLOCKED).get(0);
        first.OnPopupMenuClick(0, item, R.id.popup_wb_change);
        input("+79005556600");
        first.OnPopupMenuClick(0, item, R.id.popup_wb_comment);
        input("work");
        // This action moves the edited item to the ALLOWED list, keeping its new number and note.
        first.OnPopupMenuClick(0, item, R.id.popup_wb_send_to_black);
        ListedPhone moved = (ListedPhone) phones(PhoneType.ALLOWED).get(0);
        assertEquals("+79005556600", moved.getName());
        assertEquals("work", moved.getNote());
        assertEquals(1, page(a, 1).getAdapterPage().getItemCount());
        // The second page's only row is a record row, not the empty-data placeholder.
        assertEquals(WbAdapter.VIEW_RECORD, page(a, 1).getAdapterPage().getItemViewType(0));
        assertEquals(2, first.getAdapterPage().getItemCount());

        // select mode: select both left on the first tab and move them
        List left = phones(PhoneType.BLOCKED);
        // Selecting from the popup enters multi-select mode with the first item; tapping the
        // second item while in that mode adds it, giving two selected.
        first.OnPopupMenuClick(0, (ListedPhone) left.get(0), R.id.popup_wb_select);
        first.OnMediaRecordClick(1, (ListedPhone) left.get(1));
        assertEquals(w_one.ModeStateActivity.MultiSelectForRemove, a.getCurrentModeWork());
        assertEquals(2, first.getAdapterPage().getSelectedCountRecords());
        // The toolbar action, once confirmed, moves both to ALLOWED and returns the screen to
        // Normal mode.
        confirm(a, R.id.opt_tb_id, DialogAction.POSITIVE);
        assertEquals(w_one.ModeStateActivity.Normal, a.getCurrentModeWork());
        assertEquals("", names(PhoneType.BLOCKED));
        assertEquals(3, phones(PhoneType.ALLOWED).size());

        // second tab: select mode delete, delete one, move one back
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        f_wb second = page(a, 1);
        // The indices below refer to this snapshot of three rows, taken before any of them is
        // removed.
        List white = phones(PhoneType.ALLOWED);
        second.OnPopupMenuClick(0, (ListedPhone) white.get(0), R.id.popup_wb_select);
        // One selected row, confirmed through the menu delete, is removed.
        confirm(a, R.id.options_delete_id, DialogAction.POSITIVE);
        second.OnPopupMenuClick(0, (ListedPhone) white.get(1), R.id.popup_wb_delete);
        // The popup delete asks for confirmation; the positive button removes the second row.
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        // The third row goes back to BLOCKED, leaving ALLOWED empty.
        second.OnPopupMenuClick(0, (ListedPhone) white.get(2), R.id.popup_wb_send_to_white);
        assertEquals("", names(PhoneType.ALLOWED));
        assertEquals(((ListedPhone) white.get(2)).getName(), names(PhoneType.BLOCKED));

        // the rules dialog: contacts only; the lists wait for the filters
        shadowOf(a).clickMenuItem(R.id.options_settings_id);
        MaterialDialog rules = dialog();
        // Index 1 is stored as RECORD_RULES_SETTINGS 1; under it the pager is hidden and the info
        // label shown.
        rules.setSelectedIndex(1);
        rules.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(1, Preferences.getInstance(context).getIntOrDefault("RECORD_RULES_SETTINGS", 0));
        assertEquals(View.GONE, a.findViewById(R.id.viewPager).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvInfoLabel).getVisibility());

        // create new filters (clears the lists, filters on), keep them, then off for now
        confirm(a, R.id.options_bw_off, DialogAction.POSITIVE);
        assertEquals(0, phones(PhoneType.BLOCKED).size() + phones(PhoneType.ALLOWED).size());
        assertTrue(Preferences.getInstance(context).getBooleanOrDefault("RECORD_RULES_FILTERS", false));
        assertEquals(View.VISIBLE, a.findViewById(R.id.viewPager).getVisibility());
        assertEquals(WbAdapter.VIEW_TEXT_EMPTY_DATA, page(a, 0).getAdapterPage().getItemViewType(0));
        confirm(a, R.id.options_bw_on, DialogAction.POSITIVE);
        assertTrue(Preferences.getInstance(context).getBooleanOrDefault("RECORD_RULES_FILTERS", false));
        // The neutral button switches the filters off and hides the pager again, while the
        // positive button above left them on.
        confirm(a, R.id.options_bw_on, DialogAction.NEUTRAL);
        assertFalse(Preferences.getInstance(context).getBooleanOrDefault("RECORD_RULES_FILTERS", true));
        assertEquals(View.GONE, a.findViewById(R.id.viewPager).getVisibility());
    }
}
