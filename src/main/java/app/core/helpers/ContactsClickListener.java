/*
 * A main menu button listener: each tap has the held menu activity open the contacts' call log
 * screen.
 */
package app.core.helpers;

import android.view.View;

import com.galnotor.calltracker.ContactCallLogFragmentActivity;
import com.galnotor.calltracker.MainMenuActivity;

/**
 * Opens the contacts' call log from the main menu.
 */
public class ContactsClickListener implements View.OnClickListener {

    private final MainMenuActivity activity;

    public ContactsClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The menu activity launches the screen itself.
        activity.openActivity(ContactCallLogFragmentActivity.class);
    }
}
