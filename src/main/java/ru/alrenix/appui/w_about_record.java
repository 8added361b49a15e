/*
 * Shows one stored call recording: onCreate loads the record by id from the calls database, taking
 * the id from saved state or else from the launching intent, and onResume fills in the contact,
 * recording settings, file size, cost and per-phone statistics. The audio file plays through a
 * MediaPlayer whose position is mirrored on a seek bar in percent, refreshed by a handler loop
 * while playback runs. _lastPositionMedia carries the playback position across onPause and saved
 * state, and the next player start consumes it. Statistics are set up on the calling thread,
 * computed on a separate thread by InfoStatRunnable, and drawn by paintStatResult. InitForPlay
 * must run before any play or end call because it assigns playButton.
 */
package ru.alrenix.appui;

import ru.alrenix.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import ru.alrenix.appui.common.CallRecordAdapter;
import ru.alrenix.app.AppNotifier;
import ru.alrenix.call.CallCost;
import ru.alrenix.call.CallType;
import ru.alrenix.contacts.Contact;
import ru.alrenix.contacts.ContactSource;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.device.DeviceUtils;
import ru.alrenix.device.FileUtils;
import ru.alrenix.device.TimeFormatter;
import ru.alrenix.prefs.Preferences;

/**
 * Implements the seek bar callbacks so that dragging the slider pauses playback, previews the
 * target time and then seeks the player by percent.
 */
public class w_about_record extends w_base implements SeekBar.OnSeekBarChangeListener{
    /**
     * Key for the record id, used both as the intent extra and as the saved-state key; the value
     * is passed to getRecordByIdCall.
     */
    public static final String EXTRA_ID_RECORD_FOR_VIEW = "EXTRA_ID_RECORD_FOR_VIEW";

    /**
     * Stays null when no id was given or the database could not be opened; onResume then shows an
     * error dialog instead of building the UI.
     */
    CallRecord _itemCallRecord;
    private SeekBar playSeek;
    private ImageView playButton;
    private TextView stateSeek;
    /**
     * Playback position in milliseconds, with 0 meaning start from the beginning; closeMediaPlayer
     * sets it and startMediaPlayer seeks to it once and then clears it.
     */
    private int _lastPositionMedia = 0;
    final Handler _handler = new Handler();
    /**
     * Assigned in onCreateOptionsMenu; changeMenuItems dereferences all four, so it must not run
     * before the menu exists.
     */
    private MenuItem menuAddFavorite, menuDelFavorite, menuComment, menuRemove;

    /**
     * Wires the play button and shows the record's total length, plus the restored position when
     * one was saved before recreation.
     */
    private void InitForPlay() {
        playButton = (ImageView) findViewById(R.id.audioPlayButton);
        playButton.setOnClickListener(new PlayClickListener(this));

        TextView textView = (TextView) findViewById(R.id.duration);
        if (textView != null && _itemCallRecord != null) {
            textView.setText(" / " + TimeFormatter.formatDuration(_itemCallRecord.getDuration()));
            textView.setTypeface(w_base.getMainTextStyle(TypeTextStyle.normal));
        }

        stateSeek = (TextView) findViewById(R.id.stateSeek);
        if (stateSeek!=null){
            stateSeek.setTypeface(w_base.getMainTextStyle(TypeTextStyle.normal));
            // formatDuration is given seconds here, so the millisecond position is divided by
            // 1000: a stored 95000 shows as 95 seconds.
            if (_lastPositionMedia != 0)
                stateSeek.setText(TimeFormatter.formatDuration(_lastPositionMedia / 1000));
        }
    }

    /**
     * Runs on every onResume and assumes _itemCallRecord is not null, which onResume checks before
     * calling it.
     */
    private void InitUI() {
        Contact contact = ContactSource.getInstance().getContact(this, _itemCallRecord.getPhone());
        TextView Name=(TextView) findViewById(R.id.title);
        TextView Phone=(TextView) findViewById(R.id.phone);
        TextView Duration=(TextView) findViewById(R.id.Duration);
        TextView NameTitle=(TextView) findViewById(R.id.name);

        Name.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
        Phone.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
        Duration.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));

        // When the contact name equals the number, only one line is shown, so the phone row is
        // hidden rather than repeating the same text.
        if (contact.getName().equals(contact.getNumber())){
            Name.setText(contact.getName());
            Phone.setVisibility(View.GONE);
        } else {
            Name.setText(contact.getName());
            Phone.setVisibility(View.VISIBLE);
            Phone.setText(contact.getNumber());
        }
        NameTitle.setText(getString(R.string.title_activiy_about_caller) + " " + contact.getName());
        Duration.setText(TimeFormatter.formatDuration(_itemCallRecord.getDuration()));

        ImageView iconCall = (ImageView) findViewById(R.id.ic_call);
        // Only a positive contact id gets a photo lookup; otherwise, or when no photo comes back,
        // a default avatar is picked from defAvatars by the contact's name bucket.
        if (contact.getId() > 0) {
            Bitmap photo = ContactSource.getInstance().getPhoto(this, contact.getId());
            if (photo != null) {
                iconCall.setImageBitmap(photo);
            } else {
                iconCall.setImageBitmap(BitmapFactory.decodeResource(getResources(), CallRecordAdapter.defAvatars[contact.getNameBucket()]));
            }
        } else {
            iconCall.setImageBitmap(BitmapFactory.decodeResource(getResources(), CallRecordAdapter.defAvatars[contact.getNameBucket()]));
        }

        this.<TextView>findViewById(R.id.format_caption1).setTypeface(w_base.getCardTextStyle(TypeTextStyle.bold));
        this.<TextView>findViewById(R.id.format_caption2).setTypeface(w_base.getCardTextStyle(TypeTextStyle.bold));
        this.<TextView>findViewById(R.id.format_caption3).setTypeface(w_base.getCardTextStyle(TypeTextStyle.bold));
        this.<TextView>findViewById(R.id.format_caption4).setTypeface(w_base.getCardTextStyle(TypeTextStyle.bold));
        this.<TextView>findViewById(R.id.format_caption5).setTypeface(w_base.getCardTextStyle(TypeTextStyle.bold));
        this.<TextView>findViewById(R.id.format_caption6).setTypeface(w_base.getCardTextStyle(TypeTextStyle.bold));
        this.<TextView>findViewById(R.id.format_caption7).setTypeface(w_base.getCardTextStyle(TypeTextStyle.bold));
        this.<TextView>findViewById(R.id.format_caption8).setTypeface(w_base.getCardTextStyle(TypeTextStyle.bold));

        TextView rate = (TextView)findViewById(R.id.rate);
        TextView bitrate = (TextView)findViewById(R.id.bitrate);
        TextView channels = (TextView)findViewById(R.id.channels);
        TextView gain = (TextView)findViewById(R.id.gain);
        TextView encoder = (TextView)findViewById(R.id.encoder);
        TextView format = (TextView)findViewById(R.id.format);
        TextView cost = (TextView)findViewById(R.id.cost);
        TextView fileSize = (TextView)findViewById(R.id.size);
        TextView txFormat = (TextView)findViewById(R.id.txFormat);

        rate.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
        bitrate.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
        channels.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
        gain.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
        encoder.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
        format.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
        cost.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
        fileSize.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
        txFormat.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));

        // The settings string is a comma list in the order RecCall writes it (channels, source,
        // bit rate, sample rate, codec, output format), which tvs follows; position 6 holds an
        // extra value used only for formats 1 and 2.
        String[] splitSet = _itemCallRecord.getSets().split(",");
        // tvs, _arrays and _vals are parallel by index: entry i of the settings string is looked
        // up among the codes in _vals[i], and the label at the same position in _arrays[i] is
        // shown in tvs[i].
        TextView[] tvs = new TextView[] { channels, gain, bitrate, rate, encoder, format };
        String[][] _arrays = new String[][] {
                getResources().getStringArray(R.array.value_chanels),
                getResources().getStringArray(R.array.value_gain),
                getResources().getStringArray(R.array.value_bitrates),
                getResources().getStringArray(R.array.value_rates),
                DeviceUtils.buildEncoderList(getString(R.string.ar_dev_encoder)).split(","),
                DeviceUtils.buildFormatList(getString(R.string.ar_dev_encoder)).split(",")
        };
        // Code lists to match against; a match at position ic is shown with _arrays[i][ic], so
        // each label list needs at least as many entries as its code list.
        String[][] _vals = new String[][] {
                getResources().getStringArray(R.array.chanels),
                getResources().getStringArray(R.array.gain),
                getResources().getStringArray(R.array.bitrates),
                getResources().getStringArray(R.array.rates),
                DeviceUtils.getRecordFormats().split(","),
                DeviceUtils.getEncoderList().split(",")
        };

        // For example, if splitSet[3] is "7" and the third entry of _vals[3] parses to 7, ic ends
        // at 2 and the rate field shows _arrays[3][2].
        for (int i = 0; i < tvs.length; i++){
            // -1 marks a setting that is missing or not a number; such fields fall to the else
            // branch and show the first label.
            int set = -1;
            if (splitSet.length > i) {
                try {
                    set = Integer.parseInt(splitSet[i]);
                } catch (Exception e) {}
            }

            if (set >= 0) {
                int ic = 0;
                for (; ic < _vals[i].length; ic++) {
                    // Code entries that fail to parse count as 0, so a stored setting of 0 matches
                    // the first of them.
                    int code = 0;
                    try {
                        code = Integer.parseInt(_vals[i][ic]);
                    } catch (Exception e) {
                    }

                    if (code == set)
                        break;
                }
                // unknown value: show the first entry
                if (ic >= _vals[i].length)
                    ic = 0;
                // For formats 1 and 2 the encoder and format fields (i 4 and 5) show "---"; format
                // 2 also shows "---" for the bit rate (i 2).
                if ((_itemCallRecord.getFormat() == 1 || _itemCallRecord.getFormat() == 2) && (i >= 4 || (i == 2 && _itemCallRecord.getFormat() == 2))) {
                    tvs[i].setText("---");
                } else {
                    tvs[i].setText(_arrays[i][ic]);
                }
            } else {
                // Same "---" rule as above, applied when the setting is missing.
                if ((_itemCallRecord.getFormat() == 1 || _itemCallRecord.getFormat() == 2) && (i >= 4 || (i == 2 && _itemCallRecord.getFormat() == 2))) {
                    tvs[i].setText("---");
                } else {
                    tvs[i].setText(_arrays[i][0]);
                }
            }
        }

        // CallCost wraps the record's file: it supplies the cost text and the size, which is -1
        // when the file cannot be found, and later the playback stream.
        CallCost audioFile = new CallCost(this, _itemCallRecord);
        cost.setText(audioFile.getDescription());
        long size = audioFile.getSize();
        if (size != -1) {
            fileSize.setText(FileUtils.formatSize(size));
        } else {
            fileSize.setText(getString(R.string.ar_file_not_found));
        }

        // Extra detail appended to the format label, read from settings position 6 for formats 1
        // and 2 only.
        String add_txt = "";
        if (_itemCallRecord.getFormat() == 1) {
            if (splitSet.length > 6) {
                try {
                    add_txt = " (" + getString(R.string.ar_silence_c) + ": " + splitSet[6] + ")";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (_itemCallRecord.getFormat() == 2) {
            if (splitSet.length > 6) {
                try {
                    // The stored value is shown one higher, so a stored 4 displays as 5.
                    int idx = Integer.parseInt(splitSet[6]) + 1;
                    add_txt = " (" + getString(R.string.ar_frames_c) + ": " + idx + ")";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // The first character of the format label is dropped before the extra detail is appended.
        txFormat.setText(CallCost.getFormatLabel(_itemCallRecord.getFormat()).substring(1) + add_txt);

        Button viewFile = (Button) findViewById(R.id.btn1);
        if (viewFile != null) {
            viewFile.setOnClickListener(new ViewFileClickListener(this, audioFile));
        }

        ImageView ib_add_contact = (ImageView) findViewById(R.id.ib_add_contact);
        ib_add_contact.setOnClickListener(new CallClickListener(this));

        // Statistics are started last, after the record's own fields are filled in.
        calculateStat(contact.getNumber());
    }

    /**
     * Prepares the slider and time text before the first start; the slider's max is 100, so its
     * progress is always a percentage of the track.
     */
    private void beforePlayUi(){
        if (stateSeek == null) {
            stateSeek = (TextView) findViewById(R.id.stateSeek);
        }
        stateSeek.setText("00:00");
        stateSeek.setTypeface(w_base.getMainTextStyle(TypeTextStyle.normal));
        if (_lastPositionMedia != 0)
            stateSeek.setText(TimeFormatter.formatDuration(_lastPositionMedia / 1000));

        if (playSeek == null){
            playSeek = (SeekBar) findViewById(R.id.playSlider);
            playSeek.setMax(100);
            playSeek.setOnSeekBarChangeListener(this);
            playSeek.setProgress(0);
        }
        // The pause icon is set before the player is created, so it shows as soon as playback is
        // requested.
        playButton.setImageResource(R.drawable.pause);
    }

    /**
     * Shows the loading panel and runs InfoStatRunnable on a new thread; the favourite menu
     * actions call it again after each change.
     */
    private void calculateStat(String phone) {
        statProgressControl(true);
        new Thread(new InfoStatRunnable(this, phone)).start();
    }

    /**
     * The Black theme uses the plain icons and every other theme uses the _w variants; the add and
     * remove favourite items are never both visible.
     */
    private void changeMenuItems(){

        menuRemove.setIcon((w_base.getTypeColorTheme() == TypeColorTheme.Black ? R.drawable.ic_delete : R.drawable.ic_delete_w));

        if (_itemCallRecord != null) {
            menuAddFavorite.setVisible(!_itemCallRecord.isFavourite());
            menuDelFavorite.setVisible(_itemCallRecord.isFavourite());
        } else {
            menuAddFavorite.setVisible(false);
            menuDelFavorite.setVisible(false);
        }

        menuComment.setIcon((w_base.getTypeColorTheme() == TypeColorTheme.Black ? R.drawable.ic_comment : R.drawable.ic_comment_w));
        menuAddFavorite.setIcon((w_base.getTypeColorTheme() == TypeColorTheme.Black ? R.drawable.ic_star_add : R.drawable.ic_star_add_w));
        menuDelFavorite.setIcon((w_base.getTypeColorTheme() == TypeColorTheme.Black ? R.drawable.ic_star_remove : R.drawable.ic_star_remove_w));
    }

    /**
     * Playing a record that is flagged invisible clears the flag in memory and writes is_new = 0;
     * close is called even when open failed, and the play toggle runs either way.
     */
    final void clickPlayButton() {
        if (_itemCallRecord != null) {
            if (_itemCallRecord.isInvisible()) {  // когда нажимаем на проигрывание а файл невидимы - делаем видимым
                _itemCallRecord.setInvisible(false);
                StorageManager2 db = new StorageManager2(this, AppConstants.DB_CALLS_WRITE);
                if (db.open()) {
                    // Fields map column names to string values for updateRecord.
                    HashMap fields = new HashMap();
                    fields.put("is_new", "0");
                    db.getStorage().updateRecord(_itemCallRecord.getIdCall(), fields);
                }
                db.close();
            }
            pauseCurrentRecord();
        }
    }

    /**
     * Saves the current position before releasing the player, so the next play resumes where it
     * stopped; any exception from the player here is printed and otherwise ignored.
     */
    private void closeMediaPlayer() {
        try {
            if (mediaPlayerRecord != null) {
                _lastPositionMedia = mediaPlayerRecord.getCurrentPosition();

                mediaPlayerRecord.pause();
                mediaPlayerRecord.stop();
                mediaPlayerRecord.reset();
                mediaPlayerRecord.release();
                mediaPlayerRecord = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the play icon back and resets both the slider and the time text, because
     * updateProgressRecord(0) writes 0 and "00:00".
     */
    final void endPlayRecord() {
        playButton.setImageResource(R.drawable.play);
        updateProgressRecord(0);
    }

    /**
     * Runs the database query and the file size checks on the calling thread. If the database does
     * not open or returns null, the defaults set in RecordInfoStat ("0 b", "00:00", 0) are
     * returned.
     */
    final RecordInfoStat infoStat(String filterPhone) {
        RecordInfoStat stat = new RecordInfoStat(this);
        stat.phoneFilter = filterPhone;
        StorageManager2 db = new StorageManager2(this, AppConstants.DB_CALLS);
        if (db.open()) {
            List<CallRecord> recs = db.getStorage().getRecordsByPhone(filterPhone, false);
            if (recs != null) {
                // Buckets: 0 is incoming, 1 is any other call type, 2 is incoming favourites and 3
                // is other favourites. A favourite is also counted in its base bucket, so two
                // incoming calls of 30 and 45 seconds, one of them a favourite, give incomingCount
                // 2, an incoming duration of 75 and favouriteCount 1.
                int[] count = new int[] { 0, 0, 0, 0 };
                int[] duration = new int[] { 0, 0, 0, 0 };
                long[] sizes = new long[] { 0, 0, 0, 0 };
                for (CallRecord rec : recs) {

                    if (rec.getCallType() == CallType.InCall) {
                        count[0]++;
                        duration[0] += rec.getDuration();
                        // getSize returns -1 for a missing file, which adds nothing.
                        sizes[0] += Math.max(0, new CallCost(this, rec).getSize());
                        if (rec.isFavourite()) {
                            count[2]++;
                            duration[2] += rec.getDuration();
                            sizes[2] += Math.max(0, new CallCost(this, rec).getSize());
                        }
                    } else {
                        count[1]++;
                        duration[1] += rec.getDuration();
                        sizes[1] += Math.max(0, new CallCost(this, rec).getSize());
                        if (rec.isFavourite()) {
                            count[3]++;
                            duration[3] += rec.getDuration();
                            sizes[3] += Math.max(0, new CallCost(this, rec).getSize());
                        }
                    }
                }

                stat.totalCount = count[0] + count[1];
                stat.favouriteCount = count[2] + count[3];
                stat.incomingCount = count[0];
                stat.outgoingCount = count[1];

                stat.totalSize = FileUtils.formatSize(sizes[0] + sizes[1]);
                stat.incomingSize = FileUtils.formatSize(sizes[0]);
                stat.outgoingSize = FileUtils.formatSize(sizes[1]);
                stat.favouriteSize = FileUtils.formatSize(sizes[2] + sizes[3]);

                stat.totalDuration = TimeFormatter.formatDuration(duration[0] + duration[1]);
                stat.incomingDuration = TimeFormatter.formatDuration(duration[0]);
                stat.outgoingDuration = TimeFormatter.formatDuration(duration[1]);
                stat.favouriteDuration = TimeFormatter.formatDuration(duration[2] + duration[3]);
            }
        }
        db.close();
        return stat;
    }

    /**
     * Null whenever no player exists; pauseCurrentRecord uses this to decide whether to create
     * one.
     */
    private MediaPlayer mediaPlayerRecord = null;
    /**
     * Drives the progress polling loop posted by startThreadMonitorRecord.
     */
    private final Handler handler = new Handler();
    /**
     * Remembers whether playback was running when a drag began, so that only then is it resumed
     * when the drag ends.
     */
    private boolean IsPlayingBeforeTouchTrack = false;

    /**
     * Hides the loading panel and fills in the four summary lines as size / duration / count. A
     * null stat shows error text and detaches the filter button listener, so a tap on the button
     * does nothing.
     */
    final void paintStatResult(RecordInfoStat stat) {
        statProgressControl(false);
        TextView tv_total = (TextView) findViewById(R.id.incomingtotal);
        TextView tv_incoming = (TextView) findViewById(R.id.incoming);
        TextView tv_outgoing = (TextView) findViewById(R.id.outgoing);
        TextView tv_favourite = (TextView) findViewById(R.id.missed);
        tv_total.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
        tv_incoming.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
        tv_outgoing.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
        tv_favourite.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));

        Button openFilter = (Button) findViewById(R.id.btnInfoStat);
        if (stat != null) {
            tv_total.setText(stat.totalSize + " / " + stat.totalDuration + " / " + stat.totalCount);
            tv_incoming.setText(stat.incomingSize + " / " + stat.incomingDuration + " / " + stat.incomingCount);
            tv_outgoing.setText(stat.outgoingSize + " / " + stat.outgoingDuration + " / " + stat.outgoingCount);
            tv_favourite.setText(stat.favouriteSize + " / " + stat.favouriteDuration + " / " + stat.favouriteCount);

            openFilter.setOnClickListener(new OpenFilterClickListener(this, stat));
        } else {
            tv_total.setText("Statistics error!");
            tv_incoming.setText("!!!");
            tv_outgoing.setText("!!!");
            tv_favourite.setText("!!!");

            openFilter.setOnClickListener(null);
        }
    }

    /**
     * Three-way toggle: pause a running player, resume a paused one and restart its monitor, or,
     * when there is no player, prepare the UI and create one.
     */
    private void pauseCurrentRecord() {

        if (mediaPlayerRecord != null && mediaPlayerRecord.isPlaying()) {
            mediaPlayerRecord.pause();
            playButton.setImageResource(R.drawable.play);
        } else if (mediaPlayerRecord != null && !mediaPlayerRecord.isPlaying()) {
            mediaPlayerRecord.start();
            playButton.setImageResource(R.drawable.pause);
            startThreadMonitorRecord();
        } else {
            beforePlayUi();

            startMediaPlayer(_itemCallRecord);
        }
    }

    /**
     * Long snackbar anchored to the main coordinator layout, with an OK action.
     */
    final void showTextMessage(String message) {
        CoordinatorLayout coordinator = (CoordinatorLayout) findViewById(R.id.main_content);
        Snackbar snackbar = Snackbar.make(coordinator, message, Snackbar.LENGTH_LONG);
        snackbar.setAction("OK", new EmptyClickListener(this));
        snackbar.show();
    }

    /**
     * Opens the record file and starts playback; every failure is reported in a snackbar and
     * releases the player created so far, so the next tap builds a new one.
     */
    private void startMediaPlayer(CallRecord rec) {
        // started becomes true only after start() succeeds; the finally block releases any player
        // that did not get that far, so mediaPlayerRecord is never left pointing at a failed
        // player.
        boolean started = false;
        try {
            FileInputStream file = new CallCost(this, rec).openRecordStream();
            mediaPlayerRecord = new MediaPlayer();
            mediaPlayerRecord.setDataSource(file.getFD());
            // MediaPlayer lets the caller close the descriptor once setDataSource returns, so the
            // stream is closed right away.
            file.close();
            mediaPlayerRecord.prepare();
            mediaPlayerRecord.start();
            started = true;
            mediaPlayerRecord.setOnCompletionListener(new PlayCompletionListener(this));

            // The saved position is applied once and then cleared, so a later play starts from the
            // beginning unless closeMediaPlayer saves a new position.
            if (_lastPositionMedia != 0) {
                mediaPlayerRecord.seekTo(_lastPositionMedia);
                _lastPositionMedia = 0;
            }

            startThreadMonitorRecord();
        } catch (FileNotFoundException e) {
            showTextMessage(getString(R.string.error_for_playing_file) + " " + e.getLocalizedMessage());
        } catch (IllegalStateException e) {
            showTextMessage(getString(R.string.error_for_playing_file) + " " + e.getLocalizedMessage());
        } catch (IOException e) {
            showTextMessage(getString(R.string.error_for_playing_file) + " " + e.getLocalizedMessage());
        } catch (IllegalArgumentException e) {
            showTextMessage(getString(R.string.error_for_playing_file) + " " + e.getLocalizedMessage());
        } catch (Exception e) {
            showTextMessage(getString(R.string.error_for_playing_file) + " " + e.getLocalizedMessage());
        } finally {
            if (!started && mediaPlayerRecord != null) {
                mediaPlayerRecord.release();
                mediaPlayerRecord = null;
            }
        }

    }

    /**
     * Updates the slider from the player and schedules StartMonitorRunnable after 500 ms; nothing
     * is posted unless the player exists and is playing.
     */
    final void startThreadMonitorRecord() {
        if (mediaPlayerRecord != null && mediaPlayerRecord.isPlaying()) {
            updateProgressRecord(-1);
            handler.postDelayed(new StartMonitorRunnable(this), 500);
        }
    }

    /**
     * Exactly one of the two panels is visible: the progress panel while loading, the statistics
     * panel otherwise.
     */
    private void statProgressControl(boolean isShowPB) {
        LinearLayout linearStat = (LinearLayout) findViewById(R.id.statlinearfirst);
        LinearLayout linearStatProgress = (LinearLayout) findViewById(R.id.statlineardalays);
        linearStatProgress.setVisibility(isShowPB ? View.VISIBLE : View.GONE);
        linearStat.setVisibility(isShowPB ? View.GONE : View.VISIBLE);
    }

    /**
     * A negative argument reads the live position, for example 30000 ms of 120000 ms gives
     * progress 25, and shows the elapsed time. Any other value is written to the slider as is, and
     * the time text is reset to "00:00".
     */
    private void updateProgressRecord(int progress) {

        if (playSeek == null) {
            playSeek = (SeekBar) findViewById(R.id.playSlider);
            playSeek.setOnSeekBarChangeListener(this);
        }

        if (progress < 0) {
            int position = mediaPlayerRecord.getCurrentPosition();
            int duration = mediaPlayerRecord.getDuration();
            int percent = position * 100 / duration;
            playSeek.setProgress(percent);
        } else {
            playSeek.setProgress(progress);
        }


        if (stateSeek != null) {
            if (progress < 0)
                stateSeek.setText(TimeFormatter.formatDuration(mediaPlayerRecord.getCurrentPosition() / 1000));
            else
                stateSeek.setText("00:00");
        }
    }

/**
 * Restores the record id and the playback position from saved state when there is one; otherwise
 * it takes the id from the intent and starts at 0.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_about);
    if (Preferences.getInstance(this).getBooleanOrDefault("KEEP_ON_SCREEN_BY_PLAY", false)) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

    toolbar.setNavigationOnClickListener(new BackClickListener(this));

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);

    _lastPositionMedia = savedInstanceState != null ? savedInstanceState.getInt("MEDIA_PROGRESS") : 0;
    String idRecord = savedInstanceState != null ? savedInstanceState.getString(EXTRA_ID_RECORD_FOR_VIEW) : getIntent().getStringExtra(EXTRA_ID_RECORD_FOR_VIEW);

    // An empty id, which onSaveInstanceState writes when no record was loaded, skips the database,
    // so _itemCallRecord stays null.
    if (idRecord != null && !idRecord.equals("")) {

        StorageManager2 db = new StorageManager2(this, AppConstants.DB_CALLS);
        if (db.open()) {
            _itemCallRecord = db.getStorage().getRecordByIdCall(idRecord);
        }
        db.close();
    }
    overridePendingTransition(R.anim.fade_in, R.anim.hold);
    // Runs after the record is loaded because it reads the record's duration.
    InitForPlay();
}

    /**
     * Keeps references to the four items so changeMenuItems can update their icons and visibility
     * later.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_about, menu);

        menuAddFavorite = menu.findItem(R.id.action_start_favourite);
        menuDelFavorite = menu.findItem(R.id.action_stop_favourite);
        menuComment = menu.findItem(R.id.action_comment);
        menuRemove = menu.findItem(R.id.action_event_remove);

        changeMenuItems();

        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Home goes back and returns true. Other items act only when a record is loaded, and then
     * still fall through to the base class result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            if (_itemCallRecord != null) {
                switch (item.getItemId()) {
                    // On a successful update the local flag and the menu follow the database; the
                    // statistics are recomputed whether or not the update succeeded.
                    case R.id.action_stop_favourite: {
                        StorageManager2 db = new StorageManager2(this, AppConstants.DB_CALLS_WRITE);
                        if (db.open()) {
                            HashMap fields = new HashMap();
                            fields.put("is_fav", "0");
                            if (db.getStorage().updateRecord(_itemCallRecord.getIdCall(), fields)) {
                                _itemCallRecord.setFavourite(false);
                                changeMenuItems();
                                showTextMessage(getString(R.string.record_from_fav_now));
                            } else {
                                showTextMessage(getString(R.string.error_save_add_favorite));
                            }
                        } else {
                            showTextMessage(getString(R.string.error_connect_db));
                        }
                        db.close();
                        calculateStat(_itemCallRecord.getPhone());
                        break;
                    }
                    // Mirrors the removal case above, with is_fav set to 1.
                    case R.id.action_start_favourite: {
                        StorageManager2 db = new StorageManager2(this, AppConstants.DB_CALLS_WRITE);
                        if (db.open()) {
                            HashMap fields = new HashMap();
                            fields.put("is_fav", "1");
                            if (db.getStorage().updateRecord(_itemCallRecord.getIdCall(), fields)) {
                                _itemCallRecord.setFavourite(true);
                                changeMenuItems();
                                showTextMessage(getString(R.string.record_add_to_fav));
                            } else {
                                showTextMessage(getString(R.string.error_save_add_favorite));
                            }
                        } else {
                            showTextMessage(getString(R.string.error_connect_db));
                        }
                        db.close();
                        calculateStat(_itemCallRecord.getPhone());
                        break;
                    }
                    // Asks for confirmation; DeleteRecordCallback is attached only to the positive
                    // button.
                    case R.id.action_event_remove: {

                        new MaterialDialog.Builder(this)
                                .content(R.string.message_delete_all2)
                                .onPositive(new DeleteRecordCallback(this)).positiveText(R.string.delete_btn)
                                .negativeText(R.string.no_btn)
                                .show();
                        break;
                    }
                    // The record time is stored in seconds and multiplied by 1000 for formatting;
                    // the input is prefilled with the current comment.
                    case R.id.action_comment: {
                        new MaterialDialog.Builder(this)
                                .title(R.string.action_comment)
                                .negativeText(R.string.dialog_cancel_btn)
                                .content(getString(R.string.ar_from_c) + " " + TimeFormatter.formatDateTime(this, _itemCallRecord.getTime() * 1000L))
                                .inputType(InputType.TYPE_CLASS_TEXT)
                                .input(getString(R.string.ar_comment_hint), _itemCallRecord.getComment(), new CommentInputCallback(this)).show();
                        break;
                    }
                }
            }

            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Releasing the player here keeps its position in _lastPositionMedia, which
     * onSaveInstanceState then stores.
     */
    @Override
    protected void onPause() {
        closeMediaPlayer();
        overridePendingTransition(R.anim.hold, R.anim.end_exit_activiy_anim);
        super.onPause();
    }

    /**
     * Handles user drags only: it previews the target time without seeking. For example, a
     * duration of 120000 ms at 25 percent gives 30000 ms, shown as 30 seconds.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
        if (fromTouch) {
            if (stateSeek != null && mediaPlayerRecord != null) {
                int position = seekBar.getProgress();
                int duration = mediaPlayerRecord.getDuration();
                int millis = duration * position / 100;
                stateSeek.setText(TimeFormatter.formatDuration(millis / 1000));
            }
        }
    }

    /**
     * Sets the title by call direction, clears the notification keyed by the record id, and
     * rebuilds the UI on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (_itemCallRecord != null) {
            setTitle(_itemCallRecord.getCallType() == CallType.InCall ? R.string.ar_for_in : R.string.ar_for_out);
            getSupportActionBar().setSubtitle(TimeFormatter.formatDateTime(this, _itemCallRecord.getTime() * 1000L));

            AppNotifier.getInstance(this).cancelNotification(_itemCallRecord.getIdCall());
            InitUI();
        } else {
            setTitle("Error get info for record!");
            new MaterialDialog.Builder(this)
                    .title(R.string.dialog_error)
                    .content(R.string.error_getting_record)
                    .show();
        }
    }

    /**
     * Writes an empty id when no record is loaded, which onCreate treats the same as no id.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(EXTRA_ID_RECORD_FOR_VIEW, _itemCallRecord != null ? _itemCallRecord.getIdCall() : "");
        outState.putInt("MEDIA_PROGRESS", _lastPositionMedia);
    }

    /**
     * Pauses the player for the length of the drag and remembers whether it had been playing.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

        if (mediaPlayerRecord != null) {
            IsPlayingBeforeTouchTrack = mediaPlayerRecord.isPlaying();
            if (IsPlayingBeforeTouchTrack) {
                mediaPlayerRecord.pause();
            }
        }
    }

    /**
     * Seeks to the dropped percentage of the duration. The monitor is restarted only when playback
     * resumes, since startThreadMonitorRecord posts nothing while paused.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mediaPlayerRecord != null) {
            int position = seekBar.getProgress();
            int duration = mediaPlayerRecord.getDuration();
            mediaPlayerRecord.seekTo(duration * position / 100);
            if (IsPlayingBeforeTouchTrack) {
                mediaPlayerRecord.start();
                startThreadMonitorRecord();
            }
        }
    }

    /**
     * Statistics model.
     *
     */
    static final class RecordInfoStat {
        // Filter by phone
        String phoneFilter;
        /**
         * Sizes and durations are kept as preformatted text; counts are kept as numbers.
         */
        String totalSize, totalDuration;
        int totalCount;
        String incomingSize, incomingDuration;
        int incomingCount;
        String outgoingSize, outgoingDuration;
        int outgoingCount;
        String favouriteSize, favouriteDuration;
        int favouriteCount;
        /**
         * Activity that created this result.
         */
        final w_about_record owner;

        /**
         * Defaults are the values shown when no records are found or the database cannot be read.
         */
        private RecordInfoStat(w_about_record owner) {
            this.owner = owner;
            this.totalSize = "0 b";
            this.totalDuration = "00:00";
            this.totalCount = 0;
            this.incomingSize = "0 b";
            this.incomingDuration = "00:00";
            this.incomingCount = 0;
            this.outgoingSize = "0 b";
            this.outgoingDuration = "00:00";
            this.outgoingCount = 0;
            this.favouriteSize = "0 b";
            this.favouriteDuration = "00:00";
            this.favouriteCount = 0;
        }

    }
}
