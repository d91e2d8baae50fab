package com.nortario.alumnialliances.customUI;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The ads pager: once started it moves to the next page on a timer, from the last page back to
 * the first. startAutoScroll(delay) sets the wait before the first move, setInterval the wait
 * between later moves. Swiping can be switched off with setPagingEnabled.
 */
public class AutoScrollViewPager extends CustomViewPager {

    public static final long DEFAULT_INTERVAL = 1500;

    private long interval = DEFAULT_INTERVAL;
    private boolean autoScrolling = false;
    /**
     * Posts on the main looper, so every move runs on the UI thread, where the ViewPager must be
     * changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // Ends the chain: with auto scrolling off, the task neither moves nor posts itself
            // again.
            if (!autoScrolling) {
                return;
            }
            scrollOnce();
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the time in milliseconds between two moves after the first one.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * Starts (or restarts) auto scrolling; the first move comes after delayTimeInMills.
     */
    public void startAutoScroll(int delayTimeInMills) {
        autoScrolling = true;
        // Removing any pending task first keeps a restart from running two chains, which would
        // move twice per interval.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, delayTimeInMills);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(scrollTask);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        // With no adapter or a single page there is nowhere to move, but the timer keeps running.
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next >= adapter.getCount()) {
            // Wrapping to page 0 jumps without animation instead of sliding back across every
            // page.
            setCurrentItem(0, false);
        } else {
            setCurrentItem(next, true);
        }
    }
}
