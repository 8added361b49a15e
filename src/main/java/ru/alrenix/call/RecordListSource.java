/*
 * Implemented by loaders that fetch the call records a deleter acts on.
 */
package ru.alrenix.call;

import java.util.List;

import ru.alrenix.db.CallRecord;

interface RecordListSource {
    List<CallRecord> loadItems();
}
