/*
 * Adapts a list of call records to a RecyclerView, choosing for each row a progress, empty, error
 * or record-card layout from a sentinel value in the record's getNumRecords. The adapter holds the
 * shared list, display flags, the id of the record being played and a phone-to-contact cache.
 * onBindViewHolder resolves the contact, hands everything to the holder's onBind and then attaches
 * click listeners that report back through RecordClickListListener. pushItem, removeItem and
 * updateItem edit the list in place, renumber order numbers through reOrdering, shift the
 * remembered play position and notify the view; multi-select state lives in each record's marked
 * flag.
 */
package ru.alrenix.appui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.alrenix.R;
import ru.alrenix.appui.w_base;
import ru.alrenix.appui.w_base.TypeTextStyle;
import ru.alrenix.call.CallCost;
import ru.alrenix.contacts.Contact;
import ru.alrenix.contacts.ContactSource;
import ru.alrenix.db.CallRecord;
import ru.alrenix.device.FileUtils;
import ru.alrenix.device.TimeFormatter;
import ru.alrenix.prefs.AudioFormats;
import ru.alrenix.prefs.Preferences;

public class CallRecordAdapter extends RecyclerView.Adapter<CallRecordAdapter.ViewHolderCallRecord> {
	
	/**
	 * View type codes returned by getItemViewType and used by onCreateViewHolder to pick a layout;
	 * only VIEW_RECORD rows get bound views and click handlers.
	 */
	public static final int VIEW_PROGRESS = 1;
	public static final int VIEW_RECORD = 2;
	public static final int VIEW_TEXT_EMPTY_DATA = 3;
	public static final int VIEW_TEXT_ERROR_LOAD = 4;
	public static final int drawablePlay = R.drawable.record_play;
	/**
	 * Default avatars indexed by contact.getNameBucket(); there is no bounds check, so the bucket
	 * must fall in 0 to 9.
	 */
	public static final int[] defAvatars = {R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6,
			R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10};
	private boolean _IsShowCommentForRecord = false;
	private boolean _IsShowTypeFormatRecord = false;
	private boolean _IsShowFileSizeRecord = false;
	private boolean _IsMultiSelectMode = false;
	private boolean _IsClickPhone = false;
	/**
	 * An empty id means nothing is playing; onBind highlights the card whose idCall equals this
	 * value.
	 */
	private String _CurrentPlayId = "";
	/**
	 * Row last passed to setCurrentPlayId, kept so that row can be redrawn when playback moves
	 * elsewhere; removeItem and pushItem shift it to follow its record.
	 */
	private int _LastCurrentPosPlay = 0;
	/**
	 * The caller's list is stored and mutated directly, so adds, removals and mark changes made
	 * here are seen by whoever passed it in.
	 */
	List<CallRecord> _dataSet;
	RecordClickListListener _ClickListListener;
	private Context _context;
	/**
	 * Contacts keyed by phone number; entries are never removed, so a contact looked up once keeps
	 * its first result for the adapter's lifetime.
	 */
	private Map<String, Contact> contactCache;
	/**
	 * A single oval drawable in the primary color, set as the background of every holder's
	 * new-record flag.
	 */
	private android.graphics.drawable.ShapeDrawable drawableNotReaded;
	private NumRecordChanged _ChangerNum;
	/**
	 * Position watched for renumbering, or -1 for none; set together with the listener in
	 * SetNumRecordChanged.
	 */
	private int _listenPosition;
	
	// Renumbers the records from start on and tells the listener when its watched position shifts
	private void reOrdering(int start, boolean isAdd) {
		if(_ChangerNum!=null) {
			// Only a watched position past the first row is reported, and only when the change
			// starts at or before it; the watched position moves along. Example: watching 5, a
			// removal at index 2 reports 4, an insert at 0 reports 6.
			if(_listenPosition!=-1&& _listenPosition>0 &&start<=_listenPosition-1) {
                int nextPos = isAdd ? _listenPosition +1 : _listenPosition -1;
                _listenPosition = nextPos;
				_ChangerNum.OnChangeNum(nextPos);
			}
		}
        // Each record from start onward gets version index + 1, which onBind shows as its order
        // number. Example: after removing index 2 from five records, the records now at indexes 2,
        // 3 and 4 get 3, 4 and 5.
        int next = start;
        while (next < _dataSet.size()) {
            CallRecord rec = _dataSet.get(next);
            rec.setVersion(next + 1);
            _dataSet.set(next, rec);
			next++;
		}
	}

    /**
     * Clears marks without notifying the view; setMultiSelectMode relies on a later rebind to
     * redraw the rows.
     */
    private void unsetAllSelectedRecord() {
        if (_dataSet == null) {
            return;
        }
        int index = 0;
        while (index < _dataSet.size()) {
            if (_dataSet.get(index).isMarked()) {
                CallRecord rec = _dataSet.get(index);
                rec.setMarked(false);
                _dataSet.set(index, rec);
            }
			index++;
		}
	}

    /**
     * Unlike unsetAllSelectedRecord, this also refreshes every row so the checkmarks disappear at
     * once.
     */
    public void DeselectAll() {
        if (_dataSet != null) {
            for (int a = 0; a < _dataSet.size(); a++) {
                CallRecord rec = _dataSet.get(a);
                rec.setMarked(false);
                _dataSet.set(a, rec);
            }
        }
        notifyDataSetChanged();
    }

	public void SelectAll() {
		if (_dataSet != null) {
			for (int a = 0; a < _dataSet.size(); a++) {
				CallRecord rec = _dataSet.get(a);
				rec.setMarked(true);
				_dataSet.set(a, rec);
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Comment and extension visibility come from saved preferences, while file size display and
     * phone clicks start off until their setters are called.
     */
    public CallRecordAdapter(Context context, List dataSet) {
		this._IsShowCommentForRecord = false;
		this._IsShowTypeFormatRecord = false;
		this._IsShowFileSizeRecord = false;
		this._IsMultiSelectMode = false;
		this._IsClickPhone = false;
		this._CurrentPlayId = "";
		this._LastCurrentPosPlay = 0;
		this.changeUiSettings = false;
		this._dataSet = dataSet;
		this._context = context;
        this.drawableNotReaded = new ShapeDrawable(new OvalShape());
        this.drawableNotReaded.getPaint().setColor(w_base.getPrimaryColor());
        this.contactCache = new ConcurrentHashMap<>(50, 0.75f);
		this._IsShowCommentForRecord = Preferences.getInstance(this._context).getBooleanOrDefault("VISIBLE_COMMENT_RECORD", false);
		this._IsShowTypeFormatRecord = Preferences.getInstance(this._context).getBooleanOrDefault("VISIBLE_EXT_FILE_RECORD", false);
    }

	/**
	 * Holds whether the most recent setter call changed its flag; each setter overwrites it, so
	 * enabling comments and then re-setting an unchanged phone-click flag leaves it false.
	 */
	boolean changeUiSettings;

	public boolean isChangeUiSettings() {
		return this.changeUiSettings;
	}

	/**
	 * Sentinel values in getNumRecords select the special rows: -3 empty list, -2 load error, -1
	 * progress; every other value is a normal record.
	 */
	public int getItemViewType(int position) {
		int res = VIEW_RECORD;
		switch (this._dataSet.get(position).getNumRecords()) {
			case -3 :
				res = VIEW_TEXT_EMPTY_DATA;
				break;
			case -2 :
				res = VIEW_TEXT_ERROR_LOAD;
				break;
			case -1 :
				res = VIEW_PROGRESS;
				break;
				
		}
		return res;
	}

	public ViewHolderCallRecord onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		switch (viewType) {
			case VIEW_PROGRESS /*1*/:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_call_record_progress, parent, false);
				break;
			case VIEW_TEXT_EMPTY_DATA /*3*/:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_call_record_empty, parent, false);
				break;
			case VIEW_TEXT_ERROR_LOAD /*4*/:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_call_record_error, parent, false);
				break;
			default:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_call_record, parent, false);
				break;
			}
		// The holder keeps the view type so onBind can skip rows whose record views were never
		// looked up.
		return new ViewHolderCallRecord(view, viewType, this.drawableNotReaded);
	}

    public void SetClickListListener(RecordClickListListener listener) {
        this._ClickListListener = listener;
    }

    /**
     * listenPosition starts the watch that reOrdering adjusts and reports through the listener.
     */
    public void SetNumRecordChanged(NumRecordChanged listener, int listenPosition) {
        this._listenPosition = listenPosition;
        this._ChangerNum = listener;
    }
    public int getSelectedCountRecords() {
		int count = 0;
		if (this._dataSet != null) {
			for (CallRecord rec : this._dataSet) {
				if (rec.isMarked()) {
					count++;
				}
			}
		}
		return count;
	}
	/**
	 * Collects the marked CallRecord objects themselves, in list order, not just their ids.
	 */
	public List getSelectedIdsRecords() {
		List selected = new ArrayList();
		if (this._dataSet != null) {
			for (CallRecord rec : this._dataSet) {
				if (rec.isMarked()) {
					selected.add(rec);
				}
			}
		}
		return selected;
	}
	/**
	 * Leaving multi-select clears all marks so they do not reappear when the mode is entered
	 * again.
	 */
	public void setMultiSelectMode(boolean val) {
		this._IsMultiSelectMode = val;
		if (!this._IsMultiSelectMode) {
			unsetAllSelectedRecord();
		}
	}
	public void setIsShowCommentForRecord(boolean val) {
		this.changeUiSettings = this._IsShowCommentForRecord != val ? true : false;
		this._IsShowCommentForRecord = val;
	}
	public void setIsShowTypeFormatRecord(boolean val) {
		this.changeUiSettings = this._IsShowTypeFormatRecord != val ? true : false;
		this._IsShowTypeFormatRecord = val;
	}
	public void setIsShowFileSizeRecord(boolean val) {
		this.changeUiSettings = this._IsShowFileSizeRecord != val ? true : false;
		this._IsShowFileSizeRecord = val;
	}
	public void setIsClickPhone(boolean val) {
		this.changeUiSettings = this._IsClickPhone != val ? true : false;
		this._IsClickPhone = val;
	}
	public void setCurrentPlayId(String id) {
		this._CurrentPlayId = id;
	}
	/**
	 * Redraws the previously playing row so its highlight goes away, then remembers the new row;
	 * the new row itself is not notified here.
	 */
	public void setCurrentPlayId(String id, int numRecord) {
		this._CurrentPlayId = id;
		notifyItemChanged(this._LastCurrentPosPlay);
		this._LastCurrentPosPlay = numRecord;
	}
	/**
	 * An out-of-range position removes nothing but still renumbers and refreshes. The play
	 * position follows its record: playing 5 and removing 2 gives 4, while removing 5 itself
	 * leaves 5.
	 */
	public void removeItem(int position) {
		if (position < this._dataSet.size()) {
			this._dataSet.remove(position);
        }
        reOrdering(position, false);
        if (this._LastCurrentPosPlay >= 0 && this._LastCurrentPosPlay > position) {
			this._LastCurrentPosPlay--;
        }
        notifyDataSetChanged();
    }
    /**
     * Inserting at the top renumbers every record from 1 and moves the remembered play row down by
     * one.
     */
    public void pushItem(CallRecord rec) {
        this._dataSet.add(0, rec);
        reOrdering(0, true);
        if (this._LastCurrentPosPlay >= 0) {
			this._LastCurrentPosPlay++;
        }
        notifyDataSetChanged();
    }
	// Replaces the record with the given call id, keeping its order number
	public void updateItem(String idCall, CallRecord record) {
		// If no record has this call id, position ends equal to the list size and nothing is
		// replaced; on a match the new record inherits the old order number.
		int position = 0;
		for (CallRecord rec : this._dataSet) {
			if (rec.getIdCall().equals(idCall)) {
				record.setVersion(rec.getVersion());
				break;
			}
			position++;
		}
		if (position < this._dataSet.size()) {
			updateItem(position, record);
		}
	}
	public void updateItem(int position) {
		notifyItemChanged(position);
	}
	public void updateItem(int position, CallRecord record) {
		this._dataSet.set(position, record);
		notifyItemChanged(position);
	}
	/**
	 * Swaps the list without renumbering or notifying, so the caller must refresh the view.
	 */
	public void initNewData(List dataSet) {
		this._dataSet = dataSet;
	}
	public int getItemCount() {
		return this._dataSet.size();
	}
	public List getDataSet() {
		return this._dataSet;
	}
	/**
	 * Records without a phone show a "..." placeholder contact; otherwise the contact comes from
	 * the cache or is looked up once and stored.
	 */
	public void onBindViewHolder(ViewHolderCallRecord holder, int position) {
		Contact contact;
		CallRecord rec = this._dataSet.get(position);
		if (rec.getPhone() != null) {
			if (this.contactCache.containsKey(rec.getPhone())) {
				contact = this.contactCache.get(rec.getPhone());
			} else {
				contact = ContactSource.getInstance().getContact(this._context, rec.getPhone());
				this.contactCache.put(rec.getPhone(), contact);
			}
		} else {
			contact = new Contact("...", "...");
		}
        holder.onBind(rec, this._context, contact, this._IsShowCommentForRecord, this._IsShowTypeFormatRecord, this._IsShowFileSizeRecord, this._IsMultiSelectMode, this._CurrentPlayId);
        // Listeners are rebuilt on every bind with the current position, so after removeItem or
        // pushItem, which refresh all rows, each handler carries the record's new position.
        if (holder.typeHolderView == VIEW_RECORD && this._ClickListListener != null) {
            holder._RecordFavorite.setOnClickListener(new FavoriteClickListener(this, position, rec));
            holder._RecordCommon.setOnClickListener(new RecordPopupMenuListener(this, rec, position));
            holder._RecordPlay.setOnClickListener(new MediaRecordClickListener(this, position, rec));
            holder._RecordPlay.setOnLongClickListener(new MediaRecordLongClickListener(this, position, rec));
            // With phone clicks off the name click handler is removed, so a recycled view keeps
            // none from an earlier bind.
            if (this._IsClickPhone) {
                holder._RecordName.setOnClickListener(new PhoneClickListener(this, position, rec));
            } else {
                holder._RecordName.setOnClickListener(null);
            }
        }
    }

	/**
	 * Receives the watched position after reOrdering shifts it.
	 */
	public interface NumRecordChanged {
		void OnChangeNum(int i);
	}

	public interface RecordClickListListener {

		boolean OnFavoriteClick(int view, String idCall, boolean favourite);

		void OnMediaRecordClick(int view, CallRecord callRecord);

		boolean OnMediaRecordLongClick(int view, CallRecord callRecord);

		void OnPhoneClick(int view, CallRecord callRecord);

		boolean OnPopupMenuClick(int view, CallRecord callRecord, int menuItem);
	}

	/**
	 * Holds the card views of a record row; for the other view types the fields stay null and only
	 * typeHolderView is set.
	 */
	public static class ViewHolderCallRecord extends RecyclerView.ViewHolder {
		protected CardView _Panel;
		protected ImageView _RecordCommon;
		protected LinearLayout _RecordFlagNew;
		protected ImageView _RecordFavorite;
		protected TextView _RecordOrder;
		protected TextView _RecordComment;
		protected TextView _RecordDate;
		protected TextView _RecordDuration;
		protected ImageView _RecordPlay;
		protected TextView _RecordName;
		protected TextView _RecordType;
		protected TextView _RecordTypeFormat;
		protected ImageView _RecordSync;
		int typeHolderView = VIEW_RECORD;
		public ViewHolderCallRecord(View itemView, int type, ShapeDrawable pDrawableNotReaded) {
	        super(itemView);
	        this.typeHolderView = type;
			if (type == VIEW_RECORD) {
				this._RecordName = (TextView) itemView.findViewById(R.id.csName);
				this._RecordDate = (TextView) itemView.findViewById(R.id.csTime);
				this._RecordDuration = (TextView) itemView.findViewById(R.id.csDuration);
				this._RecordType = (TextView) itemView.findViewById(R.id.csType);
				this._RecordFavorite = (ImageView) itemView.findViewById(R.id.imageFav);
				this._RecordCommon = (ImageView) itemView.findViewById(R.id.imageCommon);
				this._RecordSync = (ImageView) itemView.findViewById(R.id.imageSync);
				this._RecordPlay = (ImageView) itemView.findViewById(R.id.press_play_btn);
				this._RecordOrder = (TextView) itemView.findViewById(R.id.orderRecord);
				this._RecordComment = (TextView) itemView.findViewById(R.id.csComment);
				this._RecordTypeFormat = (TextView) itemView.findViewById(R.id.typeFormatFile);
				this._Panel = (CardView) itemView.findViewById(R.id.card_call_record);
				this._RecordFlagNew = (LinearLayout) itemView.findViewById(R.id.lp_flag_new);
				// Every holder shares the adapter's single drawable as this background.
				this._RecordFlagNew.setBackgroundDrawable(pDrawableNotReaded);
				this._RecordName.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
				this._RecordDate.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
				this._RecordDuration.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
				this._RecordType.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
				this._RecordTypeFormat.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
				this._RecordOrder.setTypeface(w_base.getCardTextStyle(TypeTextStyle.italic));
				this._RecordComment.setTypeface(w_base.getCardTextStyle(TypeTextStyle.italic));
			}
		}

		/**
		 * Fills a record card from the record, contact and display flags; rows of other view types
		 * are left as inflated.
		 */
		public void onBind(CallRecord record, Context mContext, Contact contact, boolean _IsShowCommentForRecord, boolean _IsShowTypeFormatRecord, boolean _IsShowFileSizeRecord, boolean _IsMultiSelectMode, String _CurrentPlayId) {
	        Bitmap photo;
		    if (this.typeHolderView == VIEW_RECORD) {
	            this._RecordName.setText(contact.getName());
	            // The record time is in seconds and is converted to milliseconds for formatting.
	            this._RecordDate.setText(TimeFormatter.formatDate(mContext, record.getTime() * DateUtils.SECOND_IN_MILLIS));
	            this._RecordDuration.setText(TimeFormatter.formatDuration(record.getDuration()));
	            switch (record.getCallType()) {
	                case InCall:
	                    this._RecordType.setText(R.string.type_call_in);
	                    break;
	                case OutCall:
	                    this._RecordType.setText(R.string.type_call_out);
	                    break;
	                default:
	                    this._RecordType.setText(R.string.type_call_other);
	                    break;
	            }
	            this._RecordFavorite.setImageResource(record.isFavourite() ? R.drawable.fav_on : R.drawable.fav_off);
	            // The new-record dot is shown when the record's isInvisible flag is set and hidden
	            // otherwise, keeping its space in the layout.
	            this._RecordFlagNew.setVisibility(record.isInvisible() ? View.VISIBLE : View.INVISIBLE);
	            this._RecordOrder.setText(String.valueOf(record.getVersion()));
	            // In multi-select mode the play image becomes a selection box, checked for marked
	            // records, and the popup menu icon is hidden.
	            if (_IsMultiSelectMode) {
	                this._RecordCommon.setVisibility(View.INVISIBLE);
	                if (record.isMarked()) {
	                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	                        this._RecordPlay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_checkmark, null));
	                    } else {
	                        this._RecordPlay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_checkmark));
	                    }
	                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	                    this._RecordPlay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.base, null));
	                } else {
	                    this._RecordPlay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.base));
	                }
	            } else {
	                this._RecordCommon.setVisibility(View.VISIBLE);
	                // Rows that are not playing get a white card and the contact's photo; a
	                // contact with no id or no photo falls back to the default avatar for its name
	                // bucket.
	                if (_CurrentPlayId.length() <= 0 || !record.getIdCall().equals(_CurrentPlayId)) {
	                    this._Panel.setCardBackgroundColor(Color.WHITE);
	                        if (contact.getId() > 0) {
	                            photo = ContactSource.getInstance().getPhoto(mContext, contact.getId());
	                            if (photo != null) {
	                                this._RecordPlay.setImageBitmap(photo);
	                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	                                this._RecordPlay.setImageDrawable(mContext.getResources()
	                                        .getDrawable(CallRecordAdapter.defAvatars[contact.getNameBucket()], null));
	                            } else {
	                                this._RecordPlay.setImageDrawable(mContext.getResources()
	                                        .getDrawable(CallRecordAdapter.defAvatars[contact.getNameBucket()]));
	                            }
	                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	                            this._RecordPlay.setImageDrawable(mContext.getResources()
	                                    .getDrawable(CallRecordAdapter.defAvatars[contact.getNameBucket()], null));
	                        } else {
	                            this._RecordPlay.setImageDrawable(mContext.getResources()
	                                    .getDrawable(CallRecordAdapter.defAvatars[contact.getNameBucket()]));
	                        }
	                    }
	                else {
	                    // The playing row shows the play icon on a highlighted card instead of the
	                    // avatar.
	                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	                        this._RecordPlay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.record_play, null));
	                    } else {
	                        this._RecordPlay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.record_play));
	                    }
	                    this._Panel.setCardBackgroundColor(w_base.getColorFromIndex(3));
	                }
	            }
	            // The comment is shown only when enabled and non-empty; GONE removes its space
	            // from the card.
	            if (_IsShowCommentForRecord && record.getComment().length() != 0) {
	                this._RecordComment.setVisibility(View.VISIBLE);
	                this._RecordComment.setText(record.getComment());
	            } else {
	                this._RecordComment.setVisibility(View.GONE);
	            }
	            if (_IsShowTypeFormatRecord || _IsShowFileSizeRecord) {
	                String formatText = "";
	                int format;
	                this._RecordTypeFormat.setVisibility(View.VISIBLE);
	                if (_IsShowTypeFormatRecord) {
	                    format = record.getFormat();
	                    // Out-of-range formats fall back to index 0, so a format of -1 shows the
	                    // first extension and color.
	                    if (format < 0 || format >= AudioFormats.extensions.length) {
	                        format = 0;
	                    }
	                    this._RecordTypeFormat.setTextColor(ContextCompat.getColor(mContext, AudioFormats.colorResIds[format]));
	                    formatText = AudioFormats.extensions[format];
	                }
	                if (_IsShowFileSizeRecord) {
	                    // With both options on, the text reads extension, comma, then size.
	                    if (_IsShowTypeFormatRecord) {
	                        formatText = formatText + ", ";
	                    }
	                    CallCost cost = new CallCost(mContext, record);
	                    formatText = formatText + FileUtils.formatSize(cost.getFileSize());
	                }
	                this._RecordTypeFormat.setText(formatText);
	            } else {
	                this._RecordTypeFormat.setVisibility(View.GONE);
	            }
	            // The sync icon marks records with a recorded sync time; the early return skips
	            // the line that hides it.
	            if (record.getSyncTime() > 0) {
	                this._RecordSync.setVisibility(View.VISIBLE);
	                return;
	            }
	            this._RecordSync.setVisibility(View.INVISIBLE);
	        }
	    }
	}
}
