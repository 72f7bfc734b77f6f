/*
 * Runs as a started, unbound service that registers a CallStateListener for call-state changes on
 * each start and removes it on destroy. onBind returns null, so clients cannot bind to it. The
 * same listener instance is used for both registering and removing, which is what lets LISTEN_NONE
 * stop its events.
 */
package com.galnotor.calltracker;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class RegisterListenerService extends Service {

    private CallStateListener callStateListener;

    public RegisterListenerService() {
        // Created once per service instance, so onStart and onDestroy work on the same listener
        // object.
        this.callStateListener = new CallStateListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager != null) {
            // Stops events to this listener before the service goes away; the null check skips
            // this when no telephony service is returned.
            telephonyManager.listen(this.callStateListener, PhoneStateListener.LISTEN_NONE);
        }

        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager != null) {
            // Registration repeats on every start request, using the same listener object.
            telephonyManager.listen(this.callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }
}
