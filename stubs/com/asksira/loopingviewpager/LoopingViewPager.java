/*
 * Small working replacement for the looping view pager library, which no registry serves here:
 * a ViewPager that, while resumed, advances one page every few seconds and wraps from the last
 * page to the first, telling the indicator listener each page it moves to.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    /** Tells the page indicator where the pager is. */
    public interface IndicatorPageChangeListener {
        void onIndicatorProgress(int selectingPosition, float progress);
    }

    static final long INTERVAL_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IndicatorPageChangeListener indicatorListener;
    private boolean autoScrolling;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 0) {
                // Wrapping to 0 animates back across every page, where the library loops forward
                // without a jump.
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorListener != null) {
                    // Progress is always 0 here, where the library also reports progress
                    // mid-swipe.
                    indicatorListener.onIndicatorProgress(position, 0f);
                }
            }
        });
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener listener) {
        this.indicatorListener = listener;
    }

    /** Starts or resumes advancing the pages. */
    public void resumeAutoScroll() {
        if (!autoScrolling) {
            autoScrolling = true;
            handler.postDelayed(advance, INTERVAL_MS);
        }
    }

    /** Pauses advancing the pages. */
    public void pauseAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(advance);
    }
}
