/*
 * Shows a yes/no question about one recorded call, identified by the call id passed as an intent
 * extra, or deletes that record silently when EXTAR_ONLY_DELETE is true. paintInfoQuestion looks
 * the record up in the records storage and builds the prompt; when the id or the record is
 * missing, failQuestion shows an error dialog instead. The id is saved in the instance state, so a
 * recreated activity asks the same question again.
 */
package ru.alrenix.appui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import ru.alrenix.R;
import ru.alrenix.app.AppNotifier;
import ru.alrenix.call.CallRecordsDeleter;
import ru.alrenix.call.CallType;
import ru.alrenix.contacts.Contact;
import ru.alrenix.contacts.ContactSource;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.device.TimeFormatter;

public class w_question extends Activity
{

	public static final String 		EXTRA_QUESTION_ID_CALL =	"EXTRA_QUESTION_ID_CALL";
	public static final String		EXTAR_ONLY_DELETE =			"EXTAR_ONLY_DELETE";
	
	/**
	 * Holds the id of the call being asked about; onCreate overwrites it from the saved state or
	 * from the extras, and either source may leave it null.
	 */
	String							IdCall = "";

	/**
	 * Shows an error dialog that cannot be cancelled; its only button is handled by
	 * DismissFinishListener, and the theme follows the app color theme.
	 */
	private void failQuestion()
	{
		new MaterialDialog.Builder(this).title(R.string.str_error).cancelable(false).autoDismiss(true)
				.theme((w_base.getTypeColorTheme() == w_base.TypeColorTheme.White) ? Theme.LIGHT : Theme.DARK)
				.content(R.string.str_unknow_file_in_system).onNegative(new DismissFinishListener(this))
				.negativeText("OK").show();
	}

	/**
	 * Asks the user about the recorded call found by IdCall.
	 */
	private void paintInfoQuestion()
	{
		CallRecord callRecordFinded = null;
		String textForDialog = "";
		
		StorageManager2 db = new StorageManager2(this, AppConstants.RECORDS_DB_NAME);
		
		if(db.open()) {
			callRecordFinded = db.getStorage().getRecordByIdCall(IdCall);
		}
		db.close();
		
		// The text is built as prefix, call direction, time, the phone label, the contact, then a
		// question mark. A contact whose name equals its number is printed once; otherwise it
		// appears as name (number).
		if(callRecordFinded != null)
		{
			textForDialog = getString(R.string.empty_str_info_app) + " " +
										getString((callRecordFinded.getCallType() == CallType.InCall) ?
													R.string.str_incoming_call : R.string.str_outgoing_call);
			    
			textForDialog = textForDialog + " " + TimeFormatter.formatDateTime(callRecordFinded.getTime());
			textForDialog = textForDialog + " " + getString(R.string.str_with_phone_key);
			
			Contact contact = ContactSource.getInstance().getContact(this, callRecordFinded.getPhone());
			
			if(contact.getName().equals(contact.getNumber()))
				textForDialog = textForDialog + " " + contact.getNumber();
			else
				textForDialog = textForDialog + " " + contact.getName() + " (" + contact.getNumber() + ")";
			
			textForDialog = textForDialog + " ?";

			new MaterialDialog.Builder(this).cancelable(false).autoDismiss(true)
				.theme((w_base.getTypeColorTheme() == w_base.TypeColorTheme.White) ? Theme.LIGHT : Theme.DARK)
				.content(textForDialog).onPositive(new ConfirmCallSaveListener(this))
								.onNegative(new ConfirmCallDeleteListener(this)).positiveText(R.string.str_button_yes)
							.negativeText(R.string.str_button_no).show();
		}
		else {

			// The notification for a missing record is cancelled before the error dialog shows.
			AppNotifier.getInstance(this).cancelNotification(IdCall);
			failQuestion();
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putString(EXTRA_QUESTION_ID_CALL, IdCall);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		if(savedInstanceState != null) {
			// A recreated activity asks again for the saved id.
			IdCall = savedInstanceState.getString(EXTRA_QUESTION_ID_CALL);
			if(IdCall != null) paintInfoQuestion();
			else failQuestion();
		}
		else
		{
			Intent intent = getIntent();
			
			if(intent != null)
			{
				Bundle extras = intent.getExtras();
				
				if(extras != null)
				{
					IdCall = extras.getString(EXTRA_QUESTION_ID_CALL);
					// Bundle.getBoolean yields false when the extra is absent, so the question is
					// shown by default.
					boolean onlyDelete = extras.getBoolean(EXTAR_ONLY_DELETE);
					
					if(IdCall != null) {
						// The delete-only path cancels the notification, removes the record and
						// finishes without showing any dialog.
						if(onlyDelete) {
							AppNotifier.getInstance(this).cancelNotification(IdCall);
							new CallRecordsDeleter(this).deleteRecord(IdCall);
							finish();
						}
						else
							paintInfoQuestion();
					}
					else failQuestion();
				}
				else failQuestion();
			}
			else failQuestion();
		}
	}
}
