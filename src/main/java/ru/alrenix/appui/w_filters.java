/*
 * Manages two filter lists of phone numbers, shown as pager tabs, and lets the user add numbers,
 * delete them, move them between the lists and change the recording rule and filter settings. A
 * number can come from a picked contact (onActivityResult with ResultPick), from the distinct
 * phones in the records storage, or from manual input, and each of these routes ends in AddPhone.
 * AddPhone writes the number to the phone database and pushes the new row into the visible page.
 * The activity switches between Normal and MultiSelectForRemove through ChangeModeWorkActivity,
 * which rebuilds the toolbar menu on every change. The menu item fields are filled in
 * onCreateOptionsMenu, so the mode methods must not run before it.
 */
package ru.alrenix.appui;

import ru.alrenix.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.alrenix.appui.common.ViewPagerAdapterWB;
import ru.alrenix.contacts.ContactGroup;
import ru.alrenix.contacts.ContactSource;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.PhoneDatabase;
import ru.alrenix.db.PhoneTable;
import ru.alrenix.db.PhoneType;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.device.DeviceUtils;
import ru.alrenix.device.ListedPhone;
import ru.alrenix.prefs.Preferences;

public class w_filters extends w_base
{
	
	private ViewPager viewPager;
	private TabLayout tabLayout;

	private FloatingActionButton fabAction;
	private Toolbar activityToolbar;

	/**
	 * These stay null until onCreateOptionsMenu runs, and makeNormalMenu and makeSelectMenu
	 * dereference them without checks.
	 */
	private MenuItem menuBwOn;
	private MenuItem menuBwOff;
	private MenuItem menuRemove;
	private MenuItem menuToWhite;
	private MenuItem menuToBlack;
	private MenuItem menuSettings;

	/**
	 * This is the current toolbar mode; onBackPressed reads it to leave multi-select before
	 * finishing.
	 */
	private w_one.ModeStateActivity modeWork = w_one.ModeStateActivity.Normal;
	/**
	 * This is the request code for the contact pick that showCsSystem starts and onActivityResult
	 * matches; because it is final with a constant initializer, it can serve as a case label.
	 */
	public final int ResultPick = 165;
	
	/**
	 * Wires the add button, then gives the pager an adapter with the two titles in order, so page
	 * 0 carries the black-list title and page 1 the white-list title; savedInstanceState is not
	 * read.
	 */
	private void BindControls(Bundle savedInstanceState)
	{
		fabAction = (FloatingActionButton)findViewById(R.id.fabAction);
		fabAction.setOnClickListener(new AddActionClickListener(this));

		tabLayout = (TabLayout)findViewById(R.id.tabLayout);
		viewPager = (ViewPager)findViewById(R.id.viewPager);

		ViewPagerAdapterWB adapter = new ViewPagerAdapterWB(getSupportFragmentManager());

		adapter.addTitles(getString(R.string.str_tab_black_list), getString(R.string.str_tab_white_list));
		viewPager.setAdapter(adapter);

		tabLayout.setupWithViewPager(viewPager);
	}

	/**
	 * Returns the fragment the adapter registered for the visible page; makeNormalMenu checks the
	 * result for null before using it.
	 */
	private f_wb getCurrentFramentInTabs()
	{
		return (f_wb)((ViewPagerAdapterWB)viewPager.getAdapter()).getRegisteredFragment(viewPager.getCurrentItem());
	}

	/**
	 * Same lookup for a fixed index (0 or 1), used by refreshNeighbor to reload a page that may
	 * not be the visible one.
	 */
	private f_wb getFramentInTabs(int index)
	{
		return (f_wb)((ViewPagerAdapterWB)viewPager.getAdapter()).getRegisteredFragment(index);
	}

	/**
	 * Adding from the system contacts goes through showCsSystem, and the picked contact returns in
	 * onActivityResult.
	 */
	final void showCsDialog()
	{
		showCsSystem();
	}

	/**
	 * Shows the distinct phone numbers found in the records storage.
	 */
	final void showRecordsDialog()
	{
		StorageManager2 records = new StorageManager2(this, AppConstants.RECORDS_DB_NAME);

		if(records.open()) {

			List<CallRecord> list = records.getStorage().getRecordsByPhone(null, true);

			if((list != null) && (list.size() != 0)) {

				List<String> phones = new ArrayList<>();
				HashMap<String, Byte> map = new HashMap<>();
				CallRecord record;

				// Keeps the first occurrence of each phone in record order: for phones A, B, A the
				// dialog lists A, B.
				for(int i = 0; i < list.size(); i++) {
					record = list.get(i);
					if(!map.containsKey(record.getPhone())){
						map.put(record.getPhone(), (byte)0); // the value is unused, the map only serves the contains check
						phones.add(record.getPhone());
					}
				}
				map.clear();

				String[] items = phones.toArray(new String[phones.size()]);

				// The phone the user picks is handed to AddPhoneSelectCallback.
				new MaterialDialog.Builder(this).title(R.string.str_pick_phone_from_remote_list).
						items(items).itemsCallback(new AddPhoneSelectCallback(this)).show();
			}
			else {
				showTextMessage(this.getString(R.string.str_no_records_in_storage));
			}
		}
		else {
			showTextMessage(this.getString(R.string.str_db_open_error));
		}

		// This runs on both branches, including after a failed open.
		records.close();
	}

	final void showManualDialog()
	{
		// Asks for a number with a phone keyboard; AddPhoneInputCallback receives the entered
		// text.
		new MaterialDialog.Builder(this).title(R.string.str_task).negativeText(R.string.str_cancel).content("")
			.inputType(InputType.TYPE_CLASS_PHONE).input(getString(R.string.str_input_phone_dialog), "",
										new AddPhoneInputCallback(this)).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);

		switch(requestCode) {

			case ResultPick: {
				// pick system dialog

				if(resultCode == RESULT_OK && intent != null) {

					Uri contactUri = intent.getData();
					// Reads the numbers of the contact behind the returned Uri; a contact with no
					// numbers matches neither branch below, so nothing is added.
					ContactGroup contactGroup = ContactSource.getInstance().getContactGroup(this, contactUri);

					// When the picked contact has more than one number, the user chooses one from
					// a second dialog. Otherwise its only number is passed to AddPhone.
					if(contactGroup.getContacts().size() > 1)
						SubMenuContactPhones(contactGroup);
					else if(contactGroup.getContacts().size() == 1)
						AddPhone((String)contactGroup.getContacts().elementAt(0));
				}
				break;
			}
			default: {
				break;
			}
		}
	}

	/**
	 * Shows the lists and the add button and hides the info label, reversing hideWB.
	 */
	private void showWB()
	{
		viewPager.setVisibility(View.VISIBLE);
		tabLayout.setVisibility(View.VISIBLE);
		fabAction.show();
		((TextView)findViewById(R.id.tvInfoLabel)).setVisibility(View.GONE);
	}

	/**
	 * Hides the lists and shows a label describing the recording rule instead. The text is the
	 * work_order_call_rule entry at index RECORD_RULES_SETTINGS. When
	 * PREF_TYPES_CALL_FOR_RECORDING is non-zero and inside type_call_ext, str_status_wb_call
	 * filled with that call-type label is appended; an index past the end of the array skips the
	 * suffix.
	 */
	private void hideWB()
	{
		tabLayout.setVisibility(View.GONE);
		viewPager.setVisibility(View.GONE);
		fabAction.hide();

		TextView tv = ((TextView)findViewById(R.id.tvInfoLabel));
		tv.setVisibility(View.VISIBLE);

		int callTypeIndex = Preferences.getInstance(this).getIntOrDefault("PREF_TYPES_CALL_FOR_RECORDING", 0);
		String[] typeRules = getResources().getStringArray(R.array.work_order_call_rule);
		String labelInfo = typeRules[Preferences.getInstance(this).getIntOrDefault("RECORD_RULES_SETTINGS", 0)];
		if(callTypeIndex != 0) {

			String[] callTypeLabels = getResources().getStringArray(R.array.type_call_ext);
			if(callTypeLabels.length > callTypeIndex) {
				labelInfo = labelInfo + " " + String.format(getString(R.string.str_status_wb_call), callTypeLabels[callTypeIndex]);
			}
		}

		tv.setText(labelInfo);
	}

	/**
	 * @return current mode work activity
	 */
	public w_one.ModeStateActivity getCurrentModeWork()
	{
		return modeWork;
	}

	/**
	 * Rebuilds the menu for the new mode before storing it; a mode with no case here only updates
	 * modeWork.
	 */
	public void ChangeModeWorkActivity(w_one.ModeStateActivity newMode)
	{
		switch(newMode) {
			case Normal: {
				makeNormalMenu();
				break;
			}
			case MultiSelectForRemove: {
				makeSelectMenu();
				break;
			}
		}
		modeWork = newMode;
	}

	/**
	 * Restores the browse toolbar: hides the selection actions, sets icons to match the color
	 * theme, and decides from preferences which filter toggle and which content are shown.
	 */
	final void makeNormalMenu()
	{
		menuRemove.setVisible(false);
		menuToWhite.setVisible(false);
		menuToBlack.setVisible(false);

		menuSettings.setIcon((getTypeColorTheme() == TypeColorTheme.Black) ? R.drawable.options_settings_white : R.drawable.options_settings_black);
		menuSettings.setVisible(true);

		menuBwOn.setIcon((getTypeColorTheme() == TypeColorTheme.Black) ? R.drawable.options_bw_on_white : R.drawable.options_bw_on_black);
		menuBwOff.setIcon((getTypeColorTheme() == TypeColorTheme.Black) ? R.drawable.options_bw_off_white : R.drawable.options_bw_off_black);

		int workProjectCallRules = Preferences.getInstance(this).getIntOrDefault("RECORD_RULES_SETTINGS", 0);
		boolean enabledFilterTab = Preferences.getInstance(this).getBooleanOrDefault("RECORD_RULES_FILTERS", false);

		// Rule values 0 and 3 hide both toggles. For any other rule exactly one toggle shows:
		// options_bw_on when filters are enabled, options_bw_off when they are not.
		if((workProjectCallRules == 3) || (workProjectCallRules == 0))  {

			menuBwOn.setVisible(false);
			menuBwOff.setVisible(false);

		}
		else {

			menuBwOn.setVisible(enabledFilterTab);
			menuBwOff.setVisible(!enabledFilterTab);
		}

		activityToolbar.setLogo(null);

		int callTypeIndex = Preferences.getInstance(this).getIntOrDefault("PREF_TYPES_CALL_FOR_RECORDING", 0);
		String[] typeRules = getResources().getStringArray(R.array.work_order_call_rule_ext);
	
		// The rule preference indexes the array directly, so it must stay within
		// work_order_call_rule_ext. The call-type label is appended in brackets only for a
		// non-zero index inside type_call_ext; for example, call type 2 turns the subtitle into
		// the rule text, a space, then "(label)".
		String subheader = typeRules[workProjectCallRules];

		if(callTypeIndex != 0) {
			String[] callTypeLabels = getResources().getStringArray(R.array.type_call_ext);
			if(callTypeLabels.length > callTypeIndex) subheader = subheader + " (" + callTypeLabels[callTypeIndex] + ")";
		}

		activityToolbar.setSubtitle(subheader);
		activityToolbar.setTitle(R.string.app_name_ext);
		
		// Removes the touch listener that makeSelectMenu installs.
		viewPager.setOnTouchListener(null);

		f_wb page = getCurrentFramentInTabs();
		if(page != null) page.SetNormalMode();

		// The lists show when the rule is 3, or when the rule is non-zero and filters are enabled.
		// Rule 0 always gets the info label, and so does any rule other than 3 with filters
		// disabled.
		if(((workProjectCallRules != 0) && enabledFilterTab) || (workProjectCallRules == 3))
			showWB();
		else
			hideWB();
	}

	/**
	 * Switches to selection mode: hides settings and the filter toggles, titles the toolbar with a
	 * selected count of 0 and a close logo, hides the tab bar and the add button, and shows delete
	 * plus one move action.
	 */
	private void makeSelectMenu()
	{
		// The move action targets the opposite list: the first page holds the WHITE codes (under
		// the black-list title) and offers "to black", the second holds BLACK and offers "to white".
		menuToWhite.setVisible(viewPager.getCurrentItem() == 1);
		menuToWhite.setIcon((getTypeColorTheme() == TypeColorTheme.Black) ? R.drawable.opt_tw_white : R.drawable.opt_tw_black);

		menuToBlack.setVisible(viewPager.getCurrentItem() == 0);
		menuToBlack.setIcon((getTypeColorTheme() == TypeColorTheme.Black) ? R.drawable.opt_tb_white : R.drawable.opt_tb_black);

		menuRemove.setVisible(true);
		menuRemove.setIcon((getTypeColorTheme() == TypeColorTheme.Black) ?  R.drawable.options_delete_white : R.drawable.options_delete_black);

		menuSettings.setVisible(false);
		menuBwOn.setVisible(false);
		menuBwOff.setVisible(false);

		activityToolbar.setSubtitle("");
		activityToolbar.setTitle("    " + String.format(getString(R.string.str_selected_list), 0));
		activityToolbar.setLogo((getTypeColorTheme() == TypeColorTheme.Black) ? R.drawable.ic_action_close_white : R.drawable.ic_action_close_black);

		tabLayout.setVisibility(View.INVISIBLE);
		// Installed here and removed in makeNormalMenu by setting it to null.
		viewPager.setOnTouchListener(new TouchConsumeListener(this));

		fabAction.hide();
	}

	/**
	 * Reloads page indexList if its fragment exists; a missing fragment is skipped.
	 */
	public void refreshNeighbor(int indexList)
	{
		f_wb page = getFramentInTabs(indexList);
		if(page != null) page.refreshData();
	}

	/**
	 * Lists every number of the contact in order; the chosen one goes to PhoneSelectionListener.
	 */
	public void SubMenuContactPhones(ContactGroup contacts)
	{
		String[] items = new String[contacts.getContacts().size()];
		for(int i = 0; i < items.length; i++)
		{
			items[i] = (String)contacts.getContacts().elementAt(i);
		}

		new MaterialDialog.Builder(this).title(R.string.str_pick_phone_from_remote_list).
				items(items).itemsCallback(new PhoneSelectionListener(this)).show();
	}

	/**
	 * Stores the menu items in fields and only then enters Normal mode, since makeNormalMenu uses
	 * them.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.w_filters_menu, menu);

		menuSettings = menu.findItem(R.id.options_settings_id);

		menuBwOn = menu.findItem(R.id.options_bw_on);
		menuBwOff = menu.findItem(R.id.options_bw_off);

		menuRemove = menu.findItem(R.id.options_delete_id);
		menuToWhite = menu.findItem(R.id.opt_tw_id);
		menuToBlack = menu.findItem(R.id.opt_tb_id);

		ChangeModeWorkActivity(w_one.ModeStateActivity.Normal);
		return true;
	}

	/**
	 * Home returns at once. Every other case opens a confirmation or choice dialog, breaks, and
	 * still passes the item to the superclass.
	 */
	@Override
    public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId()) {
			case android.R.id.home: {
				onBackPressed();
				return true;
			}
			case R.id.options_delete_id: {
				new MaterialDialog.Builder(this).content(R.string.str_q_delete_from_list)
					.onPositive(new DeleteSelectedClickListener(this)).positiveText(R.string.str_confirm_ok)
										.negativeText(R.string.str_confirm_cancel).show();
			
				break;
			}
			// With filters on, the dialog offers keeping the configuration or disabling filters
			// temporarily, each through its own listener.
			case R.id.options_bw_on: {
				new MaterialDialog.Builder(this).content(R.string.str_runing_wb_filters)
					.onPositive(new RecordRulesFiltersOnListener(this))
			    	.onNeutral(new RecordRulesFiltersOffListener(this)).neutralText(R.string.str_temporary_disable_filters)
			    	.positiveText(R.string.str_accept_config).negativeText(R.string.str_cancel).show();

			    break;
			}
			case R.id.options_bw_off: {

				  new MaterialDialog.Builder(this).content(R.string.str_create_new_wb_filters)
				    	.onPositive(new ClearFiltersClickListener(this))
					    .positiveText(R.string.str_confirm_ok).negativeText(R.string.str_confirm_cancel).show();

				break;
			}
			case R.id.options_settings_id: {

				// Preselects the stored rule, so the single-choice list opens on the current
				// value.
				new MaterialDialog.Builder(this).title(R.string.str_select_record_in_phone).
													items(R.array.work_order_call_rule_ext).itemsCallbackSingleChoice(
														Preferences.getInstance(this).getIntOrDefault("RECORD_RULES_SETTINGS", 0),
														new RecordRulesSingleChoiceListener(this)).positiveText(
																							R.string.str_ok).show();

				break;
			}
			case R.id.opt_tw_id: {

				// The two move items differ only in prompt text and listener; makeSelectMenu shows
				// just the one that fits the visible page.
				new MaterialDialog.Builder(this).content(R.string.str_q_move_to_w_list)
						.onPositive(new MoveAgainConfirmListener(this)).positiveText(R.string.str_confirm_ok).
						negativeText(R.string.str_confirm_cancel).show();

				break;
			}
			case R.id.opt_tb_id: {

				new MaterialDialog.Builder(this).content(R.string.str_q_move_to_b_list)
						.onPositive(new MoveAgainClickListener(this)).positiveText(R.string.str_confirm_ok).
						negativeText(R.string.str_confirm_cancel).show();

				break;
			}
		}
		
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Sets the toolbar up as the action bar with an up arrow, then binds the views; the menu and
	 * the initial mode come later, in onCreateOptionsMenu.
	 */
	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.w_filters_layout);

		activityToolbar = (Toolbar)findViewById(R.id.myToolbar);
		activityToolbar.setNavigationOnClickListener(new FilterBackClickListener(this));

		setSupportActionBar(activityToolbar);
		overridePendingTransition(R.anim.opening_h_in, R.anim.closing_h_out);
		setTitle(R.string.app_name_ext);

		ActionBar actionbar = getSupportActionBar();
		actionbar.setDisplayHomeAsUpEnabled(true);
		actionbar.setDisplayShowHomeEnabled(true);
		
		BindControls(bundle);
	}

	public void setMultiMode()
	{	
		ChangeModeWorkActivity(w_one.ModeStateActivity.MultiSelectForRemove);
	}

	public void setNormalMode()
	{
		ChangeModeWorkActivity(w_one.ModeStateActivity.Normal);
	}

	/**
	 * In multi-select, back returns to Normal mode and keeps the activity open; the activity
	 * finishes only from Normal mode.
	 */
	@Override
	public void onBackPressed()
	{
		if(getCurrentModeWork() == w_one.ModeStateActivity.MultiSelectForRemove) {
			ChangeModeWorkActivity(w_one.ModeStateActivity.Normal);
			return;
		}
		finish();
	}

	@Override
	protected void onPause()
	{
		// Sets the exit transition; onCreate sets the entry one.
		overridePendingTransition(R.anim.closing_h_out, R.anim.opening_h_out);
		super.onPause();
	}

	public void showTextMessage(String text)
	{
		// Shows a long snackbar inside root_main_record with an OK action.
		Snackbar.make((CoordinatorLayout) findViewById(R.id.root_main_record), text, Snackbar.LENGTH_LONG)
										.setAction("OK", new EmptyFilterClickListener(this)).show();
	}

	public void showCsSystem()
	{
		startActivityForResult(ContactSource.getInstance().pickContactIntent(), ResultPick);
	}

	public void OnActionAdd()
	{
		// Offers the ways to add a number; the choice goes to FiltersMenuSelectListener.
		new MaterialDialog.Builder(this).title(R.string.str_add_phone_in_list).
									items(R.array.adds_phone_in_list).itemsCallback(new FiltersMenuSelectListener(this)).show();
	}

	/**
	 * Deletes the checked rows of the visible page by row id, closes the database, then reloads
	 * that same page, since the ternary yields 1 on page 1 and 0 otherwise.
	 */
	public void DeleteForSelected()
	{
		f_wb page = getCurrentFramentInTabs();
		List<ListedPhone> selected = page.getAdapterPage().getSelectedIdsRecords();
		PhoneDatabase db = PhoneDatabase.create(this, AppConstants.PHONE_DB_NAME);
		PhoneTable phoneTable = db.getPhoneTable();

		for(ListedPhone item : selected) phoneTable.deletePhone(item.getRowId());
		db.close();

		refreshNeighbor((viewPager.getCurrentItem() == 1) ? 1 : 0);
	}

	/**
	 * Moves the checked rows to the other list: on page 0 they become BLACK, on page 1 WHITE, the
	 * opposite of the type AddPhone stores for that page. Both pages reload because rows leave one
	 * page and enter the other.
	 */
	public void MoveAgain()
	{
		f_wb page = getCurrentFramentInTabs();
		List<ListedPhone> selected = page.getAdapterPage().getSelectedIdsRecords();
		PhoneDatabase db = PhoneDatabase.create(this, AppConstants.PHONE_DB_NAME);
		PhoneTable phoneTable = db.getPhoneTable();

		for(ListedPhone item : selected)
			phoneTable.updatePhoneType(item.getRowId(), (viewPager.getCurrentItem() == 0) ? PhoneType.BLACK : PhoneType.WHITE);

		db.close();

		refreshNeighbor(1);
		refreshNeighbor(0);
	}

	/**
	 * Normalizes the number and stores it under the visible page's type: page 0 stores WHITE and
	 * page 1 stores BLACK. The duplicate check looks only at that type, so the same number can be
	 * in both lists. A positive row id is pushed into the page's adapter without a full reload;
	 * any other id shows the error message.
	 */
	public void AddPhone(String phone)
	{
		phone = DeviceUtils.normalizePhone(phone);
		PhoneDatabase db = PhoneDatabase.create(this, AppConstants.PHONE_DB_NAME);
		PhoneTable phoneTable = db.getPhoneTable();
		
		if(!phoneTable.hasPhone(phone, (viewPager.getCurrentItem() == 0) ? PhoneType.WHITE : PhoneType.BLACK))
		{
			long id = phoneTable.insertPhone(phone, (viewPager.getCurrentItem() == 0) ? PhoneType.WHITE : PhoneType.BLACK);
			// The database is closed before the UI update, and the duplicate branch closes it too,
			// so each path closes it once.
			db.close();
			if(id > 0) {
				ListedPhone request = new ListedPhone(phone); request.setRowId((int)id);
				getCurrentFramentInTabs().getAdapterPage().pushItem(request);
			}
			else
				showTextMessage(getString(R.string.str_db_open_error));

		}
		else {
			db.close();
			showTextMessage(phone + " " + getString(R.string.str_dup_history_records));
		}
	}
}
