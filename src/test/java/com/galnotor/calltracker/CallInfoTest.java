/*
 * Robolectric tests for the incoming-call path. A started RegisterListenerService reacts to
 * call-state changes by launching InfoOnCallActivity with a three-string extra. The activity shows
 * those strings and places its panel by a saved preference. The first test drives the shadowed
 * TelephonyManager through a ring, an idle state and another ring. It then destroys the service
 * and checks that a later ring starts nothing. The second test stores the position preference
 * before building the activity, so the layout reflects it.
 */
package com.galnotor.calltracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CallInfoTest {

    @Test
    public void ringingCallFromAKnownNumberOpensTheCallerInfo() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        // Granted before the service is built, so both permissions are in place from its create
        // and start onward.
        shadowApp.grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        ShadowTelephonyManager phone = Shadows.shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));

        // create then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and start
        // id 1. The controller is kept so the service can be destroyed later in the test.
        ServiceController<RegisterListenerService> service = Robolectric.buildService(RegisterListenerService.class).create().startCommand(0, 1);

        // The shadow delivers this state and number to registered call-state listeners. The
        // spaced, country-prefixed form checks that formatting does not stop the number from being
        // recognised.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "+91 98100 12345");
        Intent shown = shadowApp.getNextStartedActivity();
        assertEquals(InfoOnCallActivity.class.getName(), shown.getComponent().getClassName());
        // A service has no task of its own, so an activity started from it needs the new-task
        // flag.
        assertTrue((shown.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The extra holds network, network type and location in that order, matching the three
        // views read in the second test.
        assertEquals(Arrays.asList("Airtel", "GSM", "Delhi"), Arrays.asList(shown.getStringArrayExtra("INFOONCALL")));

        // Returns to idle first so the second number rings as a separate call.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, "");
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "6000012345");
        // getNextStartedActivity consumes the queue, so null here means nothing was started since
        // the first ring was read.
        assertNull("an unknown number opens nothing", shadowApp.getNextStartedActivity());

        // After destroy the listener must be gone; the known number ringing again must open
        // nothing.
        service.destroy();
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "+91 98100 12345");
        assertNull("stopped, the service listens no more", shadowApp.getNextStartedActivity());
    }

    @Test
    public void callerInfoShowsTheStringsAtTheSavedPositionAndCloses() {
        // commit writes synchronously, so the value is stored before setup reads it. With 0
        // stored, the panel is centred horizontally and not pinned to the bottom.
        RuntimeEnvironment.getApplication().getSharedPreferences("MobileNumberTracker", Context.MODE_PRIVATE)
                .edit().putInt("ToastPosition", 0).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoOnCallActivity.class)
                .putExtra("INFOONCALL", new String[]{"Jio", "4G LTE", "Gujarat"});
        InfoOnCallActivity info = Robolectric.buildActivity(InfoOnCallActivity.class, intent).setup().get();

        assertEquals("Jio", ((TextView) info.findViewById(R.id.textViewResultNetwork)).getText().toString());
        assertEquals("4G LTE", ((TextView) info.findViewById(R.id.textViewResulNetworkType)).getText().toString());
        assertEquals("Gujarat", ((TextView) info.findViewById(R.id.textViewResultLocation)).getText().toString());
        // getRules returns an array indexed by verb constant, holding TRUE where a rule is set and
        // 0 where it is not.
        int[] rules = ((RelativeLayout.LayoutParams) info.findViewById(R.id.mainLayoutToMove).getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        // Clicking the cross calls finish, which isFinishing then reports.
        info.findViewById(R.id.crossImageView).performClick();
        assertTrue(info.isFinishing());
    }
}
