/*
 * Switches the code search screen between its two tabs: a click stores this listener's level on
 * the activity, clears the state filter, reruns the search on the typed text and recolours both
 * tabs.
 */
package app.shared.common.codes;

import android.view.View;

import com.galnotor.calltracker.R;
import com.galnotor.calltracker.codedirectory.AreaCodeSearchActivity;

/**
 * Shows tab one (the codes) for the typed text.
 */
public class TabOneClickListener implements View.OnClickListener {

    private final AreaCodeSearchActivity activity;
    private final int level;

    public TabOneClickListener(AreaCodeSearchActivity activity) {
        this(activity, 10);
    }

    /**
     * Package-private so only this package picks the level; TabTwoClickListener passes 11.
     */
    TabOneClickListener(AreaCodeSearchActivity activity, int level) {
        this.activity = activity;
        this.level = level;
    }

    @Override
    public void onClick(View v) {
        activity.level = level;
        activity.stateFiltered = false;
        activity.searchCodes(activity.searchEditText.getText());
        int selected = activity.getColor(R.color.primary);
        int notSelected = activity.getColor(R.color.tab_off);
        // The tab matching this level gets the primary colour, the other the off colour.
        activity.tabOne.setBackgroundColor(level == 10 ? selected : notSelected);
        activity.tabTwo.setBackgroundColor(level == 10 ? notSelected : selected);
    }
}
