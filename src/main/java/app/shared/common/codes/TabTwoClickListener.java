package app.shared.common.codes;

import android.view.View;

import com.galnotor.calltracker.codedirectory.AreaCodeSearchActivity;

/**
 * Shows tab two (the states) for the typed text.
 */
public class TabTwoClickListener implements View.OnClickListener {

    private final AreaCodeSearchActivity activity;

    public TabTwoClickListener(AreaCodeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.level = 11;
        activity.stateFiltered = false;
        activity.searchCodes(activity.searchEditText.getText());
        activity.tabTwo.setBackgroundColor(TabOneClickListener.SELECTED);
        activity.tabOne.setBackgroundColor(TabOneClickListener.NOT_SELECTED);
    }
}
