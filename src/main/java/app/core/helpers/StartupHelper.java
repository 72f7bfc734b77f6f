package app.core.helpers;

import android.app.Activity;
import android.content.Intent;

import com.galnotor.calltracker.RegisterListenerService;

/**
 * Starts the service that shows caller info on incoming calls.
 */
public class StartupHelper {

    public static void init(Activity activity) {
        // Starting a service that is already running does not create a second instance.
        activity.startService(new Intent(activity, RegisterListenerService.class));
    }
}
