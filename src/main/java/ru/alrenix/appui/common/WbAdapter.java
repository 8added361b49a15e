/*
 * Binds a list of ListedPhone entries to a RecyclerView with two row kinds: a number row, and a
 * placeholder row chosen by the entry's placeholder mark. Number rows get handlers for the row and
 * its menu icon, which report to the WbClickListListener set through SetWbListener with the bound
 * position and entry. removeItem puts a placeholder back when the last number goes, and pushItem
 * drops it when the first number arrives. Multi-select is a flag read at bind time; ending it
 * clears every entry's selection.
 */
package ru.alrenix.appui.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.alrenix.R;
import ru.alrenix.appui.w_base;
import ru.alrenix.appui.w_base.TypeTextStyle;
import ru.alrenix.device.ListedPhone;

/**
 * The numbers of one list page. A request marked done is the empty-list placeholder; a paused
 * request is selected in multi-select mode.
 */
public class WbAdapter extends RecyclerView.Adapter<WbAdapter.ViewHolderWb> {

    /**
     * View type codes: getItemViewType returns one of them, and onCreateViewHolder gets it back to
     * choose between wb_item and wb_item_empty.
     */
    public static final int VIEW_RECORD = 2;
    public static final int VIEW_TEXT_EMPTY_DATA = 3;
    private boolean _IsMultiSelectMode = false;
    private boolean _IsWhite = false;
    /**
     * The caller's list itself, not a copy, so removeItem, pushItem, updateItem and
     * setMultiSelectMode change the list the caller holds.
     */
    List<ListedPhone> _dataSet;
    WbClickListListener _ClickListListener;
    private Context _context;

    public WbAdapter(Context context, List dataSet, boolean isWhite) {
        this._context = context;
        this._dataSet = dataSet;
        this._IsWhite = isWhite;
    }

    public boolean IsWhite() {
        return this._IsWhite;
    }

    public void SetWbListener(WbClickListListener listener) {
        this._ClickListListener = listener;
    }

    /**
     * The type depends on the entry, not on the list size: a placeholder gets the empty layout
     * wherever it sits.
     */
    public int getItemViewType(int position) {
        return this._dataSet.get(position).isPlaceholder() ? VIEW_TEXT_EMPTY_DATA : VIEW_RECORD;
    }

    public ViewHolderWb onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType == VIEW_TEXT_EMPTY_DATA ?
                R.layout.wb_item_empty : R.layout.wb_item, parent, false);
        return new ViewHolderWb(view, viewType);
    }

    public void onBindViewHolder(ViewHolderWb holder, int position) {
        ListedPhone rec = this._dataSet.get(position);
        // Handlers go only on number rows and only when a listener has been set; a placeholder
        // holder has no menu view to attach one to.
        holder.onBind(rec, this._IsMultiSelectMode);
        // Handlers capture this position, so insert and remove refresh the whole list.
        if (holder.typeHolderView == VIEW_RECORD && this._ClickListListener != null) {
            holder._RecordMenu.setOnClickListener(new WbPopupMenuListener(this, position, rec));
            holder.itemView.setOnClickListener(new WbMediaRecordClickListener(this, position, rec));
        }
    }

    public int getItemCount() {
        return this._dataSet.size();
    }

    /**
     * Only swaps the reference; the caller must notify the adapter afterwards for the view to show
     * the new list.
     */
    public void initNewData(List dataSet) {
        this._dataSet = dataSet;
    }

    public void setMultiSelectMode(boolean val) {
        this._IsMultiSelectMode = val;
        // Leaving multi-select drops every mark.
        if (!val) {
            for (ListedPhone rec : this._dataSet) {
                rec.setSelected(false);
            }
        }
    }

    public int getSelectedCountRecords() {
        return getSelectedIdsRecords().size();
    }

    /**
     * Collects the selected entries themselves, in list order; getSelectedCountRecords builds this
     * list only to take its size.
     */
    public List getSelectedIdsRecords() {
        List selected = new ArrayList();
        for (ListedPhone rec : this._dataSet) {
            if (rec.isSelected()) {
                selected.add(rec);
            }
        }
        return selected;
    }

    /**
     * The position must be inside the list, or List.set throws IndexOutOfBoundsException; only
     * that row is rebound.
     */
    public void updateItem(int position, ListedPhone item) {
        this._dataSet.set(position, item);
        notifyItemChanged(position);
    }

    public void removeItem(int position) {
        // An out-of-range position skips the removal but still runs the placeholder check and the
        // full refresh.
        if (position < this._dataSet.size()) {
            this._dataSet.remove(position);
        }
        // An emptied list shows the placeholder again.
        if (this._dataSet.isEmpty()) {
            ListedPhone emptyRq = new ListedPhone("");
            emptyRq.markPlaceholder();
            this._dataSet.add(emptyRq);
        }
        notifyDataSetChanged();
    }

    public void pushItem(ListedPhone item) {
        // The first real number replaces the placeholder.
        if (this._dataSet.size() == 1 && this._dataSet.get(0).isPlaceholder()) {
            this._dataSet.clear();
        }
        // New numbers go on top: [A, B] becomes [item, A, B], and a list holding only the
        // placeholder becomes [item].
        this._dataSet.add(0, item);
        notifyDataSetChanged();
    }

    public interface WbClickListListener {

        boolean OnPopupMenuClick(int position, ListedPhone item, int indMenu);

        void OnMediaRecordClick(int position, ListedPhone item);
    }

    /**
     * The four views are looked up only for number rows and stay null in a placeholder holder,
     * which is why onBind checks typeHolderView first.
     */
    public static class ViewHolderWb extends RecyclerView.ViewHolder {
        protected ImageView _RecordAvatar;
        protected ImageView _RecordMenu;
        protected TextView _RecordPhone;
        protected TextView _RecordNote;
        int typeHolderView = VIEW_RECORD;

        public ViewHolderWb(View itemView, int type) {
            super(itemView);
            this.typeHolderView = type;
            if (type == VIEW_RECORD) {
                this._RecordAvatar = (ImageView) itemView.findViewById(R.id.wbAvatar);
                this._RecordMenu = (ImageView) itemView.findViewById(R.id.wbMenu);
                this._RecordPhone = (TextView) itemView.findViewById(R.id.wbPhone);
                this._RecordNote = (TextView) itemView.findViewById(R.id.wbComment);
                this._RecordPhone.setTypeface(w_base.getCardTextStyle(TypeTextStyle.normal));
                this._RecordNote.setTypeface(w_base.getCardTextStyle(TypeTextStyle.italic));
            }
        }

        public void onBind(ListedPhone record, boolean _IsMultiSelectMode) {
            if (this.typeHolderView == VIEW_RECORD) {
                this._RecordPhone.setText(record.getName());
                String note = record.getNote();
                // A null or empty note is set GONE so the line takes no space; the text is still
                // assigned, null included.
                this._RecordNote.setVisibility(note != null && note.length() != 0 ? View.VISIBLE : View.GONE);
                this._RecordNote.setText(note);
                // In multi-select mode the avatar shows the selection and the menu is hidden.
                this._RecordMenu.setVisibility(_IsMultiSelectMode ? View.INVISIBLE : View.VISIBLE);
                this._RecordAvatar.setImageResource(!_IsMultiSelectMode ? R.drawable.wb_avatar :
                        record.isSelected() ? R.drawable.wb_checked : R.drawable.wb_unchecked);
            }
        }
    }
}
