/*
 * Shows a popup menu for a listed phone entry and passes the chosen item id, position and entry to
 * the WbAdapter listener.
 */
package ru.alrenix.appui.common;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import ru.alrenix.R;
import ru.alrenix.appui.w_one;
import ru.alrenix.device.ListedPhone;

final class WbPopupMenuListener implements View.OnClickListener {

    final WbAdapter adapter;
    final int position;
    final ListedPhone request;

    WbPopupMenuListener(WbAdapter adapter,int position, ListedPhone request) {
        this.adapter = adapter;
        this.position = position;
        this.request = request;
    }

    @Override
    public final void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(w_one._instance, v);
        // The adapter's IsWhite result picks which of two menu resources is inflated.
        popupMenu.getMenuInflater().inflate(adapter.IsWhite()?R.menu.whitebox_wclose_popup_menu:
                R.menu.whitebox_popup_menu, popupMenu.getMenu());
        popupMenu.show();

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                // The listener is read when an item is clicked, so one set after the menu opened
                // still gets the choice.
                if (adapter._ClickListListener!=null)
                    adapter._ClickListListener.OnPopupMenuClick(position, request, item.getItemId ());
                // Consumes every menu click, even when no listener is set to receive it.
                return true;
            }
        });
    }
}
