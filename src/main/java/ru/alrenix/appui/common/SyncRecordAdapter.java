/*
 * Backs a RecyclerView of synced call records. Entries with negative record counts are
 * placeholders shown as progress, empty-data or load-error rows instead of a record card. Each
 * record row resolves its contact by phone through a cache and shows the date, duration, call
 * type, favourite state, an avatar, play or selection icon, and an optional comment. The menu icon
 * opens a popup whose choice goes to the RecordSyncClickListListener. Push, remove and select
 * methods change the list in place, renumber record versions, shift the remembered playing
 * position and notify the view. An optional NumRecordChanged observer follows one watched position
 * as items shift.
 */
package ru.alrenix.appui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.alrenix.R;
import ru.alrenix.appui.w_base;
import ru.alrenix.appui.w_one;
import ru.alrenix.contacts.Contact;
import ru.alrenix.contacts.ContactSource;
import ru.alrenix.db.CallRecord;
import ru.alrenix.device.TimeFormatter;
import ru.alrenix.prefs.Preferences;

public class SyncRecordAdapter extends RecyclerView.Adapter<SyncRecordAdapter.ViewHolderCallRecord> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the three
     * non-record types come from negative getNumRecords values.
     */
    public final static int VIEW_PROGRESS = 1;
    public final static int VIEW_RECORD = 2;
    public final static int VIEW_TEXT_EMPTY_DATA = 3;
    public final static int VIEW_TEXT_ERROR_LOAD = 4;
    public final static int drawablePlay = R.drawable.ic_play;
    /**
     * Ten fallback avatars indexed by a contact's name bucket, so that bucket must stay within 0
     * to 9 or the lookup throws.
     */
    public final static int[] defAvatars = {R.drawable.ic_a11, R.drawable.ic_a12, R.drawable.ic_a13,
                                             R.drawable.ic_a14, R.drawable.ic_a15, R.drawable.ic_a16,
                                             R.drawable.ic_a17, R.drawable.ic_a18, R.drawable.ic_a19,
                                             R.drawable.ic_a10};
    /**
     * Whether record rows show their comment; read from the VISIBLE_COMMENT_RECORD preference at
     * construction and changed by controlComments or setIsShowCommentForRecord.
     */
    private boolean _IsShowCommentForRecord;
    private boolean _IsMultiSelectMode;
    /**
     * Position last passed to setCurrentPlayId; pushItem and removeItem shift it so the next play
     * change refreshes the right row.
     */
    private int _LastCurrentPosPlay;
    /**
     * Id of the record now playing; empty means none, and onBind compares each row's id against
     * it.
     */
    private String _CurrentPlayId;
    /**
     * Held by reference from the constructor or initNewData, and changed in place by the mutating
     * methods.
     */
    private List<CallRecord> _dataSet;
    private Context _context;
    private NumRecordChanged _ChangerNum;
    /**
     * Watched position, checked as 1-based in reOrdering; 0 or less means no position is watched.
     */
    private int _listenPosition;
    /**
     * Created once and passed to every view holder.
     */
    private ShapeDrawable drawableNotReaded;
    /**
     * Receives popup menu choices; while it is null, record rows get no menu click handler.
     */
    RecordSyncClickListListener _ClickListListener;
    /**
     * Contacts keyed by phone number, so each number goes through ContactSource once per adapter;
     * 50 is only the starting capacity.
     */
    private Map<String, Contact> contactCache;

    public SyncRecordAdapter(Context context, List dataSet) {
        _IsShowCommentForRecord = false;
        _IsMultiSelectMode = false;
        _CurrentPlayId = "";
        _LastCurrentPosPlay = 0;
        _dataSet = dataSet;
        _context = context;

        drawableNotReaded = new ShapeDrawable(new OvalShape());
        drawableNotReaded.getPaint().setColor(w_base.getPrimaryColor());

        contactCache = new ConcurrentHashMap<>(50, 0.75f);

        // Replaces the false set above with the stored preference, which defaults to false.
        _IsShowCommentForRecord = Preferences.getInstance(_context)
                .getBooleanOrDefault("VISIBLE_COMMENT_RECORD", false);
    }


    /**
     * Renumbers each record from beginPos to the end so its version equals its 1-based index, e.g.
     * index 0 gets 1. If the watched position is at or after beginPos, it moves by one and the
     * listener gets the moved position.
     */
    private void reOrdering(int beginPos, boolean isIncrement) {
        // Example: with position 5 watched, removing index 2 (2 <= 4) moves it to 4 and reports 4,
        // while removing index 6 leaves it alone.
        if (_ChangerNum != null && _listenPosition > 0 && beginPos <= _listenPosition - 1)
            _ChangerNum.OnChangeNum((_listenPosition = isIncrement ? _listenPosition + 1 : _listenPosition - 1));

        CallRecord callRecord;
        for (int i = beginPos; i < _dataSet.size(); i++) {
            callRecord = _dataSet.get(i);
            callRecord.setVersion(i + 1);
            _dataSet.set(i, callRecord);
        }
    }

    /**
     * Clears every mark but, unlike DeselectAll, does not notify the view.
     */
    private void unsetAllSelectedRecord() {
        CallRecord callRecord;
        if (_dataSet != null) {
            for (int i = 0; i < _dataSet.size(); i++) {
                if (_dataSet.get(i).isMarked()) {
                    callRecord = _dataSet.get(i);
                    callRecord.setMarked(false);
                    _dataSet.set(i, callRecord);
                }
            }
        }
    }

    /**
     * A null list is skipped, but the view is still notified.
     */
    public void DeselectAll() {
        CallRecord callRecord;
        if (_dataSet != null) {
            for (int i = 0; i < _dataSet.size(); i++) {
                callRecord = _dataSet.get(i);
                callRecord.setMarked(false);
                _dataSet.set(i, callRecord);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Marks placeholder entries too, so getSelectedCountRecords then equals the list size.
     */
    public void SelectAll() {
        CallRecord callRecord;
        if (_dataSet != null) {
            for (int i = 0; i < _dataSet.size(); i++) {
                callRecord = _dataSet.get(i);
                callRecord.setMarked(true);
                _dataSet.set(i, callRecord);
            }
        }
        notifyDataSetChanged();
    }

    public void SetClickListListener(RecordSyncClickListListener clickListListener) {
        _ClickListListener = clickListListener;
    }

    /**
     * currentPos is the position reOrdering shifts and reports; with 0 no reports are sent.
     */
    public void SetNumRecordChanged(NumRecordChanged changerNum, int currentPos) {
        _listenPosition = currentPos;
        _ChangerNum = changerNum;
    }

    /**
     * Unlike setIsShowCommentForRecord, this also redraws every row so the change shows at once.
     */
    public void controlComments(boolean isShowComment) {
        _IsShowCommentForRecord = isShowComment;
        notifyDataSetChanged();
    }

    public List getDataSet() {
        return _dataSet;
    }

    @Override
    public int getItemCount() {
        return _dataSet.size();
    }

    /**
     * Placeholders are told apart by getNumRecords: -1 is progress, -2 is a load error and -3 is
     * empty data; any other value, such as 0 or 7, is a normal record.
     */
    @Override
    public int getItemViewType(int position) {
        int typeHolderView = VIEW_RECORD;
        switch (_dataSet.get(position).getNumRecords()) {
            case -1:
                typeHolderView = VIEW_PROGRESS;
                break;
            case -3:
                typeHolderView = VIEW_TEXT_EMPTY_DATA;
                break;

            case -2:
                typeHolderView = VIEW_TEXT_ERROR_LOAD;
                break;

            default:
                typeHolderView = VIEW_RECORD;
        }
        return typeHolderView;
    }

    public int getSelectedCountRecords() {
        int count = 0;
        if (_dataSet != null) {
            for (CallRecord callRecord : _dataSet) {
                if (callRecord.isMarked()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns the marked CallRecord objects themselves, in list order, or an empty list when the
     * backing list is null.
     */
    public List getSelectedIdsRecords() {
        List selected = new ArrayList();

        if (_dataSet != null) {
            for (CallRecord callRecord : _dataSet) {
                if (callRecord.isMarked()) {
                    selected.add(callRecord);
                }
            }
        }
        return selected;
    }

    /**
     * Swaps the list without notifying the view; the playing and watched positions stay as they
     * were.
     */
    public void initNewData(List lst) {
        _dataSet = lst;
    }

    @Override
    public void onBindViewHolder(final ViewHolderCallRecord viewHolder, int position) {
        final int positionRec = position;
        final CallRecord callRecord = _dataSet.get(position);
        final Contact contact;

        // Rebinding a scrolled row reuses the cached contact; a record with no phone gets a
        // placeholder contact that is not cached.
        if (callRecord.getPhone() != null) {
            if (contactCache.containsKey(callRecord.getPhone()))
                contact = contactCache.get(callRecord.getPhone());
            else {
                contact = ContactSource.getInstance().getContact(this._context, callRecord.getPhone());
                contactCache.put(callRecord.getPhone(), contact);
            }
        } else
            contact = new Contact("...", "...");

        // Placeholder rows also pass through onBind, which ignores them because their type is not
        // VIEW_RECORD.
        viewHolder.onBind(callRecord, _context, contact, _IsShowCommentForRecord, _IsMultiSelectMode,
                _CurrentPlayId);

        // Only record rows get a menu handler, and only when a listener is already set; a listener
        // set later reaches rows at their next bind.
        if (viewHolder.typeHolderView == VIEW_RECORD && _ClickListListener != null)
            viewHolder._RecordCommon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popupMenu = new PopupMenu(w_one._instance, v);
                    popupMenu.getMenuInflater().inflate(R.menu.sync_record_popup_menu, popupMenu.getMenu());

                    popupMenu.show();
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (_ClickListListener != null)
                                _ClickListListener.OnPopupMenuClick(positionRec, callRecord, item.getItemId());
                            // Consumes every menu click, even without a listener.
                            return true;
                        }
                    });
                }
            });
    }

    @Override
    public ViewHolderCallRecord onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // Unknown view types fall through to the record layout.
        switch (viewType) {
            case VIEW_PROGRESS:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_progress_sync, parent, false);
                break;

            case VIEW_TEXT_EMPTY_DATA:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_notification_sync_empty_data, parent, false);
                break;

            case VIEW_TEXT_ERROR_LOAD:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_notification_error_sync_load, parent, false);
                break;

            case VIEW_RECORD:
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_sync_record, parent, false);
        }
        return new ViewHolderCallRecord(view, viewType, drawableNotReaded);
    }

    /**
     * Inserts at the top. Versions renumber from 1, the watched position moves down one, and the
     * playing position grows by one (3 becomes 4). The whole list is redrawn because every
     * position changed.
     */
    public void pushItem(CallRecord record) {
        _dataSet.add(0, record);

        reOrdering(0, true);
        // A negative playing position, which setCurrentPlayId can store, is left as it is.
        if (_LastCurrentPosPlay >= 0)
            _LastCurrentPosPlay = _LastCurrentPosPlay + 1;

        notifyDataSetChanged();
    }

    /**
     * Versions renumber from the removed index on. The playing position drops by one only if it
     * was after that index: removing index 2 turns 5 into 4 but leaves 1 alone.
     */
    public void removeItem(int position) {
        _dataSet.remove(position);
        reOrdering(position, false);
        if (_LastCurrentPosPlay >= 0 && _LastCurrentPosPlay > position)
            _LastCurrentPosPlay = _LastCurrentPosPlay - 1;

        notifyDataSetChanged();
    }

    public void removeItemSyncRecord(String syncRecId) {
        int i = 0;

        // The break skips the i++ update, so i stops at the matching index; with no match it ends
        // at the list size.
        for (Iterator<CallRecord> it = _dataSet.iterator(); it.hasNext(); i++) {
            if (it.next().getIdCall().equals(syncRecId)) {
                break;
            }
        }

        // i == size means no record with this id was found
        if (i < _dataSet.size()) {
            // Goes through removeItem, so versions and both the watched and playing positions are
            // adjusted too.
            removeItem(i);
        }
    }

    /**
     * Changes only the id; rows keep their icons until they are rebound.
     */
    public void setCurrentPlayId(String paramCurrentPlayId) {
        this._CurrentPlayId = paramCurrentPlayId;
    }

    /**
     * Refreshes the previously playing row so it loses its highlight, then remembers the new
     * position; the new row itself is not notified here.
     */
    public void setCurrentPlayId(String paramCurrentPlayId, int new_last_position) {
        _CurrentPlayId = paramCurrentPlayId;
        notifyItemChanged(_LastCurrentPosPlay);
        _LastCurrentPosPlay = new_last_position;
    }

    /**
     * Does not redraw; controlComments sets the same flag and also notifies.
     */
    public void setIsShowCommentForRecord(boolean isShowCommentForRecord) {
        this._IsShowCommentForRecord = isShowCommentForRecord;
    }

    /**
     * Leaving the mode clears all marks, but neither branch notifies the view, so rows keep their
     * old look until rebound.
     */
    public void setMultiSelectMode(boolean enable) {
        _IsMultiSelectMode = enable;
        if (!enable)
            unsetAllSelectedRecord();
    }

    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Replaces the entry and redraws only that row; versions are not renumbered.
     */
    public void updateItem(int position, CallRecord callRecord) {
        _dataSet.set(position, callRecord);
        notifyItemChanged(position);
    }

    /**
     * Receives the row position, the record and the chosen menu item id; this adapter ignores the
     * returned boolean.
     */
    static public interface RecordSyncClickListListener {

        public boolean OnPopupMenuClick(int position, CallRecord cr, int menuId);
    }


    /**
     * Gets the new watched position each time reOrdering shifts it.
     */
    static public interface NumRecordChanged {

        public void OnChangeNum(int newNum);
    }

    /**
     * Holds one row's views; for placeholder types every view field stays null and onBind does
     * nothing.
     */
    static public class ViewHolderCallRecord extends RecyclerView.ViewHolder {

        /**
         * The constructor always overwrites this with the real view type.
         */
        int typeHolderView = VIEW_RECORD;

        protected ImageView _RecordCommon;
        protected ImageView _RecordFavorite;
        protected ImageView _RecordPlay;
        protected CardView _Panel;
        protected TextView _RecordName;
        protected TextView _RecordDate;
        protected TextView _RecordDuration;
        protected TextView _RecordType;
        protected TextView _RecordSyncPlugin;
        protected TextView _RecordComment;

        /**
         * Looks up and styles the card views only for VIEW_RECORD, so placeholder layouts need
         * none of these ids.
         */
        public ViewHolderCallRecord(View rootView, int type,
                                    ShapeDrawable drawableNotReaded) {

            super(rootView);
            this.typeHolderView = type;
            if (this.typeHolderView == VIEW_RECORD) {
                this._RecordName = (TextView) rootView.findViewById(R.id.sync_record_text_title);
                this._RecordDate = (TextView) rootView
                        .findViewById(R.id.sync_record_text_datetime);
                this._RecordDuration = (TextView) rootView
                        .findViewById(R.id.sync_record_text_duration);
                this._RecordType = (TextView) rootView.findViewById(R.id.sync_record_text_type);
                this._RecordFavorite = (ImageView) rootView
                        .findViewById(R.id.sync_record_image_favorite);
                this._RecordCommon = (ImageView) rootView.findViewById(R.id.sync_record_image_menu);
                this._RecordPlay = (ImageView) rootView.findViewById(R.id.sync_record_image_play);
                this._RecordSyncPlugin = (TextView) rootView
                        .findViewById(R.id.sync_record_text_plugin_sync);
                this._RecordComment = (TextView) rootView
                        .findViewById(R.id.sync_record_text_comment);
                this._Panel = (CardView) rootView.findViewById(R.id.record_panel_card);

                // Title, date, duration and type use the normal card font; the plugin tag and the
                // comment use italics.
                _RecordName.setTypeface(w_base.getCardTextStyle(w_base.TypeTextStyle.normal));
                _RecordDate.setTypeface(w_base.getCardTextStyle(w_base.TypeTextStyle.normal));
                _RecordDuration.setTypeface(w_base.getCardTextStyle(w_base.TypeTextStyle.normal));
                _RecordType.setTypeface(w_base.getCardTextStyle(w_base.TypeTextStyle.normal));
                _RecordSyncPlugin.setTypeface(w_base.getCardTextStyle(w_base.TypeTextStyle.italic));
                _RecordComment.setTypeface(w_base.getCardTextStyle(w_base.TypeTextStyle.italic));
            }
        }


        /**
         * contact must not be null; an empty currentRecId means nothing is playing.
         */
        public void onBind(CallRecord callRecord, Context context, Contact contact,
                           boolean _IsShowCommentForRecord, boolean multiSelectMode, String currentRecId) {

            if (this.typeHolderView == VIEW_RECORD) {
                _RecordName.setText(contact.getName());

                // getTime is in seconds and is scaled to milliseconds before formatting, so 1000
                // becomes 1000000.
                _RecordDate.setText(TimeFormatter.formatDate(context, callRecord.getTime() * DateUtils.SECOND_IN_MILLIS));
                _RecordDuration.setText(TimeFormatter.formatDuration(callRecord.getDuration()));

                // Any call type other than OutCall or InCall shows the unhandled label.
                switch (callRecord.getCallType()) {
                    case OutCall:
                        _RecordType.setText(R.string.sync_record_text_type_outcall);
                        break;
                    case InCall:
                        _RecordType.setText(R.string.sync_record_text_type_incall);
                        break;
                    default:
                        _RecordType.setText(R.string.sync_record_text_type_unhandle);
                }
                _RecordFavorite.setImageResource(
                        (callRecord.isFavourite()) ? R.drawable.ic_favorite_red
                                : R.drawable.ic_favorite_black);

                // In multi-select mode the menu icon is hidden but keeps its space, and the left
                // icon shows the mark state instead of an avatar.
                if (multiSelectMode == true) {
                    _RecordCommon.setVisibility(View.INVISIBLE);
                    if (callRecord.isMarked())
                        _RecordPlay
                                .setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
                                        R.drawable.record_selected));
                    else
                        _RecordPlay
                                .setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
                                        R.drawable.ic_mark_record));
                } else {
                    _RecordCommon.setVisibility(View.VISIBLE);

                    // The playing record gets the play icon and a highlighted card, but only when
                    // an id is set.
                    if (currentRecId.length() > 0 && callRecord.getIdCall().equals(currentRecId)) {
                        _RecordPlay.setImageBitmap(BitmapFactory
                                .decodeResource(context.getResources(), drawablePlay));
                        _Panel.setCardBackgroundColor(w_base.getColorFromIndex(3));
                    } else {
                        _Panel.setCardBackgroundColor(Color.WHITE);
                        // A contact with a positive id may have a stored photo. When it has none,
                        // or its id is 0 or less, a default avatar is picked by name bucket.
                        if (contact.getId() > 0) {
                            Bitmap photo = ContactSource.getInstance()
                                    .getPhoto(context, contact.getId());
                            if (photo != null) {
                                _RecordPlay.setImageBitmap(photo);
                            } else {
                                _RecordPlay.setImageBitmap(BitmapFactory
                                        .decodeResource(context.getResources(),
                                                SyncRecordAdapter.defAvatars[contact.getNameBucket()]));
                            }
                        } else {
                            _RecordPlay.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
                                    SyncRecordAdapter.defAvatars[contact.getNameBucket()]));
                        }
                    }
                }

                // если включена опция отображения комментария и комментарий
                // присутствует, то позиционируем соответсвующим образом, иначе -
                // убираем
                if (_IsShowCommentForRecord == true
                        && callRecord.getComment().length() != 0) {
                    this._RecordComment.setVisibility(View.VISIBLE);
                    this._RecordComment.setText(callRecord.getComment());
                } else
                    this._RecordComment.setVisibility(View.GONE);

                // The sync tag is shown on every record row in both modes.
                this._RecordSyncPlugin.setText(callRecord.getSyncTag());
            }
        }
    }
}
