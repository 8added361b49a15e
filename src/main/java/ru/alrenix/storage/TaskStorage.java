package ru.alrenix.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.alrenix.storage.json.JsonStorage;
import ru.alrenix.sync.SyncItem;

public final
class TaskStorage {
    private Context context;

    public
    TaskStorage(Context context) {
        this.context=context;
    }

    public final
    List listTasks() {
        JsonStorage jsonTS= new JsonStorage(this.context, "tsync", "tasks.info");
        List taskNames= jsonTS.listKeys();
        // Null when no tasks are stored.
        ArrayList<SyncItem> taskItemList= null;

        if (taskNames!=null&&taskNames.size()>0) {
            taskItemList= new ArrayList();
            Iterator iter= taskNames.iterator();

            while (iter.hasNext()) {
                String taskName= (String) iter.next();
                List taskValue= jsonTS.getRow(taskName);

                try {
                    // getTask and listTasks read the call id from column 0 and the plugin from column 1.
                    SyncItem task= new SyncItem(taskName, (String) taskValue.get(0));
                    taskItemList.add(task);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return taskItemList;
    }

    public final
    boolean removeTask(String taskName) {
        JsonStorage jsonTS= new JsonStorage(this.context, "tsync", "tasks.info");
        return jsonTS.removeRow(taskName);
    }

    public final
    boolean saveTask(SyncItem item) {
        JsonStorage jsonTS= new JsonStorage(this.context, "tsync", "tasks.info");
        // Written as [call id, plugin name]; an existing row with the same call id is replaced.
        return jsonTS.putRow(item.getIdCall(), item.getPlugName());
    }

    public final
    SyncItem getTask(String taskName) {
        JsonStorage jsonTS= new JsonStorage(this.context, "tsync", "tasks.info");
        List taskValue= jsonTS.getRow(taskName);
        SyncItem task= null;
        try {
            // A missing row leaves taskValue null; the resulting exception is caught and null is
            // returned.
            task= new SyncItem(taskName, (String) taskValue.get(0));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return task;
    }
}
