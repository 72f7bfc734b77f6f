/*
 * A button listener that opens the publisher's store page from the held activity.
 */
package app.core.helpers;

import android.app.Activity;
import android.view.View;

import com.galnotor.calltracker.util.AppUtils;

/**
 * Opens the publisher's store page.
 */
public class MoreAppsClickListener implements View.OnClickListener {

    private final Activity activity;

    public MoreAppsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // False picks the publisher's page, not this app's rating page.
        AppUtils.openStoreListing(activity, false);
    }
}
