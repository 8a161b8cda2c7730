/*
 * A ViewPager whose swiping can be switched off and whose page scroll duration can be fixed. At
 * construction it uses reflection to replace ViewPager's private mScroller with a
 * ScrollerCustomDuration that has a linear interpolator. If that fails, the exception is swallowed
 * and scroller stays null, so duration calls do nothing. swipeEnabled starts false, so touch input
 * is ignored until setSwipeEnabled(true). Disabling swipe also sets the duration to 0, so page
 * changes made in code finish at once.
 */
package eu.ralravik.RalraVik_cz.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class LsViewPager extends ViewPager {

    /**
     * Sentinel meaning "use the duration ViewPager asks for", which is also the scroller's
     * starting value.
     */
    public final static int DEFAULT_SCROLL_DURATION = -1;

    private ScrollerCustomDuration scroller = null;
    private boolean swipeEnabled;

    public LsViewPager(Context context) {
        super(context);
        postInitViewPager();
    }

    public LsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    /**
     * When swiping is off, the pager returns false without handling the touch, so it never drags
     * pages.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled ?  super.onTouchEvent(ev) : false;
    }

    /**
     * Not intercepting while disabled leaves touches to the child views.
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    /**
     * Enabling leaves the duration as it is. After a disable, it stays 0 until
     * setScrollDuration(DEFAULT_SCROLL_DURATION) is called.
     */
    public void setSwipeEnabled(boolean b) {
        this.swipeEnabled = b;

        if (!swipeEnabled)
            setScrollDuration(0);
    }

    private void postInitViewPager() {
        try {
            Class<?> viewpager = ViewPager.class;
            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = viewpager.getDeclaredField("sInterpolator");
    		interpolator.setAccessible(true);

            this.scroller = new ScrollerCustomDuration(getContext(), new LinearInterpolator());
            // The local Field named scroller shadows the member, so this stores the new instance
            // held in this.scroller into the pager's private field.
            scroller.set(this, this.scroller);

        } catch (Exception e) {}
    }

    /**
     * Set the scroll duration; DEFAULT_SCROLL_DURATION keeps the requested one
     */
    public void setScrollDuration(int duration) {
        // Does nothing if the reflective replacement of the scroller failed.
        if (scroller != null)
            scroller.setScrollDuration(duration);
    }

    /**
     * Inner (non-static) Scroller that can override the duration of every scroll the pager starts.
     */
    public class ScrollerCustomDuration extends Scroller {

        private int scrollDuration = DEFAULT_SCROLL_DURATION;

        public ScrollerCustomDuration(Context context) {
            super(context);
        }

        public ScrollerCustomDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @SuppressLint("NewApi")
        public ScrollerCustomDuration(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        /**
         * Set the scroll duration; DEFAULT_SCROLL_DURATION keeps the requested one
         */
        public void setScrollDuration(int duration) {
            this.scrollDuration = duration;
        }

        /**
         * With scrollDuration 0, a smooth page change ends immediately. With -1, ViewPager's own
         * duration passes through unchanged.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Use the fixed duration unless it is the default
            super.startScroll(startX, startY, dx, dy, (scrollDuration == DEFAULT_SCROLL_DURATION ? duration
                    : scrollDuration));
        }
    }
}
