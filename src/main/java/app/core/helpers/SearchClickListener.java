package app.core.helpers;

import android.view.View;

import com.galnotor.calltracker.MainMenuActivity;
import com.galnotor.calltracker.MobileTrackerMainActivity;

/**
 * Opens the number search from the main menu.
 */
public class SearchClickListener implements View.OnClickListener {

    private final MainMenuActivity activity;

    public SearchClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the number search screen through the menu's openActivity.
        activity.openActivity(MobileTrackerMainActivity.class);
    }
}
