/*
 * Checks that AutoScrollViewPager, once given a start delay and an interval, moves one page per
 * tick of the main looper, goes from the last page back to the first, and holds its page after
 * stopAutoScroll. Time passes only through Robolectric's paused main looper, so every page change
 * happens inside idle() and the test needs no real waiting.
 */
package com.nortario.alumnialliances.customUI;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The ad pagers are started as the screens do it: first move after 14 s, then every 10 s. */
@RunWith(RobolectricTestRunner.class)
public class AutoScrollViewPagerTest {

    @Test
    public void movesToTheNextPageOnItsTimerAndStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoScrollViewPager viewpager = new AutoScrollViewPager(activity);
        activity.setContentView(viewpager);

        viewpager.setPagingEnabled(false);
        viewpager.setCurrentItem(0);
        // The delay, the interval and disabled paging are all set before the adapter; the asserts
        // below expect the 14000 ms delay to apply to the first move and the 10000 ms interval to
        // each later one.
        viewpager.startAutoScroll(14000);
        viewpager.setInterval(10000);
        viewpager.setAdapter(new ThreePages());

        // Traced: 13000 ms is still short of the 14000 ms delay, so the page stays 0; 1000 ms more
        // reaches 14000 and moves to page 1; each further 10000 ms moves one page, 1 to 2, then 2
        // back to 0 because ThreePages has three.
        idle(13000);
        assertEquals(0, viewpager.getCurrentItem());
        idle(1000);
        assertEquals(1, viewpager.getCurrentItem());
        idle(10000);
        assertEquals(2, viewpager.getCurrentItem());
        idle(10000);
        assertEquals(0, viewpager.getCurrentItem());

        viewpager.stopAutoScroll();
        idle(30000);
        assertEquals(0, viewpager.getCurrentItem());
    }

    /**
     * idleFor moves the looper's fake clock forward and runs each message due in that span, so
     * successive calls add up, for example 13000 + 1000 reaching the 14000 ms start.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Three plain Views are enough, since only the page count matters for paging; each page view
     * is added to and removed from the pager, and isViewFromObject compares identity because
     * instantiateItem returns the view itself as the page's key.
     */
    private static class ThreePages extends PagerAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
