package ru.alrenix.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import ru.alrenix.device.TimeFormatter;
import ru.alrenix.prefs.Preferences;

/**
 * Follows the phone state: the outgoing number, ringing, off-hook starts RecCall for the call and
 * idle stops it. The state lives in static fields because a new receiver instance takes every
 * broadcast.
 */
public class CallStateReceiver extends BroadcastReceiver {

    private static String phone = "";
    private static boolean ringing = false;
    private static boolean started = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The outgoing number arrives in its own broadcast, before the off-hook state, so here it
        // is only stored.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            phone = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // The number comes only with some PHONE_STATE broadcasts (READ_CALL_LOG), so a known one
        // is kept.
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (number != null && !number.equals("")) {
            phone = number;
        }

        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            ringing = true;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            // started keeps a repeated off-hook broadcast from starting RecCall a second time for
            // the same call.
            if (!started && isRecorded(context, ringing)) {
                started = true;
                Intent rec = new Intent(context, RecCall.class);
                // phone is null when the outgoing broadcast carried no number extra.
                rec.putExtra("EXTRA_REC_PHONE", phone == null ? "" : phone);
                rec.putExtra("EXTRA_REC_TIME", TimeFormatter.currentTime());
                // Ringing seen before off-hook means an answered incoming call; off-hook without
                // it means an outgoing one.
                rec.putExtra("EXTRA_REC_TYPE_CALL", CallType.toCode(ringing ? CallType.InCall : CallType.OutCall));
                context.startService(rec);
            }
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            if (started) {
                context.stopService(new Intent(context, RecCall.class));
            }
            // Reset on every idle, recorded or not, so a missed call's ringing cannot mark the
            // next outgoing call as incoming.
            started = false;
            ringing = false;
            phone = "";
        }
    }

    /**
     * Recording on (CALL_IS_RECORD) and the call types to record (PREF_TYPES_CALL_FOR_RECORDING:
     * 0 all, 1 incoming, 2 outgoing).
     */
    private static boolean isRecorded(Context context, boolean incoming) {
        if (!Preferences.getInstance(context).getBooleanOrDefault("CALL_IS_RECORD", true)) {
            return false;
        }
        int types = Preferences.getInstance(context).getIntOrDefault("PREF_TYPES_CALL_FOR_RECORDING", 0);
        // Any other stored value of types records nothing.
        return types == 0 || (types == 1 && incoming) || (types == 2 && !incoming);
    }
}
