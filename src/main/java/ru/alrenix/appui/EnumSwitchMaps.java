/*
 * Lookup tables that turn enum constants into small case numbers for switch statements on
 * SyncState, DatePeriod and w_one.ModeStateActivity. Each table is sized to the enum's current
 * constant count and indexed by ordinal, so switching uses the stored number rather than the
 * ordinal itself. A constant that is absent at run time raises NoSuchFieldError, which is caught
 * so the remaining entries still get filled. Any ordinal not written keeps the array default 0,
 * which matches no numbered case and falls to the default branch.
 */
package ru.alrenix.appui;

import ru.alrenix.app.SyncState;
import ru.alrenix.device.DatePeriod;

final class EnumSwitchMaps {
    /**
     * Numbered cases: END_SYNC is 1, SYNC_ERROR is 2 and SYNCING is 3, whatever their actual
     * ordinals are.
     */
    static final int[] syncStateCases = new int[SyncState.values().length];
    static final int[] datePeriodCases;
    static final int[] modeStateCases;

    static {
        try {
            syncStateCases[SyncState.END_SYNC.ordinal()] = 1;
        } catch (NoSuchFieldError nosuchfielderror) { }

        try {
            syncStateCases[SyncState.SYNC_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError nosuchfielderror1) { }

        try {
            syncStateCases[SyncState.SYNCING.ordinal()] = 3;
        } catch (NoSuchFieldError nosuchfielderror2) { }

        // Sized only after the SyncState entries are written, since the static block runs in
        // order; DatePeriod cases run from 1 (LastWeek) to 6 (Day).
        datePeriodCases = new int[DatePeriod.values().length];

        try {
            datePeriodCases[DatePeriod.LastWeek.ordinal()] = 1;
        } catch (NoSuchFieldError nosuchfielderror3) { }

        try {
            datePeriodCases[DatePeriod.Today.ordinal()] = 2;
        } catch (NoSuchFieldError nosuchfielderror4) { }

        try {
            datePeriodCases[DatePeriod.Month.ordinal()] = 3;
        } catch (NoSuchFieldError nosuchfielderror5) { }

        try {
            datePeriodCases[DatePeriod.Yesterday.ordinal()] = 4;
        } catch (NoSuchFieldError nosuchfielderror6) { }

        try {
            datePeriodCases[DatePeriod.Period.ordinal()] = 5;
        } catch (NoSuchFieldError nosuchfielderror7) { }

        try {
            datePeriodCases[DatePeriod.Day.ordinal()] = 6;
        } catch (NoSuchFieldError nosuchfielderror8) { }

        // ModeStateActivity cases: MultiSelectForRemove is 1, Normal is 2 and Search is 3.
        modeStateCases = new int[w_one.ModeStateActivity.values().length];

        try {
            modeStateCases[w_one.ModeStateActivity.MultiSelectForRemove.ordinal()] = 1;
        } catch (NoSuchFieldError nosuchfielderror9) { }

        try {
            modeStateCases[w_one.ModeStateActivity.Normal.ordinal()] = 2;
        } catch (NoSuchFieldError nosuchfielderror10) { }

        try {
            modeStateCases[w_one.ModeStateActivity.Search.ordinal()] = 3;
        } catch (NoSuchFieldError nosuchfielderror11) { }
    }
}
