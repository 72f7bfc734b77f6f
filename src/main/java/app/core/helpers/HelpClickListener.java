/*
 * A main menu button listener whose every tap asks the held menu activity to show its help dialog.
 */
package app.core.helpers;

import android.view.View;

import com.galnotor.calltracker.MainMenuActivity;

/**
 * Shows the main menu's help dialog.
 */
public class HelpClickListener implements View.OnClickListener {

    private final MainMenuActivity activity;

    public HelpClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showHelpDialog();
    }
}
