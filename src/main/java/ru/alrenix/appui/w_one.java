/*
 * Shows the call records as cards and lets the user filter, search, play, mark and act on them.
 * onCreate sets the theme, fonts, views and saved filters, registers with AppStateManager, reads
 * the intent and then checks the password. Only when the password passes, or none is stored, does
 * startWork fill the filter bar, load the list and show the update notes and the permission
 * prompt. Loading and the contact list run on worker threads and come back to the UI through
 * runnables, with firstLoad arming each reload. One MediaPlayer plays one record inline, and
 * AppStateManager events repaint the recording state or single cards.
 */
package ru.alrenix.appui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import ru.alrenix.R;
import ru.alrenix.app.AppStateChange;
import ru.alrenix.app.AppStateManager;
import ru.alrenix.app.EventListener;
import ru.alrenix.app.EventType;
import ru.alrenix.app.SyncState;
import ru.alrenix.appui.common.CallRecordAdapter;
import ru.alrenix.call.CallCost;
import ru.alrenix.call.CallRecordsDeleter;
import ru.alrenix.call.CallType;
import ru.alrenix.contacts.Contact;
import ru.alrenix.contacts.ContactSource;
import ru.alrenix.crypto.CipherUtil;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.device.DatePeriod;
import ru.alrenix.plugin.PlugItem;
import ru.alrenix.prefs.Preferences;
import ru.alrenix.storage.PlugStorage;
import ru.alrenix.sync.SyncItem;
import ru.alrenix.sync.SyncManager;

/**
 * The launcher screen: the list of records with its filter bar, inline player, per-record popup,
 * multi-select batch actions, the recording switch and the way to the other screens.
 */
public class w_one extends w_base implements CallRecordAdapter.RecordClickListListener, EventListener {

    /** The screen that record popups anchor to. */
    public static w_one _instance;

    /**
     * Only MultiSelectForRemove switches the adapter into selection and shows the group_multi
     * menu. Search is set while the search view is open and Normal otherwise, and Back from either
     * returns to Normal.
     */
    public enum ModeStateActivity {
        Normal,
        MultiSelectForRemove,
        Search
    }

    // фильтры списка
    CallType filtrModeCall = null;
    /**
     * Null means no date filter: CalcDatePeriod then leaves both bounds at 0.
     */
    DatePeriod filtrDateType = null;
    /**
     * Used both as the favourite spinner's position and, unchanged, as the favourite argument of
     * the record query.
     */
    byte filtrFavorite = 0;
    /**
     * Empty means every number. The records-of-this-number action and the phone extra set it, and
     * both also save it as FILTER_CS.
     */
    String filtrPhoneCall = "";
    /**
     * Date bounds in milliseconds from CalcDatePeriod, 0 for no bound; loadRecords divides them by
     * 1000 for the query.
     */
    long filtrStartDate = 0;
    long filtrEndDate = 0;
    /**
     * The words typed in the search view, or null when no search is active; they are passed to the
     * query along with the filters.
     */
    String[] searchTerms = null;
    /**
     * Gate of InformationRefresh: each caller sets it to true right before the call, and the
     * refresh clears it at once, so a call without re-arming it does nothing.
     */
    boolean firstLoad = true;
    boolean IsNeedCheckDateFilters = false;
    Spinner uiFiltrCs;
    Spinner uiFiltrTypeCall;
    Spinner uiFiltrFavorite;
    Spinner uiFiltrDate;
    PeriodFilterListener periodDaySetup;
    DateFilterListener signleDaySetup;

    CallRecordAdapter mAdapter;
    /**
     * Set by loadRecords on its worker thread. It is null when the database could not be opened,
     * which InitListUI shows as the failure row.
     */
    List records = null;
    /**
     * checkPerms offers the permission dialog only while this stays below 3.
     */
    int permsRetries = 0;
    Handler _Handler;
    Runnable _UpdateResultsUI;
    View positiveAction;
    EditText passwordInput;
    /**
     * False until the password is accepted or none is stored. Until then, intents, resume and
     * record events leave the list unloaded.
     */
    boolean passwordChecked = false;

    private ModeStateActivity modeWork = ModeStateActivity.Normal;
    private MediaPlayer mediaPlayerRecord = null;
    /**
     * The record of the current MediaPlayer, set only after playback has started;
     * getCurrentIdrecordPlay gives its id or an empty string.
     */
    private CallRecord playRecord = null;
    private View playerPanel;
    private ImageView playButton;
    private SeekBar playSeek;
    private TextView playInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // the colour theme chosen in the settings, before w_base sets the theme
        int colorTheme = Preferences.getInstance(this).getIntOrDefault("COLOR_THEME_APP", 0);
        if (colorTheme != 0) {
            w_base.setColorTheme(colorTheme);
        }
        super.onCreate(savedInstanceState);
        _instance = this;
        InitFonts();
        setContentView(R.layout.w_one_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.materialup_toolbar);
        setSupportActionBar(toolbar);

        _Handler = new Handler();
        _UpdateResultsUI = new RefreshListRunnable(this);
        periodDaySetup = new PeriodFilterListener(this);
        signleDaySetup = new DateFilterListener(this);

        RecyclerView list = (RecyclerView) findViewById(R.id.list_records);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; no records are loaded until the password check lets startWork
        // run.
        mAdapter = new CallRecordAdapter(this, new ArrayList());
        mAdapter.SetClickListListener(this);
        list.setAdapter(mAdapter);
        // the header gives the number of cards shown, whatever added or removed them
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Rows of other view types are not counted, so a list that shows only a stub row
                // can give a count of 0.
                int cards = 0;
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    if (mAdapter.getItemViewType(i) == CallRecordAdapter.VIEW_RECORD) {
                        cards++;
                    }
                }
                TextView state = (TextView) findViewById(R.id.state_filter_text);
                state.setText(getString(R.string.state_records_count) + " " + cards);
            }
        });

        // панель состояния: запись вкл/выкл и какие звонки записывать
        findViewById(R.id.img_state_app).setOnClickListener(new RecordToggleClickListener(this));
        // Recording is shown as on when CALL_IS_RECORD was never stored.
        RepainStateApp(Preferences.getInstance(this).getBooleanOrDefault("CALL_IS_RECORD", true));

        // плеер
        playerPanel = findViewById(R.id.materialup_app_player);
        playButton = (ImageView) findViewById(R.id.actionRecord);
        playButton.setOnClickListener(new InlinePlayClickListener(this));
        findViewById(R.id.imageCloseRecord).setOnClickListener(new StopRecordClickListener(this));
        playSeek = (SeekBar) findViewById(R.id.seekStatusRecord);
        playInfo = (TextView) findViewById(R.id.playRecordInfo);

        uiFiltrTypeCall = (Spinner) findViewById(R.id.ui_filter_type_call);
        uiFiltrFavorite = (Spinner) findViewById(R.id.ui_filter_favorite);
        uiFiltrCs = (Spinner) findViewById(R.id.ui_filter_cs);
        uiFiltrDate = (Spinner) findViewById(R.id.ui_filter_time);

        // сохраненные фильтры
        int typeCall = Preferences.getInstance(this).getIntOrDefault("FILTER_TYPECALL", 10);
        // 10 in FILTER_TYPECALL stands for no call-type filter; any other code is turned into a
        // CallType.
        filtrModeCall = typeCall == 10 ? null : CallType.fromCode(typeCall);
        filtrFavorite = (byte) Preferences.getInstance(this).getIntOrDefault("FILTER_FAVORITE_TYPE", 0);
        filtrPhoneCall = Preferences.getInstance(this).getStringOrDefault("FILTER_CS", "");
        filtrDateType = DatePeriod.fromCode(Preferences.getInstance(this).getIntOrDefault("FILTER_DATE_TYPE", 0));

        // Stored under the class name, so a second w_one replaces the first one's entry, and the
        // onDestroy of either removes that single entry.
        AppStateManager.getInstance().addListener(w_one.class.getName(), this);
        // processIntent runs before the password check. With passwordChecked still false, it shows
        // an error extra and stores a phone filter but loads nothing; startWork loads the list
        // later with that filter.
        processIntent(getIntent());
        checkPasssword();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdapter.setIsShowCommentForRecord(Preferences.getInstance(this).getBooleanOrDefault("VISIBLE_COMMENT_RECORD", false));
        // isChangeUiSettings is read right after each setter and the results are ORed, so one
        // notifyDataSetChanged covers a change in any of the three options.
        boolean changed = mAdapter.isChangeUiSettings();
        mAdapter.setIsShowTypeFormatRecord(Preferences.getInstance(this).getBooleanOrDefault("VISIBLE_EXT_FILE_RECORD", false));
        changed |= mAdapter.isChangeUiSettings();
        // both offered choices (open the record, call the number) act on a tap on the number
        mAdapter.setIsClickPhone(true);
        changed |= mAdapter.isChangeUiSettings();
        if (changed) {
            mAdapter.notifyDataSetChanged();
        }
        // a new record was made while the screen was away
        if (passwordChecked && Preferences.getInstance(this).getBooleanOrDefault("NEW_CALL_RECORD", false)) {
            // The flag is cleared before reloading, so one new record causes one reload. firstLoad
            // is armed because InformationRefresh returns without it.
            Preferences.getInstance(this).putBoolean("NEW_CALL_RECORD", false);
            firstLoad = true;
            InformationRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the entry stops later events from reaching this screen; stopCurrentRecord then
        // releases the MediaPlayer.
        AppStateManager.getInstance().removeListener(w_one.class.getName());
        stopCurrentRecord(false);
        // Cleared only if it still points here, so destroying an older screen does not clear a
        // newer one that popups anchor to.
        if (_instance == this) {
            _instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves multi-select or search mode, and closes the screen only from Normal.
        if (modeWork != ModeStateActivity.Normal) {
            InitModeWorkActivity(ModeStateActivity.Normal);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Extras from notices and other screens: a failed record's message, a phone to filter by.
     */
    private void processIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String error = intent.getStringExtra("EXTRA_ERROR_STRING_XYZ");
        // The error extra opens a dialog right away, even before the password is accepted; the
        // call id is added on a second line when present.
        if (!TextUtils.isEmpty(error)) {
            String idCall = intent.getStringExtra("EXTRA_IDCALL_STRING_XYZ");
            new MaterialDialog.Builder(this).title(R.string.error_record_title)
                    .content(error + (TextUtils.isEmpty(idCall) ? "" : "\n" + idCall))
                    .positiveText(R.string.batch_ok).show();
        }
        String phone = intent.getStringExtra("EXTRA_PHONE_FILTER_XYZ");
        // Any non-null phone, the empty one included, replaces the filter and is saved, so an
        // empty extra clears the number filter.
        if (phone != null) {
            filtrPhoneCall = phone;
            Preferences.getInstance(this).putString("FILTER_CS", phone);
            // Before the password is accepted only the stored filter changes; startWork later
            // builds the bar and loads the list from it.
            if (passwordChecked) {
                InitFiltersUi();
                firstLoad = true;
                InformationRefresh();
            }
        }
        String args = intent.getStringExtra("ARGUMENTS_MB");
        // ARGUMENTS_MB is ignored until the password is accepted: MakeSyncNotify reloads the list,
        // and MakeGlobalNotify repaints the recording state.
        if (args != null && passwordChecked) {
            if (args.equals("MakeSyncNotify")) {
                // sync marks may have changed
                firstLoad = true;
                InformationRefresh();
            } else if (args.equals("MakeGlobalNotify")) {
                RepainStateApp(Preferences.getInstance(this).getBooleanOrDefault("CALL_IS_RECORD", true));
            }
        }
    }

    /** Fonts chosen in the settings, or the system ones. */
    private void InitFonts() {
        w_base.InitMainFonts(loadFonts(Preferences.getInstance(this).getStringOrDefault("FONT_APP_MAIN", "")));
        w_base.InitCardFonts(loadFonts(Preferences.getInstance(this).getStringOrDefault("FONT_APP_CARD", "")));
    }

    /**
     * A font name needs three assets; for the name abc these are fonts/abc.ttf, fonts/abc_bold.ttf
     * and fonts/abc_italic.ttf. If any one of them fails, all three fall back to the system faces,
     * in the same normal, bold, italic order.
     */
    private Typeface[] loadFonts(String fontName) {
        if (!TextUtils.isEmpty(fontName)) {
            try {
                return new Typeface[]{
                        Typeface.createFromAsset(getAssets(), "fonts/" + fontName + ".ttf"),
                        Typeface.createFromAsset(getAssets(), "fonts/" + fontName + "_bold.ttf"),
                        Typeface.createFromAsset(getAssets(), "fonts/" + fontName + "_italic.ttf")};
            } catch (Exception e) {
                new StringBuilder("Font not loaded: ").append(fontName);
            }
        }
        return new Typeface[]{Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)};
    }

    // ---------------------------------------------------------------- старт: пароль, новости, права

    /**
     * Asks for the password while one is set and was not typed yet; the dialog comes back each time
     * it closes, so nothing else starts before the right password.
     */
    final void checkPasssword() {
        // Empty means no password: either nothing is stored, or the stored text decrypts to an
        // empty string.
        String pass = "";
        String stored = Preferences.getInstance(this).getStringOrDefault("PASSWORD_APP", "");
        if (!TextUtils.isEmpty(stored)) {
            try {
                pass = CipherUtil.decrypt("PASSWORD_KEY_PLACEHOLDER", stored);
            } catch (Exception e) {
                // an unreadable password still holds the screen
                pass = stored;
            }
        }
        // On a later call, the text left in passwordInput from the previous dialog is trimmed and
        // compared. For example, a typed " 1234 " matches a stored 1234 and starts the work.
        if (TextUtils.isEmpty(pass) || (passwordInput != null && pass.equals(passwordInput.getText().toString().trim()))) {
            passwordChecked = true;
            startWork();
            return;
        }
        // The dialog cannot be cancelled, and its OK button stays disabled until
        // PasswordCheckWatcher, which is given the expected password, enables it.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(R.string.password_check_title)
                .customView(R.layout.dialog_pass_check, false)
                .positiveText(R.string.batch_ok)
                .onPositive(new EmptyDialogClickListener(this))
                .cancelable(false)
                .build();
        // The button and the field are kept in fields so the watcher and the next check can reach
        // them.
        positiveAction = dialog.getActionButton(DialogAction.POSITIVE);
        passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.password_textview);
        passwordInput.addTextChangedListener(new PasswordCheckWatcher(this, pass));
        positiveAction.setEnabled(false);
        dialog.setOnDismissListener(new OnDismissPasswordListener(this));
        dialog.show();
    }

    private void startWork() {
        // The filter bar is filled before the first load so the list matches the spinners. The
        // stored auto-delete rule runs 3 seconds later through CheckRemoverRunnable.
        InitFiltersUi();
        firstLoad = true;
        InformationRefresh();
        showUpdatesMessages();
        _Handler.postDelayed(new CheckRemoverRunnable(this), 3000);
    }

    /** The "what's new" notes, each shown once; closing the last one goes on to the permissions. */
    private void showUpdatesMessages() {
        boolean showUpdates001 = Preferences.getInstance(this).getBooleanOrDefault("SHOW_DIALOG_MESSAGE_UPDATES_001", true);
        boolean showUpdates002 = Preferences.getInstance(this).getBooleanOrDefault("SHOW_DIALOG_MESSAGE_UPDATES_002", true);
        // When both notes are due they are shown together, and only the second one's OK leads to
        // the permissions, so checkPerms is reached once. With neither due, it runs at once.
        if (showUpdates001) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this).title(R.string.updates_title)
                    .content(R.string.updates_message_001).positiveText(R.string.batch_ok)
                    .dismissListener(new DismissUpdateMessageListener(this));
            if (!showUpdates002) {
                builder.onPositive(new CheckPermsCallback(this));
            }
            builder.show();
        }
        if (showUpdates002) {
            new MaterialDialog.Builder(this).title(R.string.updates_title)
                    .content(R.string.updates_message_002).positiveText(R.string.batch_ok)
                    .onPositive(new CheckPermsCallback(this))
                    .dismissListener(new DismissUpdatesListener(this)).show();
        }
        if (!showUpdates001 && !showUpdates002) {
            checkPerms();
        }
    }

    final void checkPerms() {
        // Before Android 6.0 permissions are granted at install, so nothing is asked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        String[] need = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only the permissions not yet granted are requested; with all of them granted, no dialog
        // is shown.
        List missing = new ArrayList();
        for (String p : need) {
            if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        // после трех отказов больше не спрашиваем
        if (missing.size() > 0 && permsRetries < 3) {
            new MaterialDialog.Builder(this).title(R.string.perms_title).content(R.string.perms_message)
                    .positiveText(R.string.batch_ok).onPositive(new PermissionRequestCallback(this, missing))
                    .cancelable(false).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 72013 are handled. One denial shows the retry dialog and
        // stops; when every result is granted, an empty result array included, the list is
        // reloaded.
        if (requestCode == 72013) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    new MaterialDialog.Builder(this).title(R.string.perms_title).content(R.string.perms_denied)
                            .positiveText(R.string.perms_retry).onPositive(new RetryPermsCallback(this))
                            .negativeText(R.string.dialog_close).show();
                    return;
                }
            }
            firstLoad = true;
            InformationRefresh();
        }
    }

    /** Runs the stored auto-delete rule (type = rule index + 1, as the record settings store it). */
    final void checkRemover() {
        new CallRecordsDeleter(this).runStoredRule();
    }

    // ---------------------------------------------------------------- состояние приложения

    final void RepainStateApp(boolean isRecord) {
        ((ImageView) findViewById(R.id.img_state_app)).setImageResource(isRecord ? R.drawable.app_on : R.drawable.app_off);
        TextView title = (TextView) findViewById(R.id.state_title_text);
        title.setText(isRecord ? R.string.state_record_on : R.string.state_record_off);
        TextView desc = (TextView) findViewById(R.id.state_title_desc);
        // An out-of-range stored type shows the first entry; for example, a stored 7 with three
        // entries shows types[0].
        String[] types = getResources().getStringArray(R.array.record_call_types);
        int type = Preferences.getInstance(this).getIntOrDefault("PREF_TYPES_CALL_FOR_RECORDING", 0);
        desc.setText(type >= 0 && type < types.length ? types[type] : types[0]);
        // The description and the filter settings button both open the call-type dialog with the
        // current recording state.
        desc.setOnClickListener(new CallTypeDialogClickListener(this, isRecord));
        findViewById(R.id.settings_filters).setOnClickListener(new CallTypeDialogClickListener(this, isRecord));
    }

    final void closeActivity() {
        stopCurrentRecord(false);
        finish();
    }

    final void showTextMessage(String message) {
        CoordinatorLayout coordinator = (CoordinatorLayout) findViewById(R.id.materialup_coordinatorlayout);
        Snackbar snackbar = Snackbar.make(coordinator, message, Snackbar.LENGTH_LONG);
        snackbar.setAction("OK", new NoOpClickListener(this));
        snackbar.show();
    }

    // ---------------------------------------------------------------- фильтры

    /** Fills the filter bar from the saved filters; the settings choose which filters show. */
    final void InitFiltersUi() {
        // UI_FILTERS holds comma-separated flags for the type, favourite, contact and date
        // spinners, in that order, where 1 shows a spinner. For example, 1,0 shows type, hides
        // favourite, and shows contact and date, which have no flag.
        String uiFilters = Preferences.getInstance(this).getStringOrDefault("UI_FILTERS", "");
        String[] flags = uiFilters.split(",");
        Spinner[] filters = {uiFiltrTypeCall, uiFiltrFavorite, uiFiltrCs, uiFiltrDate};
        for (int i = 0; i < filters.length; i++) {
            // не задано или задано меньше флагов - фильтр показан
            boolean visible = uiFilters.equals("") || i >= flags.length || flags[i].equals("1");
            filters[i].setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        // The listener is detached while the adapter and selection are set, so refilling the
        // spinner does not reach the filter handler; the other spinners are refilled the same way.
        uiFiltrTypeCall.setOnItemSelectedListener(null);
        uiFiltrTypeCall.setAdapter(spinnerAdapter(getResources().getStringArray(R.array.filter_type_call)));
        // A null call type maps to position 0, the no-filter item; otherwise the CallType code is
        // the position.
        uiFiltrTypeCall.setSelection(filtrModeCall == null ? 0 : CallType.toCode(filtrModeCall), false);
        uiFiltrTypeCall.setOnItemSelectedListener(new CallTypeSpinnerListener(this));

        uiFiltrFavorite.setOnItemSelectedListener(null);
        uiFiltrFavorite.setAdapter(spinnerAdapter(getResources().getStringArray(R.array.filter_favorite)));
        uiFiltrFavorite.setSelection(filtrFavorite, false);
        uiFiltrFavorite.setOnItemSelectedListener(new FavoriteTypeSpinnerListener(this));

        IsNeedCheckDateFilters = false;
        uiFiltrDate.setOnItemSelectedListener(null);
        uiFiltrDate.setAdapter(spinnerAdapter(getResources().getStringArray(R.array.filter_date)));
        uiFiltrDate.setSelection(filtrDateType == null ? 0 : DatePeriod.toCode(filtrDateType), false);
        uiFiltrDate.setOnItemSelectedListener(new DateFilterSpinnerListener(this));

        // контакты грузятся в фоне
        uiFiltrCs.setTag("LOAD");
        uiFiltrCs.setEnabled(false);
        uiFiltrCs.setOnItemSelectedListener(new FilterCsSpinnerListener(this));
        new Thread(new FillCsFilterRunnable(this)).start();
    }

    private ArrayAdapter spinnerAdapter(Object[] items) {
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /** The numbers that have records, as "name/number"; item 0 is no filter. Runs off the UI thread. */
    final void FillCsFilter() {
        List items = new ArrayList();
        items.add(getString(R.string.filter_all_contacts));
        // Stays 0, the no-filter item, unless the saved number is found among the records or
        // appended below.
        int position = 0;
        StorageManager2 db = new StorageManager2(this, AppConstants.RECORDS_DB);
        if (db.open()) {
            // All records are read without filters, so the list holds every number that has a
            // record, each number once, in query order.
            List recs = db.getStorage().queryRecords(null, null, 0, 0, (byte) 0, 0, 0, false);
            List phones = new ArrayList();
            if (recs != null) {
                for (Object record : recs) {
                    String phone = ((CallRecord) record).getPhone();
                    if (phone != null && !phone.equals("") && !phones.contains(phone)) {
                        phones.add(phone);
                        Contact contact = ContactSource.getInstance().getContact(this, phone);
                        String name = contact != null ? contact.getName() : null;
                        // The number alone when the contact has no name or the name equals the
                        // number, else name/number; for example, a contact named Home with 555
                        // gives Home/555.
                        items.add(name == null || name.equals("") || name.equals(phone) ? phone : name + "/" + phone);
                        // Remembers the item of the saved number filter so the spinner opens on
                        // it.
                        if (phone.equals(filtrPhoneCall)) {
                            position = items.size() - 1;
                        }
                    }
                }
            }
        }
        db.close();
        // номер из другого экрана, записей по нему может не быть в списке
        if (position == 0 && !filtrPhoneCall.equals("")) {
            items.add(filtrPhoneCall);
            position = items.size() - 1;
        }
        // The adapter is built on this worker thread and only installed on the UI thread.
        runOnUiThread(new SetCsAdapterRunnable(this, spinnerAdapter(items.toArray()), position));
    }

    /** Start and end of the date filter, in milliseconds; 0 means no bound. */
    final void CalcDatePeriod() {
        // Both bounds are reset first, so a null period or an unmatched case leaves no stale
        // dates.
        filtrStartDate = 0;
        filtrEndDate = 0;
        if (filtrDateType == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        // Today at 00:00:00.000 local time is the base of every case.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long today = c.getTimeInMillis();
        // The case comes from EnumSwitchMaps.datePeriodCases, indexed by the period's ordinal.
        // LastWeek goes back 6 days, so on the 10th it starts on the 4th at 00:00, seven days
        // counting today. Yesterday on the 10th runs from the 9th at 00:00 to 1 ms before the
        // 10th. An end of 0 stays open.
        switch (EnumSwitchMaps.datePeriodCases[filtrDateType.ordinal()]) {
            case 1: // LastWeek
                c.add(Calendar.DAY_OF_MONTH, -6);
                filtrStartDate = c.getTimeInMillis();
                break;
            case 2: // Today
                filtrStartDate = today;
                break;
            case 3: // Month
                c.set(Calendar.DAY_OF_MONTH, 1);
                filtrStartDate = c.getTimeInMillis();
                break;
            case 4: // Yesterday
                c.add(Calendar.DAY_OF_MONTH, -1);
                filtrStartDate = c.getTimeInMillis();
                filtrEndDate = today - 1;
                break;
            case 5: // Period
            case 6: // Day
                filtrStartDate = Preferences.getInstance(this).getLong("FILTER_DATE_START");
                filtrEndDate = Preferences.getInstance(this).getLong("FILTER_DATE_END");
                break;
        }
    }

    // ---------------------------------------------------------------- список

    /** Reloads the records with the current filters on a worker thread when firstLoad is set. */
    final void InformationRefresh() {
        if (!firstLoad) {
            return;
        }
        firstLoad = false;
        CalcDatePeriod();
        // Playback stops before the list is replaced, since the adapter holds the playing record's
        // position in the old list.
        stopCurrentRecord(false);
        // The list shows a single loading row, kind -1, until the worker's result arrives.
        List progress = new ArrayList();
        progress.add(stubRecord(-1));
        mAdapter.initNewData(progress);
        mAdapter.notifyDataSetChanged();
        // The database is read on a new thread; the result reaches the screen through
        // PostResultsRunnable.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadRecords();
            }
        }).start();
    }

    private void loadRecords() {
        List result = null;
        StorageManager2 db = new StorageManager2(this, AppConstants.RECORDS_DB);
        if (db.open()) {
            // record times are in seconds
            result = db.getStorage().queryRecords(filtrModeCall, filtrPhoneCall, filtrStartDate / 1000,
                    filtrEndDate / 1000, filtrFavorite, 0, 0, true, searchTerms);
        }
        db.close();
        records = result;
        // records is assigned before the runnable runs; run() is called directly, so it starts on
        // this worker thread.
        new PostResultsRunnable(this).run();
    }

    /**
     * A placeholder record whose record count carries the row kind: -1 loading, -2 failed load, -3
     * no records.
     */
    private CallRecord stubRecord(int kind) {
        CallRecord rec = new CallRecord();
        rec.setNumRecords(kind);
        return rec;
    }

    /** Shows the loaded records, or a row telling that there are none or that loading failed. */
    final void InitListUI() {
        List data = new ArrayList();
        if (records == null) {
            data.add(stubRecord(-2));
        } else if (records.size() == 0) {
            data.add(stubRecord(-3));
        } else {
            data.addAll(records);
            // Cards are numbered from 1 in list order, and the player shows this number in front
            // of the phone, as in "3. number".
            for (int i = 0; i < data.size(); i++) {
                ((CallRecord) data.get(i)).setVersion(i + 1);
            }
        }
        mAdapter.initNewData(data);
        mAdapter.notifyDataSetChanged();
    }

    final void InitModeWorkActivity(ModeStateActivity mode) {
        modeWork = mode;
        // Also called with the current mode after a mark changes, to refresh the selected count in
        // the title.
        mAdapter.setMultiSelectMode(mode == ModeStateActivity.MultiSelectForRemove);
        mAdapter.notifyDataSetChanged();
        // The case comes from EnumSwitchMaps.modeStateCases by ordinal; case 1 shows the selected
        // count, and every other mode shows the app name.
        switch (EnumSwitchMaps.modeStateCases[mode.ordinal()]) {
            case 1:
                getSupportActionBar().setTitle(getString(R.string.selected_count) + " " + mAdapter.getSelectedCountRecords());
                break;
            default:
                getSupportActionBar().setTitle(R.string.app_name);
                break;
        }
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.w_one_menu, menu);
        MenuItem search = menu.findItem(R.id.menu_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(search);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Words are split on runs of whitespace after trimming, so " red  car " gives red
                // and car; an empty box gives null.
                String[] terms = TextUtils.isEmpty(newText) ? null : newText.trim().split("\\s+");
                // The list reloads unless the box was empty and stays empty, so clearing an
                // inactive search does nothing.
                if (terms != null || searchTerms != null) {
                    searchTerms = terms;
                    firstLoad = true;
                    InformationRefresh();
                }
                return true;
            }
        });
        MenuItemCompat.setOnActionExpandListener(search, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Opening the search only sets the mode; nothing reloads until text is typed.
                modeWork = ModeStateActivity.Search;
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                modeWork = ModeStateActivity.Normal;
                // Closing reloads only if a search had narrowed the list.
                if (searchTerms != null) {
                    searchTerms = null;
                    firstLoad = true;
                    InformationRefresh();
                }
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean multi = modeWork == ModeStateActivity.MultiSelectForRemove;
        // Exactly one of the two menu groups is visible, chosen by multi-select mode.
        menu.setGroupVisible(R.id.group_normal, !multi);
        menu.setGroupVisible(R.id.group_multi, multi);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The count is taken first; the items in the first switch work whatever is selected.
        int count = mAdapter.getSelectedCountRecords();
        switch (item.getItemId()) {
            case R.id.menu_1:
                startActivity(new Intent(this, w_settings.class));
                return true;
            case R.id.menu_2:
                startActivity(new Intent(this, w_record_settings.class));
                return true;
            case R.id.menu_3:
                startActivity(new Intent(this, w_sync.class));
                return true;
            case R.id.menu_4:
                startActivity(new Intent(this, w_filters.class));
                return true;
            case R.id.menu_exit:
                closeActivity();
                return true;
            case R.id.menu_exit_full:
                new MaterialDialog.Builder(this).title(R.string.turn_off_title).content(R.string.turn_off_message)
                        .positiveText(R.string.batch_ok).negativeText(R.string.dialog_close)
                        .onPositive(new TurnOffDialogListener(this)).show();
                return true;
            case R.id.menu_select_all:
                mAdapter.SelectAll();
                InitModeWorkActivity(modeWork);
                return true;
            case R.id.menu_deselect_all:
                mAdapter.DeselectAll();
                InitModeWorkActivity(modeWork);
                return true;
        }
        // Batch items need at least one selected record; with none, a message shows and the
        // default handling runs.
        if (count == 0) {
            showTextMessage(getString(R.string.nothing_selected));
            return super.onOptionsItemSelected(item);
        }
        switch (item.getItemId()) {
            case R.id.menu_delete:
                new MaterialDialog.Builder(this).title(R.string.delete_record_title)
                        .content(getString(R.string.delete_records_question) + " " + count)
                        .positiveText(R.string.batch_ok).negativeText(R.string.dialog_close)
                        .onPositive(new DeleteCallsDialogClick(this)).show();
                return true;
            case R.id.menu_favorite_on:
                new MaterialDialog.Builder(this).title(R.string.fav_add_title)
                        .content(getString(R.string.fav_add_question) + " " + count)
                        .positiveText(R.string.batch_ok).negativeText(R.string.dialog_close)
                        .onPositive(new FavoriteAddDialogClick(this)).show();
                return true;
            case R.id.menu_favorite_off:
                new MaterialDialog.Builder(this).title(R.string.fav_del_title)
                        .content(getString(R.string.fav_del_question) + " " + count)
                        .positiveText(R.string.batch_ok).negativeText(R.string.dialog_close)
                        .onPositive(new FavoriteRemoveDialogClick(this)).show();
                return true;
            case R.id.menu_comment_multi:
                new MaterialDialog.Builder(this).title(R.string.comment_title)
                        .input(getString(R.string.comment_hint), "", true, new CommentInputListener(this))
                        .positiveText(R.string.batch_ok).negativeText(R.string.dialog_close).show();
                return true;
            case R.id.menu_sync_multi: {
                List plugs = new PlugStorage(this).listPlugs();
                if (plugs == null || plugs.size() == 0) {
                    showTextMessage(getString(R.string.sync_no_plugins));
                } else {
                    // The dialog's item index matches the plugs list, since plugLabels keeps its
                    // order.
                    new MaterialDialog.Builder(this).title(R.string.sync_select_plugin).items(plugLabels(plugs))
                            .itemsCallback(new SyncMultiRecordsListener(this, mAdapter.getSelectedIdsRecords(), plugs)).show();
                }
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private List plugLabels(List plugs) {
        List labels = new ArrayList();
        for (Object plug : plugs) {
            labels.add(((PlugItem) plug).getLabel());
        }
        return labels;
    }

    final void showDialogSelectSyncPlugin(CallRecord record) {
        List plugs = new PlugStorage(this).listPlugs();
        if (plugs == null || plugs.size() == 0) {
            showTextMessage(getString(R.string.sync_no_plugins));
            return;
        }
        new MaterialDialog.Builder(this).title(R.string.sync_select_plugin).items(plugLabels(plugs))
                .itemsCallback(new RecordSyncSelection(this, record, plugs)).show();
    }

    /**
     * Each selected record is queued with the same plugin; then multi-select ends and the number
     * started is shown.
     */
    final void startSyncMultiRecords(List selected, String pluginName) {
        SyncManager syncManager = new SyncManager(this);
        for (Object rec : selected) {
            syncManager.syncItem(((CallRecord) rec).getIdCall(), pluginName);
        }
        InitModeWorkActivity(ModeStateActivity.Normal);
        showTextMessage(getString(R.string.sync_started) + " " + selected.size());
    }

    /** The record's actions list: 0 details, 1 call back, 2 records of this number. */
    final void SelectAction(int which, CallRecord record) {
        switch (which) {
            case 0:
                openRecord(record);
                break;
            case 1:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + record.getPhone())));
                break;
            case 2:
                // Filters by the record's number, saves it as the phone extra does, and rebuilds
                // the bar so the contact spinner shows it.
                filtrPhoneCall = record.getPhone();
                Preferences.getInstance(this).putString("FILTER_CS", filtrPhoneCall);
                InitFiltersUi();
                firstLoad = true;
                InformationRefresh();
                break;
        }
    }

    private void openRecord(CallRecord record) {
        Intent intent = new Intent(this, w_about_record.class);
        intent.putExtra(w_about_record.EXTRA_ID_RECORD_FOR_VIEW, record.getIdCall());
        startActivity(intent);
    }

    // ---------------------------------------------------------------- карточки записей

    @Override
    public boolean OnFavoriteClick(int position, String idCall, boolean favourite) {
        // Returns false and shows a database error when the database will not open or the update
        // fails; callers change the card only on true.
        boolean result = false;
        StorageManager2 db = new StorageManager2(this, AppConstants.DB_CALLS_WRITE);
        if (db.open()) {
            HashMap fields = new HashMap();
            fields.put("is_fav", favourite ? "1" : "0");
            result = db.getStorage().updateRecord(idCall, fields);
        }
        db.close();
        if (!result) {
            showTextMessage(getString(R.string.mess_error_db));
        }
        return result;
    }

    @Override
    public void OnMediaRecordClick(int position, CallRecord record) {
        // Multi-select toggles the mark, and PLEER_RECORD 1 opens the details screen. A tap on the
        // record already playing pauses or resumes it; any other record starts playing.
        if (modeWork == ModeStateActivity.MultiSelectForRemove) {
            record.setMarked(!record.isMarked());
            mAdapter.updateItem(position);
            InitModeWorkActivity(modeWork);
        } else if (Preferences.getInstance(this).getStringOrDefault("PLEER_RECORD", "0").equals("1")) {
            openRecord(record);
        } else if (record.getIdCall().equals(getCurrentIdrecordPlay())) {
            clickPlayButton();
        } else {
            startPlay(position, record);
        }
    }

    @Override
    public boolean OnMediaRecordLongClick(int position, CallRecord record) {
        // A long press stops playback and enters multi-select with the pressed record already
        // marked; in multi-select it is only consumed.
        if (modeWork != ModeStateActivity.MultiSelectForRemove) {
            stopCurrentRecord(false);
            record.setMarked(true);
            InitModeWorkActivity(ModeStateActivity.MultiSelectForRemove);
        }
        return true;
    }

    @Override
    public void OnPhoneClick(int position, CallRecord record) {
        // CLICK_ON_PHONE_RECORD 1 opens the dialer with the number; any other value opens the
        // details screen.
        if (Preferences.getInstance(this).getStringOrDefault("CLICK_ON_PHONE_RECORD", "0").equals("1")) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + record.getPhone())));
        } else {
            openRecord(record);
        }
    }

    @Override
    public boolean OnPopupMenuClick(int position, CallRecord record, int menuItem) {
        switch (menuItem) {
            case R.id.action_add_favorite:
            case R.id.action_del_favorite:
                // The flag is flipped on the card only after the database has accepted it, so card
                // and storage agree.
                if (OnFavoriteClick(position, record.getIdCall(), !record.isFavourite())) {
                    record.setFavourite(!record.isFavourite());
                    mAdapter.updateItem(position, record);
                }
                break;
            // Pauses or resumes whichever record is playing, not necessarily the one whose menu
            // was used.
            case R.id.action_play_record:
                clickPlayButton();
                break;
            case R.id.action_play_record_ex:
                startPlay(position, record);
                break;
            case R.id.popup_do_delete:
                new MaterialDialog.Builder(this).title(R.string.delete_record_title).content(R.string.delete_record_question)
                        .positiveText(R.string.batch_ok).negativeText(R.string.dialog_close)
                        .onPositive(new DeleteRecordDialogClick(this, position, record)).show();
                break;
            case R.id.popup_comment_record:
                new MaterialDialog.Builder(this).title(R.string.comment_title)
                        .input(getString(R.string.comment_hint), record.getComment(), true, new RecordCommentInput(this, record, position))
                        .positiveText(R.string.batch_ok).negativeText(R.string.dialog_close).show();
                break;
            case R.id.popup_sync_record:
                new MaterialDialog.Builder(this).title(R.string.sync_select_plugin).content(R.string.sync_record_question)
                        .positiveText(R.string.batch_ok).negativeText(R.string.dialog_close)
                        .onPositive(new ShowSyncPluginClick(this, record)).show();
                break;
            case R.id.popup_description:
                new MaterialDialog.Builder(this).title(R.string.record_actions_title).items(R.array.record_actions)
                        .itemsCallback(new ListSelectionCallback(this, record)).show();
                break;
        }
        return true;
    }

    // ---------------------------------------------------------------- проигрывание

    public final String getCurrentIdrecordPlay() {
        return playRecord != null ? playRecord.getIdCall() : "";
    }

    private void startPlay(int position, CallRecord record) {
        // Any earlier record is stopped first, since one MediaPlayer is kept at a time.
        stopCurrentRecord(false);
        try {
            FileInputStream file = new CallCost(this, record).openRecordStream();
            mediaPlayerRecord = new MediaPlayer();
            mediaPlayerRecord.setDataSource(file.getFD());
            mediaPlayerRecord.prepare();
            mediaPlayerRecord.start();
            mediaPlayerRecord.setOnCompletionListener(new PlaybackCompletionListener(this));
        } catch (Exception e) {
            // On any failure the half-built player is released and a message shows; playRecord is
            // left unset.
            stopCurrentRecord(false);
            showTextMessage(getString(R.string.play_failed) + " " + e.getLocalizedMessage());
            return;
        }
        playRecord = record;
        // прослушанная запись больше не новая
        if (record.isInvisible()) {
            record.setInvisible(false);
            StorageManager2 db = new StorageManager2(this, AppConstants.DB_CALLS_WRITE);
            if (db.open()) {
                HashMap fields = new HashMap();
                fields.put("is_new", "0");
                db.getStorage().updateRecord(record.getIdCall(), fields);
            }
            db.close();
        }
        // The adapter gets the playing id and position, and that card is rebound.
        mAdapter.setCurrentPlayId(record.getIdCall(), position);
        mAdapter.updateItem(position);
        playerPanel.setVisibility(View.VISIBLE);
        playButton.setImageResource(R.drawable.do_pause);
        playInfo.setText(record.getVersion() + ". " + record.getPhone());
        startThreadMonitorRecord();
    }

    /** Pauses or resumes the record that is playing. */
    final void clickPlayButton() {
        if (mediaPlayerRecord == null) {
            return;
        }
        if (mediaPlayerRecord.isPlaying()) {
            mediaPlayerRecord.pause();
            playButton.setImageResource(R.drawable.do_play);
        } else {
            mediaPlayerRecord.start();
            playButton.setImageResource(R.drawable.do_pause);
            startThreadMonitorRecord();
        }
    }

    final void endPlayRecord() {
        stopCurrentRecord(true);
    }

    /** Stops playback and hides the player; at the end of a record (isEnd) the same. */
    final void stopCurrentRecord(boolean isEnd) {
        // Errors from stop or release are ignored and the player is dropped anyway, so a broken
        // player cannot block the next one.
        if (mediaPlayerRecord != null) {
            try {
                mediaPlayerRecord.stop();
                mediaPlayerRecord.release();
            } catch (Exception e) {
                new StringBuilder("Stop play failed: ").append(e.getMessage());
            }
            mediaPlayerRecord = null;
        }
        if (playRecord != null) {
            playRecord = null;
            mAdapter.setCurrentPlayId("", 0);
        }
        // Guards calls made before the player views exist.
        if (playerPanel != null) {
            playerPanel.setVisibility(View.GONE);
            playButton.setImageResource(R.drawable.do_play);
            playSeek.setProgress(0);
        }
    }

    final void startThreadMonitorRecord() {
        if (mediaPlayerRecord != null && mediaPlayerRecord.isPlaying()) {
            // Progress is in percent: 30000 ms into a 120000 ms record gives 25. Each call reposts
            // InlineMonitorRunnable 500 ms later, and only while the player is playing.
            int duration = mediaPlayerRecord.getDuration();
            playSeek.setProgress(duration > 0 ? mediaPlayerRecord.getCurrentPosition() * 100 / duration : 0);
            _Handler.postDelayed(new InlineMonitorRunnable(this), 500);
        }
    }

    // ---------------------------------------------------------------- события

    @Override
    public void onEventApp(AppStateChange appChanges, String string) {
        // AppStateManager calls on the sender's thread, so every UI change is posted with
        // runOnUiThread; other states are ignored.
        if (appChanges == AppStateChange.CHANGE_STATE_APP_ON) {
            runOnUiThread(new RepaintOnRunnable(this));
        } else if (appChanges == AppStateChange.CHANGE_STATE_APP_OFF) {
            runOnUiThread(new RepaintOffRunnable(this));
        } else if (appChanges == AppStateChange.AUTO_DELETE_RECORDS) {
            runOnUiThread(new ReloadRefreshRunnable(this));
        }
    }

    @Override
    public void onEventRecord(String idcall, EventType eventType, String string) {
        // Only a finished record is handled, and only once the password was accepted; the database
        // is read on the thread that sent the event.
        if (eventType == EventType.END_RECORD_CALL && passwordChecked) {
            CallRecord rec = loadRecord(idcall);
            if (records == null || records.size() == 0) {
                // the list shows a "no records" row: load it anew
                runOnUiThread(new ReloadRefreshRunnable(this));
            } else if (rec != null) {
                // A record found in the database is pushed as a new card; one not found is
                // skipped.
                runOnUiThread(new PushItemRunnable(this, rec));
            }
        }
    }

    @Override
    public void onEventSync(SyncItem syncItem, SyncState syncState, String string) {
        // The case comes from EnumSwitchMaps.syncStateCases by ordinal; only cases 1 and 2 reload
        // the record and update its card, and any other state is ignored.
        switch (EnumSwitchMaps.syncStateCases[syncState.ordinal()]) {
            case 1: // END_SYNC
            case 2: // SYNC_ERROR
                CallRecord rec = loadRecord(syncItem.getIdCall());
                if (rec != null) {
                    runOnUiThread(new SyncItemUpdateRunnable(this, syncItem, rec));
                }
                break;
        }
    }

    /**
     * Null when the database will not open or holds no record with that id; callers then skip the
     * update.
     */
    private CallRecord loadRecord(String idCall) {
        CallRecord rec = null;
        StorageManager2 db = new StorageManager2(this, AppConstants.RECORDS_DB);
        if (db.open()) {
            rec = db.getStorage().getRecordByIdCall(idCall);
        }
        db.close();
        return rec;
    }
}
