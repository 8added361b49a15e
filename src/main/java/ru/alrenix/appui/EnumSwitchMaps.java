package ru.alrenix.appui;

import ru.alrenix.app.SyncState;
import ru.alrenix.device.DatePeriod;

/**
 * Maps enum ordinals to the case numbers used in switches, starting at 1. Zero means the constant
 * has no case. Each entry is caught by itself, so an enum constant missing at run time leaves just
 * that entry at zero instead of failing class setup.
 */
final class EnumSwitchMaps {
    static final int[] $SwitchMap$ru$alrenix$app$SyncStatus = new int[SyncState.values().length];
    static final int[] $SwitchMap$ru$alrenix$core$PeriodFilter;
    static final int[] $SwitchMap$ru$alrenix$appui$w_one$ModeStateActivity;

    static {
        try {
            $SwitchMap$ru$alrenix$app$SyncStatus[SyncState.END_SYNC.ordinal()] = 1;
        } catch (NoSuchFieldError nosuchfielderror) { }

        try {
            $SwitchMap$ru$alrenix$app$SyncStatus[SyncState.SYNC_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError nosuchfielderror1) { }

        try {
            $SwitchMap$ru$alrenix$app$SyncStatus[SyncState.SYNCING.ordinal()] = 3;
        } catch (NoSuchFieldError nosuchfielderror2) { }

        $SwitchMap$ru$alrenix$core$PeriodFilter = new int[DatePeriod.values().length];

        try {
            $SwitchMap$ru$alrenix$core$PeriodFilter[DatePeriod.LastWeek.ordinal()] = 1;
        } catch (NoSuchFieldError nosuchfielderror3) { }

        try {
            $SwitchMap$ru$alrenix$core$PeriodFilter[DatePeriod.Today.ordinal()] = 2;
        } catch (NoSuchFieldError nosuchfielderror4) { }

        try {
            $SwitchMap$ru$alrenix$core$PeriodFilter[DatePeriod.Month.ordinal()] = 3;
        } catch (NoSuchFieldError nosuchfielderror5) { }

        try {
            $SwitchMap$ru$alrenix$core$PeriodFilter[DatePeriod.Yesterday.ordinal()] = 4;
        } catch (NoSuchFieldError nosuchfielderror6) { }

        try {
            $SwitchMap$ru$alrenix$core$PeriodFilter[DatePeriod.Period.ordinal()] = 5;
        } catch (NoSuchFieldError nosuchfielderror7) { }

        try {
            $SwitchMap$ru$alrenix$core$PeriodFilter[DatePeriod.Day.ordinal()] = 6;
        } catch (NoSuchFieldError nosuchfielderror8) { }

        $SwitchMap$ru$alrenix$appui$w_one$ModeStateActivity = new int[w_one.ModeStateActivity.values().length];

        try {
            $SwitchMap$ru$alrenix$appui$w_one$ModeStateActivity[w_one.ModeStateActivity.MultiSelectForRemove.ordinal()] = 1;
        } catch (NoSuchFieldError nosuchfielderror9) { }

        try {
            $SwitchMap$ru$alrenix$appui$w_one$ModeStateActivity[w_one.ModeStateActivity.Normal.ordinal()] = 2;
        } catch (NoSuchFieldError nosuchfielderror10) { }

        try {
            $SwitchMap$ru$alrenix$appui$w_one$ModeStateActivity[w_one.ModeStateActivity.Search.ordinal()] = 3;
        } catch (NoSuchFieldError nosuchfielderror11) { }
    }
}
