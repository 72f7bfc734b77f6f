package app.core.helpers;

import android.view.View;

import com.galnotor.calltracker.MainMenuActivity;
import com.galnotor.calltracker.SA;

/**
 * Opens the settings of the caller info shown on calls from the main menu.
 */
public class CallerNameClickListener implements View.OnClickListener {

    private final MainMenuActivity activity;

    public CallerNameClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // SA is the settings screen that picks where the caller info shows on a call.
        activity.openActivity(SA.class);
    }
}
