package app.shared.common.codes;

import com.galnotor.calltracker.codedirectory.AreaCodeSearchActivity;

/**
 * Shows tab two (the states; for ISD, the countries by capital) for the typed text.
 */
public class TabTwoClickListener extends TabOneClickListener {

    public TabTwoClickListener(AreaCodeSearchActivity activity) {
        // Level 11 lists the states, or for ISD the countries by capital.
        super(activity, 11);
    }
}
