/*
 * Ties a text field to the number search screen: each finished edit passes the field's whole text
 * to the activity's lookup.
 */
package app.core.helpers;

import android.text.Editable;
import android.text.TextWatcher;

import com.galnotor.calltracker.MobileTrackerMainActivity;

/**
 * Looks the number up again after every edit.
 */
public class NumberTextWatcher implements TextWatcher {

    private final MobileTrackerMainActivity activity;

    public NumberTextWatcher(MobileTrackerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each insert or delete, so every keystroke triggers one lookup of the full
        // current text.
        activity.lookupNumber(s.toString());
    }
}
