/*
 * Converts plugin descriptions to and from rows of the JSON table stored under key storage.info in
 * the plugs store. Each method opens its own JsonStorage, so calls share no in-memory state and
 * each read sees what the last write stored. listPlugs and getPlug turn rows into PlugItem
 * objects, savePlug writes one back as an upsert keyed by plugin name, and clearPlugs deletes the
 * whole table.
 */
package ru.alrenix.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.alrenix.plugin.PlugItem;
import ru.alrenix.storage.json.JsonStore;
import ru.alrenix.storage.json.JsonStorage;

public final
class PlugStorage {
    private Context context;

    public
    PlugStorage(Context context) {
        this.context=context;
    }

    /**
     * Returns null when the table is missing or has no rows; otherwise returns one PlugItem per
     * row that parses, skipping and logging a row with too few columns or a non-numeric major or
     * minor, so the list can be shorter than the key list.
     */
    public final
    List listPlugs() {
        // Rows are stored as [name, action, label, package, major, minor], so getRow gives action
        // at index 0.
        JsonStorage jsonTS= new JsonStorage(this.context, "plugs", "storage.info");
        List plugNames= jsonTS.listKeys();
        ArrayList<PlugItem> plugItemList= null;

        if (plugNames!=null&&plugNames.size()>0) {
            plugItemList= new ArrayList();
            Iterator iter= plugNames.iterator();

            while (iter.hasNext()) {
                String plugName= (String) iter.next();
                List plugValue= jsonTS.getRow(plugName);

                try {
                    PlugItem plug= new PlugItem();
                    plug.setPackageName((String) plugValue.get(2));
                    plug.setLabel((String) plugValue.get(1));
                    plug.setMajor(Integer.parseInt((String) plugValue.get(3)));
                    plug.setMinor(Integer.parseInt((String) plugValue.get(4)));
                    plug.setAction((String) plugValue.get(0));
                    plug.setPluginName(plugName);
                    String plugInfo= "Recovery Plug: "+plug.toString();

                    plugItemList.add(plug);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return plugItemList;
    }

    /**
     * Returns null when no row has this name or the row is malformed; the catch resets plug so a
     * half-filled item is never returned.
     */
    public final
    PlugItem getPlug(String plugName) {
        JsonStorage jsonTS= new JsonStorage(this.context, "plugs", "storage.info");
        List plugValue= jsonTS.getRow(plugName);
        PlugItem plug= null;

        if (plugValue!=null) {
            try {
                plug= new PlugItem();
                plug.setPackageName((String) plugValue.get(2));
                plug.setLabel((String) plugValue.get(1));
                plug.setMajor(Integer.parseInt((String) plugValue.get(3)));
                plug.setMinor(Integer.parseInt((String) plugValue.get(4)));
                plug.setAction((String) plugValue.get(0));
                plug.setPluginName(plugName);
                String plugInfo= "Recovery Single Plug: "+plug.toString();
            } catch (Exception e) {
                e.printStackTrace();
                plug= null;
            }
        }

        return plug;
    }

    /**
     * Writes the columns in the order getPlug reads them back, with major and minor as decimal
     * strings (major 2 becomes "2"), and returns the storage write result.
     */
    public final
    boolean savePlug(PlugItem plugItem) {
        JsonStorage jsonTS= new JsonStorage(this.context, "plugs", "storage.info");
        return jsonTS.putRow(plugItem.getPluginName(), plugItem.getAction(), plugItem.getLabel(), plugItem.getPackageName(), String.valueOf(plugItem.getMajor()), String.valueOf(plugItem.getMinor()));
    }

    /**
     * Deletes the whole storage.info key through the base store instead of row by row, so a later
     * listPlugs returns null.
     */
    public final
    void clearPlugs() {
        JsonStore store= new JsonStore(this.context, "plugs");
        store.removeKey("storage.info");
    }
}
