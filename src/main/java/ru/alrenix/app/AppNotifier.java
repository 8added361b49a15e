/*
 * Posts status-bar notices for app-state changes, call recording events and sync results, and asks
 * whether to keep a recorded call. A single instance is created on the first getInstance call; its
 * constructor sets up two channels and registers it with AppStateManager, which then delivers
 * events to onEventApp, onEventRecord and onEventSync. Each event builds a NotificationCompat
 * notice and posts it under an id derived from the call id, so later events for the same call
 * replace the earlier notice. Finished notices are removed after a configurable delay by
 * CancelNotificationTask and CancelSyncNotificationTask, which cancel through the shared
 * notificationManager field. The save question and the recording notice for a call use the same
 * id, idcall.hashCode(), so each replaces the other and cancelNotification removes whichever is
 * shown.
 */
package ru.alrenix.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import ru.alrenix.R;
import ru.alrenix.appui.common.CallRecordAdapter;
import ru.alrenix.appui.w_about_record;
import ru.alrenix.appui.w_hwdg;
import ru.alrenix.appui.w_one;
import ru.alrenix.appui.w_question;
import ru.alrenix.call.CallType;
import ru.alrenix.contacts.Contact;
import ru.alrenix.contacts.ContactSource;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.device.TimeFormatter;
import ru.alrenix.plugin.PlugItem;
import ru.alrenix.prefs.Preferences;
import ru.alrenix.storage.PlugStorage;
import ru.alrenix.sync.SyncItem;
import ru.alrenix.timer.TimeoutTimer;

/**
 * Notification system messages in the status bar
 * 
 */

public class AppNotifier implements EventListener {

	/**
	 * Created lazily by getInstance with double-checked locking; volatile makes a fully
	 * constructed object visible to other threads.
	 */
	static private volatile AppNotifier instance;

	// Since Android 8 a notice shows only in a channel: the status notices, and the heads-up
	// save question.
	static final String CHANNEL_NOTICES = "notices";
	static final String CHANNEL_QUESTION = "question";

	private Context context;
	/**
	 * Package-visible so the cancel timer tasks can remove notices through it after their delay.
	 */
	NotificationManager notificationManager = null;
	
	private AppNotifier(Context context) {
		this.context = context;
		
		notificationManager = (NotificationManager) this.context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Channels are created before any notify. The status channel gets the default importance
		// and the question channel gets IMPORTANCE_HIGH.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_NOTICES,
					context.getString(R.string.channel_notices), NotificationManager.IMPORTANCE_DEFAULT));
			notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_QUESTION,
					context.getString(R.string.channel_question), NotificationManager.IMPORTANCE_HIGH));
		}

		AppMb.getInstance();
		// Registered under the class name, which is the same key unregister passes to
		// removeListener.
		AppStateManager.getInstance().addListener(AppNotifier.class.getName(), this);

	}

	/**
	 * Builds the app-state notice for onEventApp and getStartupNotification; message is used only
	 * for AUTO_DELETE_RECORDS. Ongoing follows SET_NOTIFY_ONGOING (default true) unless a case
	 * overrides it.
	 */
	private Notification buildNotification(AppStateChange appChanges, String message) {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_NOTICES);
		builder.setWhen(TimeFormatter.currentTimeMillis());
		builder.setAutoCancel(false);
		builder.setOngoing(
				 Preferences.getInstance(context)
				 .getBoolean("SET_NOTIFY_ONGOING", true)
				);
		builder.setContentTitle(context.getString(R.string.app_name));
		builder.setLargeIcon(BitmapFactory.decodeResource(
					context.getResources(),
					R.drawable.ic_launcher
				));

		Intent intent = new Intent(context, w_one.class);
		intent.putExtra("ARGUMENTS_MB",
				"MakeGlobalNotify");
		// Request code 0 with FLAG_UPDATE_CURRENT means every app-state notice shares one
		// PendingIntent to w_one, with its extras refreshed on each build.
		builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

		switch (appChanges) {
		// STARTUP carries no on/off state, so it reads CALL_IS_RECORD (default true). True gives
		// the same icon and text as CHANGE_STATE_APP_ON, and false matches CHANGE_STATE_APP_OFF.
		case STARTUP:
			if (Preferences.getInstance(context)
					.getBoolean("CALL_IS_RECORD", true)) {
				builder.setSmallIcon(R.drawable.ic_not_ready);
				builder.setContentText(context
						.getString(R.string.cmd_app_start));
			} else {
				builder.setSmallIcon(R.drawable.ic_not_busy);
				builder.setContentText(context.getString(R.string.cmd_app_stop));
			}
			break;
		case CHANGE_STATE_APP_ON:
			builder.setSmallIcon(R.drawable.ic_not_ready);
			builder.setContentText(context.getString(R.string.cmd_app_start));
			break;
		case CHANGE_STATE_APP_OFF:
			builder.setSmallIcon(R.drawable.ic_not_busy);
			builder.setContentText(context.getString(R.string.cmd_app_stop));
			break;
		case AUTO_DELETE_RECORDS:
			// Overrides the ongoing flag set above so the deletion notice can be swiped away.
			builder.setOngoing(false);
			builder.setSmallIcon(R.drawable.ic_delete_notify);
			builder.setContentText(message);
			break;

		default:
			new StringBuilder().append("[!!!] Unknown type ")
					.append(appChanges);
			builder.setContentText("...");
			break;
		}
		return builder.build();
	}

	/**
	 * The first caller's Context is kept for the singleton's whole life; ctx passed on later calls
	 * is not used.
	 */
	static public AppNotifier getInstance(Context ctx) {
		if (instance == null) {
			synchronized (AppNotifier.class) {
				if (instance == null)
					instance = new AppNotifier(ctx);
			}
		}
		return instance;
	}

	/**
	 * Static, so it works without touching the instance; it only detaches the listener, and the
	 * instance and any posted notices remain.
	 */
	static public void unregister() {
		AppMb.getInstance();
		AppStateManager.getInstance().removeListener(AppNotifier.class.getName());
	}

	/**
	 * A null idcall posts nothing. The call's record is read to build the text; if it is missing,
	 * a generic prompt is shown instead.
	 */
	public final void showSaveCallNotification(String idcall) {
		if (idcall == null)
			return;

		int notificationId = idcall.hashCode();

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_QUESTION);
		CallRecord call_record = null;

		// Storage is opened only to read one record; close runs even when open fails.
		StorageManager2 db = new StorageManager2(context, AppConstants.MODE_WRITE);
		if (db.open()) {
			call_record = db.getStorage().getRecordByIdCall(idcall);
		}
		db.close();
		/*
		 * Text: call direction, duration and contact. LargeIcon - contact
		 * photo or default avatar
		 */
		if (call_record != null) {
			// Text is assembled as "<prefix> <direction> <duration> <talk label> <contact> ?",
			// where contact is "Name (number)" or just the number.
			StringBuilder sbText = new StringBuilder(
					context.getString(R.string.not_http_straying_call));
			sbText.append(" ").append(
					context.getString(call_record.getCallType() == CallType.InCall ?
							R.string.ear_call : R.string.ear_call_out));
			sbText
					.append(" ")
					.append(
							TimeFormatter.formatDuration(call_record.getDuration())
					);
			sbText.append(" ").append(context.getString(R.string.talk));

			Contact contact = ContactSource.getInstance().getContact(context,
					call_record.getPhone());
			// A name equal to the number means the contact has no real name: only the number is
			// shown, with the default avatar for its bucket.
			if (contact.getName().equals(contact.getNumber())) {
				sbText.append(" ").append(contact.getNumber());
				builder
						.setLargeIcon(BitmapFactory.decodeResource(context
								.getResources(),
								CallRecordAdapter.defAvatars[contact.getNameBucket()]));
			} else {
				sbText.append(" ").append(contact.getName()).append(" (")
						.append(contact.getNumber()).append(")");
				// Only a positive contact id is looked up for a photo; otherwise, or when there is
				// no photo, the default avatar indexed by getNameBucket is used.
				if (contact.getId() > 0L) {
					Bitmap bitmap = ContactSource.getInstance().getPhoto(
							context, contact.getId());
					if (bitmap != null)
						builder.setLargeIcon(bitmap);
					else
						builder.setLargeIcon(BitmapFactory.decodeResource(
								context.getResources(),
								CallRecordAdapter.defAvatars[contact.getNameBucket()]));
				} else
					builder.setLargeIcon(BitmapFactory.decodeResource(context
							.getResources(),
							CallRecordAdapter.defAvatars[contact.getNameBucket()]));
			}
			sbText.append(" ?");
			// The expanded view shows the full text through BigTextStyle; the same string is used
			// as the collapsed content text.
			builder.setStyle(new NotificationCompat.BigTextStyle().bigText(sbText.toString()));

			builder.setContentText(sbText.toString());
		} else {
			builder.setContentText("Save last call?");
		}

		builder.setCategory(Notification.CATEGORY_RECOMMENDATION);
		// PRIORITY_HIGH matters before Android 8; from Android 8 the channel importance decides
		// how the notice is shown.
		builder.setPriority(Notification.PRIORITY_HIGH);
		builder.setSmallIcon(R.drawable.ic_fab_save_last_call);
		builder.setAutoCancel(false);
		builder.setOngoing(false);
		builder.setOnlyAlertOnce(false);

		if (call_record != null)
			new StringBuilder("==>").append(call_record.getIdCall()).append(" / ").append(call_record.getPhone());
				
		// "Yes" opens w_hwdg with the call id so that screen can keep the recording.
		Intent saveIntent = new Intent(context, w_hwdg.class);
		saveIntent.putExtra("EXTRA_ID_CALL", idcall);
		// All three PendingIntents share request code idcall.hashCode() but target different
		// activities, so they stay distinct. FLAG_UPDATE_CURRENT refreshes their extras if the
		// same call is asked about again.
		builder.addAction(R.drawable.ic_rec_state_recording_stopped_sliverlolipop, context.getText(R.string.yes_label),
									PendingIntent.getActivity(context, idcall.hashCode(), saveIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		
		// "No" opens w_question with EXTAR_ONLY_DELETE set to true; the key spelling must match
		// the receiving screen.
		Intent ignoreIntent = new Intent(context, w_question.class);
		ignoreIntent.putExtra("EXTRA_QUESTION_ID_CALL", idcall);
		ignoreIntent.putExtra("EXTAR_ONLY_DELETE", true);
		builder.addAction(R.drawable.ic_msg_ignore_last_call,
				context.getText(R.string.no_text_you_want),
				PendingIntent.getActivity(context, idcall.hashCode(), ignoreIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) );

		Intent fullScreenIntent = new Intent(context, w_one.class);
		// Passing true marks the full-screen intent as high priority, so the system may open w_one
		// instead of showing a heads-up notice.
		builder.setFullScreenIntent(PendingIntent.getActivity(context, idcall.hashCode(), fullScreenIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), true);
		notificationManager.notify(notificationId, builder.build());
	}

	/**
	 * Builds the STARTUP notice but does not post it; it always uses the status channel and the
	 * shared w_one PendingIntent.
	 */
	public final Notification getStartupNotification() {
		return buildNotification(AppStateChange.STARTUP, null);
	}

	/**
	 * idcall must not be null. Cancelling its hashCode removes either the save question or the
	 * recording notice for that call, since both use that id.
	 */
	public final void cancelNotification(String idcall) {
		notificationManager.cancel(idcall.hashCode());
	}

	@Override
	public void onEventApp(AppStateChange appChanges, String message) {
		// Deletion reports are posted whatever NOTIFY_ALLWAYS is set to, and under their own id
		// 271122, so they never replace the state notice.
		if ( appChanges == AppStateChange.AUTO_DELETE_RECORDS) {
			notificationManager.notify(271122, buildNotification(appChanges, message) );
			
		} else if (Preferences.getInstance(context).getBoolean(
				"NOTIFY_ALLWAYS", false)) {
			// Every other app-state notice shares the fixed id 271114, so a later state change
			// replaces the earlier one; it is shown only when NOTIFY_ALLWAYS is set (default
			// false) and removed at the next change once it is unset.
			notificationManager.notify(271114, buildNotification(appChanges, message) );
		} else {
			notificationManager.cancel(271114);
		}
	}

	/**
	 * Acts only when NOTIFY_RECORDING (default true) is set and idcall is non-empty. Events for
	 * one call share the id idcall.hashCode(), so END_RECORD_CALL replaces that call's
	 * RECORDING_CALL notice.
	 */
	@Override
	public void onEventRecord(String idcall, EventType eventType,
			String message) {

		if (Preferences.getInstance(context).getBoolean(
				"NOTIFY_RECORDING", true)
				&& idcall != null && idcall.length() > 0) {

			final int idcall_hashcode = idcall.hashCode();

			NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_NOTICES);
			
			builder.setWhen(TimeFormatter.currentTimeMillis());
			builder.setAutoCancel(false);
			builder.setOnlyAlertOnce(false);
			// message becomes the body for every event type; RECORD_CALL_FAILED also passes it to
			// w_one as an extra.
			builder.setContentText(message);

			switch (eventType) {
			case RECORDING_CALL:// 1
				// Only the in-progress notice follows SET_NOTIFY_ONGOING; every other event sets
				// ongoing to false.
				builder.setOngoing(
						 Preferences.getInstance(context)
						 .getBoolean("SET_NOTIFY_ONGOING", true)
						);
				builder.setLargeIcon(
							BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.ic_mi_not_rec));
				builder.setContentTitle(
							context.getString(
								R.string.quick_record_btn_recording));
				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
					builder.setSmallIcon(R.drawable.ic_rec_state_recording_silverlolipop);
				} else {
					builder.setSmallIcon(R.drawable.ic_rec_state_recording);
				}
				// Request code 0 is enough here because this intent carries no extras.
				builder.setContentIntent(PendingIntent.getActivity(context, 0,
							new Intent(context, w_one.class),
										PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
				break;
			case END_RECORD_CALL:// 2
				builder.setOngoing(false);
				builder.setLargeIcon(
						BitmapFactory.decodeResource(
							context.getResources(),
							R.drawable.ic_mi_not_rec_stop));
				builder.setContentTitle(
						context.getString(
								R.string.quick_record_btn_play));
				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
					builder.setSmallIcon(R.drawable.ic_rec_state_recording_stopped_sliverlolipop);
				} else {
					builder.setSmallIcon(R.drawable.ic_rec_state_stop);
				}
					Intent intentReadyToPlay = new Intent(context, w_about_record.class);
					intentReadyToPlay.putExtra("EXTRA_ID_RECORD_FOR_VIEW", idcall);
					// A per-call request code keeps each call's EXTRA_ID_RECORD_FOR_VIEW separate.
					// With a shared code, FLAG_UPDATE_CURRENT would overwrite the extras behind
					// another call's notice.
					builder.setContentIntent(PendingIntent.getActivity(context, idcall_hashcode, intentReadyToPlay, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
				break;
			case RECORD_CALL_FAILED:// 3
				builder.setOngoing(false);
				builder.setLargeIcon(
						BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.ic_mi_not_rec_stop));

				builder.setContentTitle(context.getString(
						R.string.quick_record_btn_play));

				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
					builder.setSmallIcon(R.drawable.ic_error_record_v21);
				} else {
					builder.setSmallIcon(R.drawable.ic_error_record);
				}

					Intent intentFailed = new Intent(context, w_one.class);
					intentFailed.putExtra("EXTRA_ERROR_STRING_XYZ", message);
					intentFailed.putExtra("EXTRA_IDCALL_STRING_XYZ", idcall);
					// The per-call request code keeps the error text and call id of different
					// failed calls apart.
					builder.setContentIntent(PendingIntent.getActivity(context, idcall_hashcode, intentFailed, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
				break;
			case RECORD_SKIP:
				builder.setOngoing(false);
				builder.setLargeIcon(
						BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.ic_mi_not_rec_stop));

				builder.setContentTitle(context.getString(
						R.string.warning_dropped_call_diag));

				// RECORD_SKIP uses the same small icon on every Android version.
				builder.setSmallIcon(R.drawable.not_warn_big);

				Intent skipIntent = new Intent(context, w_one.class);
				builder.setContentIntent(PendingIntent.getActivity(context, 0, skipIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
				break;
			}

			notificationManager.notify(idcall_hashcode, builder.build());
			// The RECORDING_CALL notice stays until a later event for the same call replaces it;
			// only the other events are closed automatically.
			if (eventType != EventType.RECORDING_CALL) {
				int closeDelay = Preferences.getInstance(context)
						.getInt("AUTO_CLOSE_NOTIFY", 5);

				// AUTO_CLOSE_NOTIFY defaults to 5; zero or a negative value leaves the notice
				// until the user dismisses it.
				if (closeDelay > 0) {

					// The task cancels by id, so any notice posted under the same id before it
					// fires is removed too, for example a save question for that call.
					new TimeoutTimer()
							.schedule(
									closeDelay, new CancelNotificationTask(AppNotifier.this, idcall_hashcode )
									 );
				}
			}
		}
	}

	/**
	 * Acts only when AUTO_SYNC_NOTIFY (default true) is set, syncItem is non-null and its call id
	 * is non-empty; SYNCING posts nothing.
	 */
	@Override
	public void onEventSync(SyncItem syncItem, SyncState syncState,
			String message) {
		if (Preferences.getInstance(context).getBoolean(
				"AUTO_SYNC_NOTIFY", true)
				&& syncItem != null && syncItem.getIdCall().length() > 0) {

			if (syncState != SyncState.SYNCING) {

				final String sync_id = "sync" + syncItem.getIdCall();
				// The "sync" prefix keeps this id apart from the recording notice of the same
				// call; for call id "42" the id is "sync42".hashCode().
				final int sync_id_hashcode = sync_id.hashCode();

				NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_NOTICES);

				builder.setWhen(TimeFormatter.currentTimeMillis());
				builder.setAutoCancel(false);
				builder.setOnlyAlertOnce(false);

				CallRecord call_record = null;

				// The record is read only to add the call direction, phone, time and duration to
				// the text.
				StorageManager2 db = new StorageManager2(context, AppConstants.MODE_WRITE);
				if (db.open()) {
					call_record = db.getStorage().getRecordByIdCall(syncItem.getIdCall());
				}
				db.close();
				Intent syncIntent = new Intent(context, w_one.class);
				syncIntent.putExtra("ARGUMENTS_MB",
						"MakeSyncNotify");
				// A per-sync request code gives each sync notice its own PendingIntent.
				builder.setContentIntent(
				PendingIntent.getActivity(
							context,
							sync_id_hashcode,
							syncIntent,
							PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE ));

		switch (syncState) {
				case SYNC_ERROR:// 2
				builder.setOngoing(false);
				builder.setLargeIcon(BitmapFactory.decodeResource(
						context.getResources(),
						R.drawable.ic_launcher));
				builder.setContentTitle(
						context.getString(
								R.string.sync_notify_title));
				builder.setSmallIcon(
						R.drawable.ic_ab_error_sync);

				// Gives "<message>, <direction> <phone>", or "<message>, " when the record is
				// missing. Any type other than InCall counts as outgoing, and the expanded view
				// shows message alone.
				String msg_error = message
						+ ", "
						+ ((call_record != null) 
						? ( context.getString(call_record.getCallType() != CallType.InCall 
								? R.string.sync_call_out : R.string.sync_call_in)
								+ " " + call_record.getPhone())
						: "");

				builder.setContentText(
						msg_error);

				builder.setStyle(
						new NotificationCompat.BigTextStyle().bigText(message));
				break;
				case END_SYNC:// 1
				PlugItem plugItem = new PlugStorage(context).getPlug(syncItem.getPlugName());

				builder.setOngoing(false);

				builder.setLargeIcon(
						BitmapFactory.decodeResource(
								context.getResources(), R.drawable.ic_launcher));

				builder.setContentTitle(
						context.getString(R.string.sync_done)
						 );
				
				builder.setSmallIcon(R.drawable.ic_ab_done_sync);

				String msg = (plugItem != null ? plugItem.getLabel() : syncItem.getPlugName() )
						+ call_record;
				// With a record, the text is "<direction> <phone> <date time> <duration>"; without
				// one, the body is empty.
				if (msg != null && call_record != null) {
					msg = (context
							.getString(
					(call_record.getCallType() == CallType.InCall 
							? R.string.sync_call_in : R.string.sync_call_out ))
							+ " "
							+ call_record.getPhone()
							+ " "
							+ TimeFormatter.formatDateTime(context, call_record.getTime() * 1000L)
							+ " " + TimeFormatter.formatDuration(call_record.getDuration()));
				} else {
					msg = "";
				}

				builder.setContentText(msg);

				builder.setStyle(new NotificationCompat.BigTextStyle().bigText(msg));
				break;
				default:
				break;
			}

			notificationManager.notify(sync_id_hashcode, builder.build());
			if (syncState != SyncState.SYNCING) {
				// AUTO_SYNC_NOTIFY_CLOSE_PAUSE defaults to 5; zero or a negative value keeps the
				// sync notice until dismissed.
				int closeDelay = Preferences.getInstance(context)
						.getInt("AUTO_SYNC_NOTIFY_CLOSE_PAUSE", 5);
				if (closeDelay > 0) {
					new TimeoutTimer()
							.schedule(
									closeDelay, new CancelSyncNotificationTask(AppNotifier.this, sync_id_hashcode )
									 );
				}
			}
			}
		}
	}
}
