/*
 * A main menu button listener: each tap asks the held menu activity to open the code directory
 * home screen.
 */
package app.core.helpers;

import android.view.View;

import com.galnotor.calltracker.MainMenuActivity;
import com.galnotor.calltracker.codedirectory.CodeDirectoryHomeActivity;

/**
 * Opens the code directory from the main menu.
 */
public class AreaCodeClickListener implements View.OnClickListener {

    private final MainMenuActivity activity;

    public AreaCodeClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The menu activity does the launching itself.
        activity.openActivity(CodeDirectoryHomeActivity.class);
    }
}
