package app.core.helpers;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.galnotor.calltracker.MainMenuActivity;

/**
 * Pauses the promo pager while the side panel is open and resumes it when the panel closes.
 */
public class SidePanelSlideListener implements SlidingPaneLayout.PanelSlideListener {

    private final MainMenuActivity activity;

    public SidePanelSlideListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the opened and closed states matter, so sliding itself does nothing.
     */
    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelOpened(View panel) {
        // Paused so pages do not change behind the open panel.
        activity.viewPager.pauseAutoScroll();
    }

    @Override
    public void onPanelClosed(View panel) {
        activity.viewPager.resumeAutoScroll();
    }
}
