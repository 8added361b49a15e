/*
 * One page of phone numbers, either the white or the black list according to an argument flag,
 * shown in a RecyclerView through WbAdapter. The list is reloaded from PhoneDatabase on every
 * resume. Popup menu actions change the database and then the adapter, and some ask the host to
 * refresh the neighbouring page. The host activity must be w_filters, since every host call casts
 * to it. Multi-select is coordinated with the host: the host owns the current mode, and this
 * fragment toggles item selection and updates the title count.
 */
package ru.alrenix.appui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import ru.alrenix.R;
import ru.alrenix.appui.common.WbAdapter;
import ru.alrenix.core.PhoneDbMode;
import ru.alrenix.device.ListedPhone;
import ru.alrenix.db.PhoneDatabase;
import ru.alrenix.db.PhoneTable;
import ru.alrenix.db.PhoneType;

public class f_wb extends Fragment implements WbAdapter.WbClickListListener {
    private RecyclerView _list;
    private RecyclerView.LayoutManager _layoutManager;
    /**
     * Package-visible and created lazily by refreshData; it is kept across view recreation, so
     * onCreateView can reattach it.
     */
    WbAdapter _adapter;

    /**
     * Decides which list is shown: true loads PhoneType.blocked and false loads
     * PhoneType.incoming.
     */
    private boolean _white = false;

    /**
     * Stores the flag under "white_black", which onCreate reads back.
     */
    public static f_wb newInstance(boolean white) {
        f_wb fragment = new f_wb();
        Bundle args = new Bundle();
        args.putBoolean("white_black", white);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String log = "onActivityCreated: " + _white;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment defaults to the white list (true).
        _white = getArguments() != null ? getArguments().getBoolean("white_black") : true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_wb, container, false);
        _list = (RecyclerView) root.findViewById(R.id.list_wb);

        // use a linear layout manager
        _layoutManager = new LinearLayoutManager(getActivity());
        _list.setLayoutManager(_layoutManager);
        // a view built again for a kept page shows the page's adapter
        if (_adapter != null) _list.setAdapter(_adapter);

        String log = "onCreateView: " + _white;

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        String log = "onResume: " + _white;

        // Reloads on every resume, so changes made on other pages or dialogs appear here.
        refreshData();
    }

    /**
     * Flips the item's selection, redraws only that row, and updates the host title with the
     * adapter's selected count, so the title always matches the selection.
     */
    private void setSelectItem(int position, ListedPhone item) {
        item.setSelected(!item.isSelected());
        _adapter.updateItem(position, item);

        // обновим заголовок рабочей области
        w_filters host = (w_filters) getActivity();
        host.setTitle("    " + String.format(getString(R.string.str_selected_list), _adapter.getSelectedCountRecords()));
    }

    @Override
    public boolean OnPopupMenuClick(final int position, final ListedPhone item, int indMenu) {
        switch (indMenu) {
            case R.id.popup_wb_delete:

                // Deletion happens only after confirmation, inside DeleteItemCallback.
                new MaterialDialog.Builder(getActivity())
                        .content(String.format(getString(R.string.wb_q_delete_phone), item.getName()))
                        .onPositive(new DeleteItemCallback(this, item, position))
                        .positiveText(R.string.str_confirm_ok)
                        .negativeText(R.string.str_confirm_cancel)
                        .show();

                break;

            case R.id.popup_wb_send_to_black:

                // Moves the row to PhoneType.incoming. The database is closed before the UI
                // changes. The row is removed here and page 1 is refreshed only if the update
                // succeeded; otherwise an error message is shown and the list is left unchanged.
                PhoneDatabase incomingDatabase = PhoneDatabase.create(getActivity(), PhoneDbMode.WB_LIST);
                PhoneTable incomingTable = incomingDatabase.getPhoneTable();
                boolean movedToIncoming = incomingTable.updatePhoneType(item.getRowId(), PhoneType.incoming);
                incomingDatabase.close();

                if (movedToIncoming) {
                    _adapter.removeItem(position);
                    w_filters host = (w_filters) getActivity();
                    host.refreshNeighbor(1);
                } else {
                    w_filters host = (w_filters) getActivity();
                    host.showTextMessage(getString(R.string.error_app));
                }

                break;

            case R.id.popup_wb_send_to_white:

                // Mirror of the case above: sets PhoneType.blocked and refreshes page 0 on
                // success.
                PhoneDatabase database = PhoneDatabase.create(getActivity(), PhoneDbMode.WB_LIST);
                PhoneTable pt = database.getPhoneTable();
                boolean result = pt.updatePhoneType(item.getRowId(), PhoneType.blocked);
                database.close();

                if (result) {
                    _adapter.removeItem(position);
                    w_filters host = (w_filters) getActivity();
                    host.refreshNeighbor(0);
                } else {
                    w_filters host = (w_filters) getActivity();
                    host.showTextMessage(getString(R.string.error_app));
                }

                break;

            case R.id.popup_wb_select:

                // The host switches mode first so that later taps reach setSelectItem. The adapter
                // is redrawn fully to show the selection controls, then the tapped item starts
                // selected.
                w_filters hostToMulti = (w_filters) getActivity();
                hostToMulti.setMultiMode();

                _adapter.setMultiSelectMode(true);
                _adapter.notifyDataSetChanged();

                setSelectItem(position, item);
                break;

            case R.id.popup_wb_comment:

                // The note dialog is prefilled with the current note; CommercPhoneInputCallback
                // receives the entered text.
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.wb_note_title)
                        .negativeText(R.string.dialog_cancel_btn)
                        .content(item.getName())
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .input(getString(R.string.wb_hint_note), item.getNote(), new CommercPhoneInputCallback(this, item, position))
                        .show();

                break;

            case R.id.popup_wb_change:
                // The phone edit dialog is prefilled with the current number; PhoneInputCallback
                // receives the entered value.
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.wb_edit_phone_title)
                        .negativeText(R.string.dialog_cancel_btn)
                        .inputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_PHONE)
                        .input(getString(R.string.wb_hint_phone), item.getName(), new PhoneInputCallback(this, item, position))
                        .show();

                break;
        }

        return true;
    }

    /**
     * Safe to call before the first refreshData, since a null adapter is skipped.
     */
    public void SetNormalMode() {
        String log = "SetNormalMode: " + _white;

        if (_adapter != null) {
            _adapter.setMultiSelectMode(false);
            _adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnMediaRecordClick(int position, ListedPhone item) {
        w_filters host = (w_filters) getActivity();
        // Taps only toggle selection in MultiSelectForRemove; in every other mode they are
        // ignored.
        switch (host.getCurrentModeWork()) {
            case MultiSelectForRemove:
                setSelectItem(position, item);
                break;

            default:
                break;
        }
    }

    /**
     * Reads the list for the current flag. An empty result is replaced by one placeholder row with
     * an empty name, so the list is never blank. The first call creates the adapter and attaches
     * it to _list, which requires onCreateView to have run; later calls swap the data into the
     * existing adapter.
     */
    public void refreshData() {
        PhoneDatabase database = PhoneDatabase.create(getActivity());
        PhoneTable pt = database.getPhoneTable();

        List<ListedPhone> records = pt.getPhones(_white ? PhoneType.blocked : PhoneType.incoming);
        if (records.size() <= 0) {
            ListedPhone emptyRq = new ListedPhone("");
            emptyRq.markPlaceholder();

            records.add(emptyRq);
        }

        // Closed before the adapter is touched; the records are already in memory.
        database.close();

        if (_adapter == null) {
            _adapter = new WbAdapter(getActivity(), records, _white);
            _adapter.SetWbListener(this);
            _list.setAdapter(_adapter);
        } else
            _adapter.initNewData(records);

        _adapter.notifyDataSetChanged();
    }

    /**
     * Returns null until refreshData has run once.
     */
    public WbAdapter getAdapterPage() {
        return _adapter;
    }
}
