package ru.alrenix.appui;

/**
 * Statistics model.
 *
 */
final class RecordInfoStat {
    // Filter by phone
    String phoneFilter;
    String totalSize, totalDuration;
    int totalCount;
    String incomingSize, incomingDuration;
    int incomingCount;
    String outgoingSize, outgoingDuration;
    int outgoingCount;
    String missedSize, missedDuration;
    int missedCount;
    final w_about_record owner;

    /**
     * Every total starts at zero: "0 b" size, "00:00" duration and a zero count. phoneFilter stays
     * null.
     */
    private RecordInfoStat(w_about_record owner) {
        this.owner = owner;
        this.totalSize = "0 b";
        this.totalDuration = "00:00";
        this.totalCount = 0;
        this.incomingSize = "0 b";
        this.incomingDuration = "00:00";
        this.incomingCount = 0;
        this.outgoingSize = "0 b";
        this.outgoingDuration = "00:00";
        this.outgoingCount = 0;
        this.missedSize = "0 b";
        this.missedDuration = "00:00";
        this.missedCount = 0;
    }

    /**
     * The byte argument is ignored; this only gives package code a way to reach the private
     * constructor.
     */
    RecordInfoStat(w_about_record owner, byte unused) {
        this(owner);
    }

}
