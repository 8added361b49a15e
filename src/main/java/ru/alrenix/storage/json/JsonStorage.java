/*
 * Keeps a small table as a JSON array of rows under one key of a JsonStore, where each row is a
 * JSON array whose column 0 holds the row name. Every operation rereads and reparses the whole
 * stored string, and each write rebuilds the array and stores it with a single writeString call.
 * Names are matched with equals on column 0: putRow and removeRow act on every matching row,
 * getRow returns only the first, and listKeys reports each row, duplicates included.
 */
package ru.alrenix.storage.json;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final
class JsonStorage extends JsonStore {
    /**
     * Key of the single string that holds the whole table; it is set once in the constructor.
     */
    private String key="";

    public
    JsonStorage(Context context, String path, String key) {
        super(context, path);
        this.key=key;

    }

    /**
     * Returns null when the key is absent; otherwise returns column 0 of each row in stored order,
     * which can be an empty list, and a parse error returns whatever was collected before it.
     */
    public final
    List listKeys() {
        if (!this.hasKey(this.key)) {
            return null;
        }

        List keys= new ArrayList();
        try {
            String jsonData= this.readString(this.key, "");
            JSONArray jsArr= new JSONArray(jsonData);

            for (int i= 0, len= jsArr.length(); i<len; ++i) {
                Object jsObj= jsArr.opt(i);

                if (jsObj==null) {
                    break;
                }

                JSONArray jsRow= (JSONArray) jsObj;
                keys.add(jsRow.getString(0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return keys;
    }

    /**
     * Upsert: the first column matches name, and values fill columns 1 onward in order.
     */
    public final
    boolean putRow(String name, String... values) {
        try {
            JSONArray jsArr;
            if (!this.hasKey(this.key)) {
                jsArr= new JSONArray();
            } else {
                String jsonData= this.readString(this.key, "");
                jsArr= new JSONArray(jsonData);
            }

            boolean found= false;
            int len= jsArr.length();
            JSONArray newArr= new JSONArray();

            // Rows with other names are copied unchanged and each row with this name is rebuilt,
            // so [["a","x"],["b","y"]] with putRow("b","z","w") becomes [["a","x"],["b","z","w"]];
            // an unknown name is appended at the end.
            for (int i= 0; i<len; ++i) {
                Object jsObj= jsArr.opt(i);
                if (jsObj==null) {
                    break;
                }

                JSONArray jsRow= (JSONArray) jsObj;
                if (!jsRow.get(0).equals(name)) {
                    newArr.put(jsObj);
                } else {
                    JSONArray row= new JSONArray();
                    row.put(0, name);

                    for (int j= 0, valuesLen= values.length; j<valuesLen; ++j) {
                        // Old columns are not kept: replacing a row that had three values with one
                        // that has a single value leaves a two-column row.
                        row.put(j+1, values[j]);
                    }

                    newArr.put(row);
                    found= true;
                }
            }

            if (!found) {
                JSONArray row= new JSONArray();
                row.put(0, name);

                for (int j= 0, valuesLen= values.length; j<valuesLen; ++j) {
                    row.put(j+1, values[j]);
                }

                newArr.put(row);
            }

            return this.writeString(this.key, newArr.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure reports false: nothing was written.
            return false;
        }
    }

    /**
     * Returns columns 1 onward of the first matching row as strings, so ["b","z","w"] gives
     * ["z","w"]; returns null when the key is missing, no row matches, or parsing fails before a
     * match.
     */
    public final
    List getRow(String name) {
        List row= null;

        if (this.hasKey(this.key)) {
            try {
                String jsonData= this.readString(this.key, "");
                JSONArray jsArr= new JSONArray(jsonData);

                for (int i= 0, len= jsArr.length(); i<len; ++i) {
                    Object jsObj= jsArr.opt(i);
                    if (jsObj==null) {
                        break;
                    }

                    JSONArray jsRow= (JSONArray) jsObj;
                    if (jsRow.get(0).equals(name)) {
                        row= new ArrayList();

                        for (int j= 1, rowLen= jsRow.length(); j<rowLen; ++j) {
                            row.add(j-1, jsRow.getString(j));
                        }
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return row;
    }

    /**
     * Drops every row with this name and writes the rest back even when nothing matched, so the
     * result reports the write, not whether a row existed; it is false when the key is absent.
     */
    public final
    boolean removeRow(String name) {
        boolean result= false;

        if (this.hasKey(this.key)) {
            try {
                String jsonData= this.readString(this.key, "");
                JSONArray jsArr= new JSONArray(jsonData);

                int jsLen= jsArr.length();
                JSONArray newArr= new JSONArray();
                for (int i= 0; i<jsLen; ++i) {
                    Object jsObj= jsArr.opt(i);

                    if (jsObj==null) {
                        break;
                    }

                    JSONArray jsRow= (JSONArray) jsObj;
                    if (!jsRow.get(0).equals(name)) {
                        newArr.put(jsObj);
                    }
                }
                result= this.writeString(this.key, newArr.toString());

            } catch (JSONException e) {
                e.printStackTrace();
                // As in putRow, a parse error reports failure.
                result= false;
            }
        }

        return result;
    }
}
