/*
 * Mutable metadata record for one call recording that is serialized to and from a compact JSON
 * string using short keys, which toJson writes and fromJson reads back. CallType and StorageType
 * values are stored as int codes through their toCode and fromCode helpers. Several fields have
 * two accessor pairs, such as getDf and getPathSave, and both names read and write the same value.
 */
package ru.alrenix.db;

import org.json.JSONException;
import org.json.JSONObject;

import ru.alrenix.call.CallType;

public final class CallRecord {

    private String phone;
    private CallType callType;
    private int duration;
    private long time;
    private int numRecords;
    private String idCall;
    private String comment;
    private String pathSave;
    private String fullPath;
    private String recordSettings;
    private StorageType storageType;
    private boolean favourite = false;
    /**
     * Starts true. isInvisible and isNew both read it, setInvisible and setNew both write it, and
     * the JSON key "invi" stores it.
     */
    private boolean isNew = true;
    private boolean marked = false;
    /**
     * Shared by getVersion/setVersion and getPosition/setPosition, and starts at 1.
     */
    private int position = 1;
    private String syncTag;
    private long syncTime = 0;
    /**
     * Starts at -1, but fromJson stores 0 when the "format" key is absent, because optInt falls
     * back to 0.
     */
    private int format = -1;

    /**
     * Parses text in the shape toJson produces. A key that is absent takes the org.json opt
     * default (empty string, 0, 0L or false), not the field's initializer. Malformed text such as
     * "{" throws JSONException in the JSONObject constructor. That exception is printed and the
     * method returns null, so callers must check the result for null.
     */
    public static CallRecord fromJson(String json) {
        try {
            JSONObject jSon = new JSONObject(json);
            CallRecord call = new CallRecord();
            call.comment = jSon.optString("comment");
            call.pathSave = jSon.optString("df");
            call.duration = jSon.optInt("dur");
            call.idCall = jSon.optString("idcall");
            call.favourite = jSon.optBoolean("fav");
            // If "invi" is missing, this gives false, whereas a record created with new
            // CallRecord() starts at true.
            call.isNew = jSon.optBoolean("invi");
            // If the "type" key is missing, CallType.fromCode receives 0.
            call.callType = CallType.fromCode(jSon.optInt("type"));
            call.numRecords = jSon.optInt("numrec");
            call.fullPath = jSon.optString("pfo");
            call.phone = jSon.optString("phone");
            call.recordSettings = jSon.optString("sets");
            // Example: "ssg":1 gives Internal. A missing key passes 0, which like any other value
            // maps to External.
            call.storageType = StorageType.fromCode(jSon.optInt("ssg"));
            call.time = jSon.optLong("time");
            call.syncTime = jSon.optLong("timesync");
            call.syncTag = jSon.optString("synctag");
            call.format = jSon.optInt("format");
            return call;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final int getFormat() {
        return format;
    }

    public final void setFormat(int format) {
        this.format = format;
    }

    public final void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    public final void setSyncTag(String syncTag) {
        this.syncTag = syncTag;
    }

    public final void setStorageType(StorageType storageType) {
        this.storageType = storageType;
    }

    public final void setCallType(CallType callType) {
        this.callType = callType;
    }

    public final void setMarked(boolean marked) {
        this.marked = marked;
    }

    public final String getSyncTag() {
        return syncTag;
    }

    public final void setVersion(int version) {
        this.position = version;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setDf(String df) {
        this.pathSave = df;
    }

    public final long getSyncTime() {
        return syncTime;
    }

    public final void setNumRecords(int numRecords) {
        this.numRecords = numRecords;
    }

    public final void setSets(String sets) {
        this.recordSettings = sets;
    }

    public final void setInvisible(boolean invisible) {
        this.isNew = invisible;
    }

    public final String getDf() {
        return pathSave;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setIdCall(String idCall) {
        this.idCall = idCall;
    }

    public final boolean isMarked() {
        return marked;
    }

    public final String getSets() {
        return recordSettings;
    }

    public final void setPfo(String pfo) {
        this.fullPath = pfo;
    }

    public final String getComment() {
        return comment;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final int getVersion() {
        return position;
    }

    public final boolean isFavourite() {
        return favourite;
    }

    public final void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public final boolean isInvisible() {
        return isNew;
    }

    public final int getDuration() {
        return duration;
    }

    public final String getIdCall() {
        return idCall;
    }

    public final CallType getCallType() {
        return callType;
    }

    public final int getNumRecords() {
        return numRecords;
    }

    public final String getPfo() {
        return fullPath;
    }

    public final String getPhone() {
        return phone;
    }

    public final StorageType getStorageType() {
        return storageType;
    }

    public final long getTime() {
        return time;
    }

    // The dao's names for the same fields (columns of mb_call_metadata): id_call_record = idCall,
    // time_add = time, path_save = pathSave (getDf), record_full_path = fullPath (getPfo),
    // p_audio = numRecords (segment), is_new = isNew (isInvisible), is_fav = favourite,
    // position (getVersion), record_settings = recordSettings (getSets),
    // sync_date = syncTime, type_format = format.
    public final String getIdCallRecord() { return idCall; }
    public final void setIdCallRecord(String idCallRecord) { this.idCall = idCallRecord; }
    public final long getTimeAdd() { return time; }
    public final void setTimeAdd(long timeAdd) { this.time = timeAdd; }
    public final String getPathSave() { return pathSave; }
    public final void setPathSave(String pathSave) { this.pathSave = pathSave; }
    public final String getFullPath() { return fullPath; }
    public final void setFullPath(String fullPath) { this.fullPath = fullPath; }
    public final int getPAudio() { return numRecords; }
    public final void setPAudio(int pAudio) { this.numRecords = pAudio; }
    public final boolean isNew() { return isNew; }
    public final void setNew(boolean isNew) { this.isNew = isNew; }
    public final boolean isFavorite() { return favourite; }
    public final void setFavorite(boolean favorite) { this.favourite = favorite; }
    public final int getPosition() { return position; }
    public final void setPosition(int position) { this.position = position; }
    public final String getRecordSettings() { return recordSettings; }
    public final void setRecordSettings(String recordSettings) { this.recordSettings = recordSettings; }
    public final long getSyncDate() { return syncTime; }
    public final void setSyncDate(long syncDate) { this.syncTime = syncDate; }
    public final int getTypeFormat() { return format; }
    public final void setTypeFormat(int typeFormat) { this.format = typeFormat; }

    /**
     * "marked" and "position" are not written, so fromJson returns them at their defaults of false
     * and 1.
     */
    public final String toJson() {
        // Android's JSONObject.put removes the key when the value is null. A null String field is
        // therefore absent from the output and comes back from fromJson as an empty string.
        JSONObject jSon = new JSONObject();
        try {
            jSon.put("phone", phone);
            jSon.put("type", CallType.toCode(callType));
            jSon.put("dur", duration);
            jSon.put("time", time);
            jSon.put("numrec", numRecords);
            jSon.put("idcall", idCall);
            jSon.put("comment", comment);
            jSon.put("df", pathSave);
            jSon.put("pfo", fullPath);
            jSon.put("sets", recordSettings);
            // Internal is written as 1 and External as 0, which are exactly the codes
            // StorageType.fromCode maps back to those constants.
            jSon.put("ssg", StorageType.toCode(storageType));
            jSon.put("fav", favourite);
            jSon.put("invi", isNew);
            jSon.put("synctag", syncTag);
            jSon.put("timesync", syncTime);
            jSon.put("format", format);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jSon.toString();
    }
}
