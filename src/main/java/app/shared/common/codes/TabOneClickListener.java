package app.shared.common.codes;

import android.graphics.Color;
import android.view.View;

import com.galnotor.calltracker.codedirectory.AreaCodeSearchActivity;

/**
 * Shows tab one (the codes) for the typed text.
 */
public class TabOneClickListener implements View.OnClickListener {

    static final int SELECTED = Color.rgb(0x1E, 0x88, 0xE5);
    static final int NOT_SELECTED = Color.rgb(0x90, 0xA4, 0xAE);

    private final AreaCodeSearchActivity activity;

    public TabOneClickListener(AreaCodeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.level = 10;
        activity.stateFiltered = false;
        activity.searchCodes(activity.searchEditText.getText());
        activity.tabOne.setBackgroundColor(TabOneClickListener.SELECTED);
        activity.tabTwo.setBackgroundColor(TabOneClickListener.NOT_SELECTED);
    }
}
