/*
 * Records one phone call per service start, splitting it into timed segments. processIntent reads
 * the phone, time and call type from the start intent and applies the record-rules preference; it
 * then starts at once through restartTimer, or after a pause. registerAndStart inserts a database
 * row under a fresh random id and builds the output location, then startRecording configures a
 * recorder from the preferences. A one-minute Timer drives onSegmentTick, which at every
 * recordLimit-th tick finalizes the segment through stopRecording and registers the next one.
 * recordId, recordFile, recorder, failed and callTime are shared by these steps, and currentPhone
 * exposes the number of the active segment to other code.
 */
package ru.alrenix.call;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.support.v4.provider.DocumentFile;

import java.io.IOException;
import java.util.HashMap;
import java.util.Timer;

import ru.alrenix.R;
import ru.alrenix.app.AppNotifier;
import ru.alrenix.app.AppStateManager;
import ru.alrenix.app.EventType;
import ru.alrenix.appui.w_question;
import ru.alrenix.appui.w_result_test_call;
import ru.alrenix.contacts.Contact;
import ru.alrenix.contacts.ContactSource;
import ru.alrenix.db.PhoneDatabase;
import ru.alrenix.db.PhoneType;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.db.StorageType;
import ru.alrenix.device.AppConstants;
import ru.alrenix.device.DeviceUtils;
import ru.alrenix.device.FileUtils;
import ru.alrenix.device.RandomNames;
import ru.alrenix.device.TimeFormatter;
import ru.alrenix.prefs.Preferences;
import ru.alrenix.recorder.LameMp3Recorder;
import ru.alrenix.recorder.MediaRecorderAdapter;
import ru.alrenix.recorder.Recorder;
import ru.alrenix.recorder.RecorderBase;
import ru.alrenix.recorder.RecorderStatusListener;
import ru.alrenix.recorder.RecorderError;
import ru.alrenix.sync.SyncManager;
import ru.alrenix.timer.TimeoutTimer;

public class RecCall extends Service {

    /**
     * Set in registerAndStart once a segment row is inserted, and reset to "" at the end of
     * stopRecording; static, so it is read across instances through getCurrentPhone.
     */
    private static volatile String currentPhone = "";
    private CallType callType;
    /**
     * Start time stored with each row; stopRecording resets it to the current time after updating
     * a row, so each later segment's duration counts from the end of the previous one.
     */
    private long callTime;
    /**
     * Number of one-minute ticks per segment, replaced from LIMIT_ONE_RECORD_SET on each start
     * intent.
     */
    private int recordLimit = 20;
    /**
     * Ticks since the last start intent; processIntent zeroes it and onSegmentTick increments it.
     */
    private int counter = 0;
    /**
     * Fires onSegmentTick every minute; onSegmentTick treats null as "recording has ended" and
     * then starts nothing.
     */
    private Timer timer = null;
    /**
     * Holds a pending delayed start; stopRecording cancels it so a service stopped during the
     * pause never begins recording.
     */
    private TimeoutTimer pauseTimer;
    /**
     * Output location of the current segment, written by registerAndStart and read by
     * startRecording (to open the output) and stopRecording (to measure the size).
     */
    private RecordFile recordFile;
    /**
     * Id of the current segment's database row; registerAndStart draws random names until one is
     * not yet in the table.
     */
    String recordId;
    private String phone;
    private RecorderBase recorder;
    /**
     * Per-call segment number, used as the file-name prefix and stored in the row; restartTimer
     * and onDestroy zero it.
     */
    private int segmentIndex = 0;
    /**
     * Cleared at the start of every registerAndStart and set by any registration, start, recorder
     * or size failure; stopRecording uses it to skip end notices, questions, sync and the deletion
     * rule.
     */
    boolean failed = false;
    /**
     * Cache for getNotificationText, built on first use and then reused.
     */
    private String description = "";
    /**
     * One listener shared by every recorder the service creates; releaseRecorder detaches it
     * before shutting a recorder down.
     */
    private RecorderStatusListener listener = new RecordingErrorListener(this);

    /**
     * Returns "" when no segment is active.
     */
    public static synchronized String getCurrentPhone() {
        return currentPhone;
    }

    /**
     * Every path that does not begin recording (null intent, no extras, or rules rejecting the
     * number) reaches stopSelf at the end; only the recording path returns early.
     */
    private void processIntent(Intent intent) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Resets the tick count so the first segment of this call gets the full
                // recordLimit ticks.
                this.counter = 0;
                this.phone = extras.getString("EXTRA_REC_PHONE");
                this.callTime = extras.getLong("EXTRA_REC_TIME");
                this.callType = CallType.fromCode(extras.getInt("EXTRA_REC_TYPE_CALL"));
                this.recordLimit = Preferences.getInstance(this).getIntOrDefault("LIMIT_ONE_RECORD_SET", 20);
                boolean isNeedRecord = true;
                // The label lets the loop in case 1 leave the whole switch on the first contact
                // match. Mode 0 records every call, 1 records contacts, 2 records non-contacts,
                // and 3 records only numbers from the rule lists. Values outside 0–3 leave
                // isNeedRecord true, so the call is recorded.
                rules:
                switch (Preferences.getInstance(this).getIntOrDefault("RECORD_RULES_SETTINGS", 0)) {
                    case 0: //All
                        isNeedRecord = true;
                        break;
                    case 1: //Only from contact list:
                        //Проверяем на нахождение в списке контактов
                        String[] variant = DeviceUtils.getPhoneVariants(phone);
                        if (variant != null) {
                            for (String var : variant) {
                                // A positive id from findContactId is taken to mean the number
                                // belongs to a contact; the first matching variant is enough.
                                long id = ContactSource.getInstance().findContactId(this, var);
                                if (id > 0) {
                                    isNeedRecord = true;
                                    break rules;
                                }
                            }
                        } else {
                            long id = ContactSource.getInstance().findContactId(this, phone);
                            if (id > 0) {
                                isNeedRecord = true;
                                new StringBuilder("Is Contact: ").append(phone);
                                break; // выходим из кейса.
                            }
                        }

                        // Reached only when the number is not a contact. With filters on, the rule
                        // lists decide; for example, a non-contact in the allowed list and not in
                        // the blocked list is recorded. With filters off it is skipped.
                        boolean useFilter = Preferences.getInstance(this).getBooleanOrDefault("RECORD_RULES_FILTERS", false);
                        if (useFilter) {
                            isNeedRecord = isInRuleList(variant == null ? new String[]{phone} : variant);
                        } else {
                            isNeedRecord = false; // записываем только относящиеся к контакту
                        }

                        break;

                    case 2: //All ext-ap contacts:
                        //Проверяем на нахождение в списке контактов
                        String[] variants = DeviceUtils.getPhoneVariants(phone);
                        if (variants != null) {
                            boolean isContact = false;
                            for (String var : variants) {
                                long id = ContactSource.getInstance().findContactId(this, var);
                                if (id > 0) {
                                    isContact = true;
                                    break;
                                }
                            }

                            if (!isContact) {
                                isNeedRecord = true;
                                new StringBuilder("Is Not ContactX: ").append(phone);
                                break; // выходим из кейса.
                            }

                        } else {
                            long id = ContactSource.getInstance().findContactId(this, phone);
                            if (id <= 0) {
                                isNeedRecord = true;
                                new StringBuilder("Is Not Contact: ").append(phone);
                                break; // выходим из кейса.
                            }
                        }

                        // For a contact in mode 2, recording happens only when filters are on and
                        // isInRuleList accepts one of its variants.
                        boolean useFilters = Preferences.getInstance(this).getBooleanOrDefault("RECORD_RULES_FILTERS", false);
                        if (useFilters) {
                            isNeedRecord = isInRuleList(variants == null ? new String[]{phone} : variants);
                        } else {
                            isNeedRecord = false;
                        }
                        break;

                    case 3: //Use Rules Lists:
                        // ПРОВЕРКА НА НАХОЖДЕНИЕ В ПРАВИЛАХ
                        String[] ruleVariants = DeviceUtils.getPhoneVariants(phone);
                        // Mode 3 ignores contacts entirely and relies only on the blocked and
                        // allowed lists.
                        isNeedRecord = isInRuleList(ruleVariants == null ? new String[]{phone} : ruleVariants);
                        break;

                }

                if (isNeedRecord) {
                    // Zero or a negative pause starts at once through restartTimer.
                    int pauseBeforeRecord = Preferences.getInstance(this).getIntOrDefault("PAUSE_START_RECORD", 0);
                    if (pauseBeforeRecord <= 0) {
                        restartTimer();
                    } else {
                        // With a pause, callTime moves forward by the same amount, and the start
                        // is handed to DelayedStartTask through TimeoutTimer.
                        this.callTime = this.callTime + pauseBeforeRecord;
                        pauseTimer = new TimeoutTimer();
                        pauseTimer.schedule(pauseBeforeRecord, new DelayedStartTask(this));
                    }
                    // Returning here keeps the service running; falling out of the branches
                    // reaches stopSelf.
                    return;
                } else {
                    // A rejected number is logged as RECORD_SKIP before the service stops itself.
                    AppStateManager.getInstance().logEvent(phone, EventType.RECORD_SKIP, phone+" "+ getString(R.string.call_is_not_on_list));
                }

            }

        }

        stopSelf();
    }

    /**
     * Scans the running services reported by ActivityManager and returns true if any entry's class
     * name equals this class's name.
     */
    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context
                .getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager
                .getRunningServices(Integer.MAX_VALUE)) {
            if (RecCall.class.getName().equals(
                    service.service.getClassName()))
                return true;
        }
        return false;
    }

    /**
     * Проверяет, относится ли список телефонов к избранным или заблокированным номерам
     */
    private boolean isInRuleList(String[] phones) {
        // BLOCKED is checked first, so a number in both lists returns false. ALLOWED is consulted
        // only when no variant is blocked, and a match on any variant returns true. Each lookup
        // opens and closes its own PhoneDatabase.
        PhoneDatabase blockedDb = PhoneDatabase.create(this);
        boolean isBlocked = blockedDb.getPhoneTable().hasPhones(PhoneType.BLOCKED, phones);
        blockedDb.close();
        if (!isBlocked) {
            PhoneDatabase allowedDb = PhoneDatabase.create(this);
            boolean isAllowed = allowedDb.getPhoneTable().hasPhones(PhoneType.ALLOWED, phones);
            allowedDb.close();
            return isAllowed;
        }
        return false;
    }

    /**
     * Cancels any earlier timer, restarts segment numbering at 0, registers and starts the first
     * segment, then schedules ticks at 60000 ms and every 60000 ms after. With recordLimit 20, the
     * first split comes on the 20th tick, about twenty minutes in.
     */
    final void restartTimer() {
        if (timer != null) {
            new StringBuilder("Thread is close: ").append(Integer.toHexString(timer.hashCode()));
            timer.cancel();
            timer = null;
        }
        this.segmentIndex = 0;
        registerAndStart();
        timer = new Timer();
        timer.schedule(new CallTimerTask(this), 60000, 60000);
    }

    final void startRecording() {
        // Stops and frees the previous segment's recorder before a new one is built.
        releaseRecorder();
        new StringBuilder("StartRecord [").append(counter).append("]: ").append(recordFile.toString());
        try {
            // The settings are stored as strings; a non-numeric value throws
            // NumberFormatException, which the generic catch below turns into a failed segment.
            int channels = Integer.parseInt(Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBCHRCDCALL", "0"));
            int recordingSource = Integer.parseInt(Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBSRCRCDCALL", "1"));
            int bitRate = Integer.parseInt(Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBBTRCDCALL", "0"));
            int sampleRate = Integer.parseInt(Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBSTRCDCALL", "0"));
            int encodingBitRate = Integer.parseInt(Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBCDCCALL", "-1"));
            int format = Integer.parseInt(Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBOUTFCALL", "-1"));
            new StringBuilder("Parameters: ch [").append(channels).append("] rs[").append(recordingSource).append("] bt[").append(bitRate).append("]  srt[").append(sampleRate)
                    .append("] codec [").append(encodingBitRate).append("]  outformat[").append(format).append("]");
            int formatIndex = Preferences.getInstance(getApplicationContext()).getIntOrDefault("SET_OUTPUT_FORMAT", 0);
            // Index 1 selects the MP3 recorder, 2 the OGG Vorbis one, and anything else the
            // MediaRecorder adapter.
            switch (formatIndex) {
                case 1:
                    recorder = new LameMp3Recorder(this);
                    break;
                case 2:
                    recorder = new Recorder(this);
                    break;
                default:
                    recorder = new MediaRecorderAdapter(this);
            }
            // A value of 0 for channels, bit rate or sample rate leaves that recorder setting
            // untouched.
            if (channels != 0) {
                recorder.setChannels(channels);
            }

            if (bitRate != 0) {
                recorder.setBitRate(bitRate);
            }

            if (sampleRate != 0) {
                recorder.setSampleRate(sampleRate);
            }

            recorder.setAudioSource(recordingSource);
            // Formats 3–5 take their output format and encoder from DeviceUtils by index. Formats
            // 1 and 2 set neither. Any other index uses the MediaRecorder values from the
            // preferences, falling back to AMR_NB for both when either is -1; for example,
            // MBCDCCALL "3" with MBOUTFCALL "-1" still yields AMR_NB.
            switch (formatIndex) {
                case 3:
                case 4:
                case 5:
                    recorder.setOutputFormat(DeviceUtils.getCodecOption(formatIndex));
                    recorder.setAudioEncoder(DeviceUtils.getCodecId(formatIndex));
                    break;
                case 2:
                case 1:
                    break;
                default:
                    if (encodingBitRate == -1 || format == -1) {
                        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    } else {
                        recorder.setOutputFormat(format);
                        recorder.setAudioEncoder(encodingBitRate);
                    }
            }

            ParcelFileDescriptor fd = null;
            // Without a DocumentFile, the recorder writes to the plain path.
            if (recordFile.getDocumentFile() == null) {
                recorder.setOutputPath(recordFile.getFileName());
            } else {
                // A storage-access document is opened in "w" mode; the MP3 and OGG recorders take
                // the ParcelFileDescriptor itself, the others its raw FileDescriptor.
                fd = getContentResolver().openFileDescriptor(recordFile.getDocumentFile().getUri(), "w");
                if (formatIndex == 1 || formatIndex == 2) {
                    recorder.setOutputParcel(fd);
                } else {
                    recorder.setOutputDescriptor(fd.getFileDescriptor());
                }
            }

            recorder.setListener(listener);

            // start runs only after prepare has succeeded; each failure logs the message of the
            // recorder error, or an empty string if there is none.
            if (!recorder.prepare()) {
                RecorderError error = recorder.getError();
                String message = (error != null) ? error.message : "";
                AppStateManager.getInstance().logEvent(this.recordId, EventType.RECORD_CALL_FAILED, getString(R.string.call_record_fail) + " " + message);
                this.failed = true;
            } else {
                if (!recorder.start()) {
                    RecorderError error = recorder.getError();
                    String message = (error != null) ? error.message : "";
                    AppStateManager.getInstance().logEvent(this.recordId, EventType.RECORD_CALL_FAILED, getString(R.string.call_record_fail) + " " + message);
                    this.failed = true;
                }
            }
            // MediaRecorder keeps its own copy of the descriptor once prepared, so ours is closed.
            if (fd != null && formatIndex != 1 && formatIndex != 2) {
                fd.close();
            }
        } catch (IllegalStateException isa) {
            new StringBuilder("[StartRecord] ISA [enum C++ != enum Android OS]: ").append(isa.getMessage());
            AppStateManager.getInstance().logEvent(this.recordId, EventType.RECORD_CALL_FAILED, getString(R.string.call_record_fail) + " " + isa.getLocalizedMessage());
            this.failed = true;
        } catch (IOException ioe) {
            new StringBuilder("[StartRecord] IOE: ").append(ioe.getMessage());
            AppStateManager.getInstance().logEvent(this.recordId, EventType.RECORD_CALL_FAILED, getString(R.string.call_record_fail) + " " + ioe.getLocalizedMessage());
            this.failed = true;
        } catch (Exception ie) {
            new StringBuilder("[StartRecord] IE: ").append(ie.getMessage());
            AppStateManager.getInstance().logEvent(this.recordId, EventType.RECORD_CALL_FAILED, getString(R.string.call_record_fail) + " " + ie.getLocalizedMessage());
            this.failed = true;
        }
    }

    private void registerAndStart() {
        boolean register = true;
        // Clears the failure flag left by the previous segment before the new one is tried.
        this.failed = false;
        StorageManager2 storageManager = new StorageManager2(this, AppConstants.CALLS_DB);
        register = storageManager.open();

        // If the calls database cannot be opened, nothing is inserted, and the failure branch at
        // the end logs the error and stops the service.
        if (!register) {
            storageManager.close();
            register = false;
        } else {
            recordId = new String(RandomNames.randomName());
            // Redraws until the id is unused, so each segment row gets a distinct id.
            while (storageManager.getStorage().existsByIdCall(recordId)) {
                recordId = new String(RandomNames.randomName());
            }

            RecordFile rfile;
            StorageType storageType = StorageType.Internal;
            int formatIndex = Preferences.getInstance(getApplicationContext()).getIntOrDefault("SET_OUTPUT_FORMAT", 0);
            long recordTime = this.callTime;
            String randomId = this.recordId;
            int index = this.segmentIndex;
            String extension = CallCost.getExtension(formatIndex);

            // Below API 21, the file always goes to the records directory derived from
            // PATH_RECORD_USER. The name is base path + segment index + id + extension; for
            // segment 2, id "abc" and an extension ".mp3", that is basePath + "2abc.mp3".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                rfile = new RecordFile();
                rfile.setDocumentFile(null);
                rfile.setBasePath(
                        FileUtils.getRecordsDir(this,
                                Preferences.getInstance(this).getStringOrDefault("PATH_RECORD_USER", ""), recordTime));

                rfile.setFileName(rfile.getBasePath() + index + randomId + extension);
            } else {
                String basePath = Preferences.getInstance(this).getStringOrDefault("PATH_RECORD_USER_LP", "");
                // On API 21+, an empty tree preference means the default records directory with a
                // plain path.
                if (basePath.equals("")) {
                    rfile = new RecordFile();
                    rfile.setDocumentFile(null);
                    rfile.setBasePath(
                            FileUtils.getRecordsDir(this, "", recordTime));

                    rfile.setFileName(rfile.getBasePath() + index + randomId + extension);

                } else {
                    Uri path = Uri.parse(basePath);
                    DocumentFile treeDir = DocumentFile.fromTreeUri(this, path);
                    // Looks up, and creates when absent, a "records" folder and then a folder
                    // named by the formatted call date inside the chosen tree.
                    DocumentFile recordsDir = treeDir.findFile("records");
                    if (recordsDir == null) {
                        recordsDir = treeDir.createDirectory("records");
                    }
                    String dateName = TimeFormatter.formatDate(recordTime);
                    DocumentFile dateDir = recordsDir.findFile(dateName);
                    if (dateDir == null) {
                        dateDir = recordsDir.createDirectory(dateName);
                    }

                    rfile = new RecordFile();
                    // The MIME type drops the first character of the extension, so an extension
                    // ".mp3" gives "audio/mp3".
                    DocumentFile docFile = dateDir.createFile("audio/" + extension.substring(1), index + randomId + extension);
                    // If the document cannot be created, the code falls back to a plain path in the
                    // default records folder (basePath is a tree URI, not a file path).
                    if (docFile == null) {
                        rfile.setDocumentFile(null);
                        rfile.setBasePath(
                                FileUtils.getRecordsDir(this, "", recordTime));

                        rfile.setFileName(rfile.getBasePath() + index + randomId + extension);
                    } else {
                        // For a document, basePath holds the date folder's URI and fileName is
                        // null; RecordFile.toString then shows the document URI.
                        rfile.setBasePath(dateDir.getUri().toString());
                        rfile.setDocumentFile(docFile);
                        rfile.setFileName(null);
                    }
                }
            }


            this.recordFile = rfile;
            // Builds a comma-joined settings string: channels, source, bit rate and sample rate,
            // then values specific to the format. With defaults and format 1, it is
            // "0,1,0,0,-1,-1,7". The OGG quality is scaled by 10 and truncated, so 0.5 gives 5.
            // Indexes outside 0–5 add nothing.
            String settings = Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBCHRCDCALL", "0");

            settings += "," + Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBSRCRCDCALL", "1");
            settings += "," + Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBBTRCDCALL", "0");
            settings += "," + Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBSTRCDCALL", "0");
            switch (formatIndex) {
                case 0:
                    settings += "," + Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBCDCCALL", "-1");
                    settings += "," + Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBOUTFCALL", "-1");
                    break;
                case 1:
                    settings += "," + Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBCDCCALL", "-1");
                    settings += "," + Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBOUTFCALL", "-1");
                    settings += "," + Preferences.getInstance(getApplicationContext()).getIntOrDefault("SET_MP3_QUALITY", 7);
                    break;
                case 2:
                    settings += "," + Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBCDCCALL", "-1");
                    settings += "," + Preferences.getInstance(getApplicationContext()).getStringOrDefault("MBOUTFCALL", "-1");
                    settings += "," + (int)(Preferences.getInstance(getApplicationContext()).getFloat("SET_OGG_QUALITY")*10f);
                    break;
                case 3:
                case 4:
                case 5:
                    settings += "," + DeviceUtils.getCodecId(formatIndex);
                    settings += "," + DeviceUtils.getCodecOption(formatIndex);
                    break;
            }

            // A document row stores its full URI and is marked Internal. A plain-path row stores
            // the base path and is marked External only while external storage is mounted. The
            // insert result decides whether recording starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (rfile.getDocumentFile() != null) {
                    storageType = StorageType.Internal;
                    register = storageManager.getStorage().insertRecordWithFullPath(this.callTime, this.callType,
                            this.phone, this.recordId, storageType, rfile.getDocumentFile().getUri().toString(), this.segmentIndex, settings, formatIndex);
                } else {
                    storageType = (FileUtils.isExternalStorageMounted() ? StorageType.External : StorageType.Internal);
                    register = storageManager.getStorage().insertRecord(this.callTime, this.callType,
                            this.phone, this.recordId, storageType, rfile.getBasePath(), this.segmentIndex, settings, formatIndex);
                }
            } else {
                // На версии ниже API 21, просто записываем в путь по дефолту.
                storageType = (FileUtils.isExternalStorageMounted() ? StorageType.External : StorageType.Internal);
                register = storageManager.getStorage().insertRecord(this.callTime, this.callType,
                        this.phone, this.recordId, storageType, rfile.getBasePath(), this.segmentIndex, settings, formatIndex);
            }

            storageManager.close();
            new StringBuilder("RegRecord ").append(recordId).append(" / ").append(true).append(" / ").append(register).append(" / ").append(rfile.getBasePath()).append(" / ").append(storageType);
        }

        // Registration failure logs, marks the segment failed and stops the service. Success
        // publishes currentPhone and logs a RECORDING_CALL event before the recorder starts.
        if (!register) {
            AppStateManager.getInstance().logEvent(recordId, EventType.RECORD_CALL_FAILED, getString(R.string.call_record_not_insert));
            this.failed = true;
            stopSelf();
        } else {
            currentPhone = this.phone;
            AppStateManager.getInstance().logEvent(recordId, EventType.RECORDING_CALL, getNotificationText());
            startRecording();
        }
    }

    /**
     * The text is built once and cached in description: incoming or outgoing wording followed by
     * the contact's name for the current phone.
     */
    private String getNotificationText() {
        if (description.equals("")) {
            if (this.callType == CallType.InCall) {
                description = getString(R.string.incoming) + " " + getString(R.string.call_to_you) + " ";
            } else {
                description = getString(R.string.outcoming)+ " " + getString(R.string.call_from_you)+" ";
            }
            Contact contact = ContactSource.getInstance().getContact(this, phone);
            description += contact.getName();
        }
        return description;
    }

    /**
     * A recorder reported an error: the segment counts as failed, so no end notice, question or
     * sync follows it.
     */
    final void handleRecordingFailure() {
        this.failed = true;
    }

    /**
     * The listener is detached before stop, reset and release run; the field is then nulled, so a
     * second call does nothing.
     */
    private void releaseRecorder() {
        if (recorder != null) {
            recorder.setListener(null);
            recorder.stop();
            recorder.reset();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Finalizes the current segment. Any pending delayed start is cancelled and the recorder
     * released. When a segment id exists, the file size is checked, and a kept segment gets its
     * row updated. The result flow follows: a test call, a save question, or an end notice with
     * sync. Exceptions are swallowed so callers such as onDestroy and onSegmentTick always
     * continue.
     */
    private void stopRecording() {
        try {
            boolean skipAfterRecording = false;
            if (pauseTimer != null) {
                pauseTimer.cancelTimer();
                pauseTimer = null;
            }
            new StringBuilder("StopRecord [").append(phone).append("] ... IsFailedLastRecord: ").append(failed);

            /* Остановка предыдущего сегмента записи */
            releaseRecorder();

            if (recordId != null && !recordId.equals("")) {
                long sizeRecord = FileUtils.getRecordSize(this.recordFile);
                // A size of -1 means the file was not found; below 7 bytes the record is treated
                // as empty. In both cases the database row is removed and the segment counts as
                // failed, so no end notice, question or sync follows for a deleted record.
                if (sizeRecord == -1) {
                    AppStateManager.getInstance().logEvent(this.recordId, EventType.RECORD_CALL_FAILED, getString(R.string.call_record_not_exits));

                    deleteRecord();
                    skipAfterRecording = true;
                    this.failed = true;
                } else if (sizeRecord < 7) {
                    AppStateManager.getInstance().logEvent(this.recordId, EventType.RECORD_CALL_FAILED, getString(R.string.call_record_len_is_zero));

                    deleteRecord();
                    skipAfterRecording = true;
                    this.failed = true;
                }

                if (!skipAfterRecording) {
                    if (recordId != null && !recordId.equals("")) {

                        StorageManager2 storageManager = new StorageManager2(this, AppConstants.CALLS_DB);
                        boolean bd_open = storageManager.open();

                        boolean updateBd = false;
                        if (bd_open) {

                            // The duration is the finish time minus callTime; for example,
                            // callTime 1000 and finish 61000 store 60000, in the units
                            // TimeFormatter.currentTime uses.
                            long finishTime = TimeFormatter.currentTime();

                            HashMap<String, String> values = new HashMap<String, String>();
                            values.put("time_update", String.valueOf(finishTime));
                            values.put("duration_record", String.valueOf(finishTime - this.callTime));

                            updateBd = storageManager.getStorage().updateRecord(recordId, values);
                            storageManager.close();

                            new StringBuilder("UnRegRecord ").append(recordId).append(" / BdInit: ").append(bd_open).append(" / UpdateBd: ").append(updateBd);
                            this.callTime = TimeFormatter.currentTime();
                        }
                    }

                    // Set for every segment kept after the size check, even if the row update did
                    // not run.
                    Preferences.getInstance(this).putBoolean("NEW_CALL_RECORD", true);

                }

                // Test-call mode is cleared after one segment, so only that segment opens the
                // result screen; the screen receives the id and the failed flag.
                if (Preferences.getInstance(this).getBooleanOrDefault("SET_IS_TEST_CALL", false)) {
                    Preferences.getInstance(this).putBoolean("SET_IS_TEST_CALL", false);

                    try {
                        Intent intent = new Intent(this, w_result_test_call.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("EXTRA_IDCALL", this.recordId);
                        intent.putExtra("EXTRA_STRING_RESULT_TYPE", this.failed);
                        startActivity(intent);
                    } catch (Exception e) {
                        new StringBuilder("Error run test call result: ").append(e.getLocalizedMessage());
                    }

                    if (!this.failed) {
                        AppStateManager.getInstance().logEvent(this.recordId, EventType.END_RECORD_CALL, getNotificationText());
                    }

                } else {
                    // Without a failure, a save question is shown if enabled: a notification on
                    // API 21+, or an activity on older versions. Otherwise the end is logged and
                    // sync runs at once.
                    if (!this.failed) {

                        boolean needQuestion = Preferences.getInstance(this).getBooleanOrDefault("QUESTION_SAVE_RECORD", false);
                        if (needQuestion) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                //>=5.0. Show rich notification
                                AppNotifier.getInstance(this).showSaveCallNotification(this.recordId);
                            } else {
                                // <=4.4. Show activity
                                AppStateManager.getInstance().logEvent(this.recordId, EventType.END_RECORD_CALL, getNotificationText());
                                try {
                                    Intent intent = new Intent(this, w_question.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("EXTRA_QUESTION_ID_CALL", this.recordId);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    new StringBuilder("Error run question: ").append(e.getLocalizedMessage());
                                }
                            }
                        } else {
                            AppStateManager.getInstance().logEvent(this.recordId, EventType.END_RECORD_CALL, getNotificationText());
                            new SyncManager(getApplicationContext()).syncIfEnabled(this.recordId);
                        }
                    }
                }
                // The stored deletion rule of CallRecordsDeleter runs after every segment that did
                // not fail.
                if (!this.failed) {
                    new CallRecordsDeleter(getApplicationContext()).runStoredRule();
                }
            }
            currentPhone = "";
        } catch (Exception e) {
            new StringBuilder("StopRecord failed:").append(e.getMessage());
        }
    }

    /**
     * Removes the current segment's row by recordId; the manager is closed whether or not it
     * opened.
     */
    private void deleteRecord() {
        StorageManager2 storageManager = new StorageManager2(this, AppConstants.CALLS_DB);
        if (storageManager.open()) {
            storageManager.getStorage().deleteByIdCall(recordId);
        }
        storageManager.close();
    }

    /**
     * Runs on the Timer thread and is synchronized with onDestroy. Each call adds one tick, and on
     * every recordLimit-th tick the segment is finalized and the next one registered with index +
     * 1. With recordLimit 20, splits happen at ticks 20, 40, 60 and so on.
     */
    public final synchronized void onSegmentTick() {
        try {
            this.counter++;

            // A tick that waited for onDestroy finds the timer gone and starts nothing.
            if (this.counter % recordLimit == 0 && this.counter != 0 && timer != null) {
                stopRecording();
                this.segmentIndex++;
                registerAndStart();
            }
        } catch (Exception e) {
            new StringBuilder("XRun failed: ").append(e.getLocalizedMessage());
        }
    }

    /**
     * The service is only started, never bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public synchronized void onDestroy() {
        // The last segment is finalized before the timer is cancelled; a tick runs before or after
        // this, never during it.
        stopRecording();
        // Resets segment numbering so a later start begins again at 0.
        this.segmentIndex = 0;
        if (timer != null) {
            new StringBuilder("Thread is close for destroy: ").append(Integer.toHexString(timer.hashCode()));
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        processIntent(intent);
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        processIntent(intent);
        // START_STICKY lets the system recreate the service with a null intent, which
        // processIntent answers by stopping the service.
        return Service.START_STICKY;
    }
}
