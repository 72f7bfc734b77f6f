package com.galnotor.calltracker;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * On a ringing call from a number in the tables, shows its network and location over the call.
 */
public class CallStateListener extends PhoneStateListener {

    private final Context context;

    public CallStateListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // Only a ringing call triggers a lookup; a number the lookup cannot place is ignored too.
        if (state != TelephonyManager.CALL_STATE_RINGING) {
            return;
        }
        String[] info = TelecomLookup.lookupNumber(phoneNumber);
        if (info == null) {
            return;
        }
        Intent intent = new Intent(context, InfoOnCallActivity.class);
        // NEW_TASK lets this start when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Carries the whole {network name, network type, location} array under INFOONCALL.
        intent.putExtra("INFOONCALL", info);
        context.startActivity(intent);
    }
}
