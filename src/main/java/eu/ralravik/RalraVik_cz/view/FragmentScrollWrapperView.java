/*
 * Wraps a fragment's content and, once a drag becomes mainly vertical, passes the touch stream to
 * the fragment's list. It also turns the list's scroll position into its own scrollY, so the
 * wrapped header slides up by at most the fragment's getMaxScroll(). setFragment must be called
 * before any touch or scroll arrives, because fragment is used without a null check. setListView
 * installs the scroll listener that drives the header offset.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

public class FragmentScrollWrapperView extends LinearLayout {
    private int startXPosition;
    private int startYPosition;
    /**
     * A value of -1 means the slop has not been read yet. It is loaded on the first intercepted
     * event and cached after that.
     */
    private int scaledTouchSlop = -1;

    protected MotionEvent downEvent;
    protected WrappedFragment fragment;
    protected boolean hasDelegated = false;
    private ListView listView;

    public FragmentScrollWrapperView(Context context) {
        super(context);
    }

    public FragmentScrollWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentScrollWrapperView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scaledTouchSlop == -1) {
            getScaledTouchSlop();
        }
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();

        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                //save values
                startXPosition = x;
                startYPosition = y;
                // The down event is copied with obtain, because the framework recycles the
                // original after dispatch and the copy is replayed to the list later.
                downEvent = MotionEvent.obtain(ev);

                //forget has delegated
                hasDelegated = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // if has delegated not intercept action
                if (hasDelegated) {
                    return false;
                }

                // calculate delta_X and delta_Y
                int deltaX = x - startXPosition;
                int deltaY = y - startYPosition;

                // if not start swiping end
                if (Math.abs(deltaY) <= scaledTouchSlop) {
                    return false;
                }
                /**
                 * swiping is already start but it is not vertical
                 */
                if (Math.abs(deltaY) <= Math.abs(deltaX)) {
                    return false;
                }

                // if swiping vertically, execute fragment scrolling
                hasDelegated = true;

                // The saved down event is replayed first, so the list sees the gesture start
                // before the move events.
                MotionEvent downEventCopy = downEvent;
                fragment.delegateTouchToList(downEventCopy);

                // Returning true makes the rest of the gesture arrive at onTouchEvent, which
                // forwards it.
                return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (hasDelegated) {
            // Each event is copied before it is forwarded, for the same reason as the down event.
            MotionEvent newEv = MotionEvent.obtain(ev);
            fragment.delegateTouchToList(newEv);
            return true;
        }

        return false;
    }

    /**
     * Reads the slop for the current context and caches it in scaledTouchSlop as well as returning
     * it.
     */
    public int getScaledTouchSlop() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        scaledTouchSlop = configuration.getScaledTouchSlop();
        return scaledTouchSlop;
    }

    public WrappedFragment getFragment() {
        return fragment;
    }

    public void setFragment(WrappedFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The old list's scroll listener is removed first, so only the current list drives the header.
     */
    public void setListView(ListView listView) {
        if (this.listView != null) {
            this.listView.setOnScrollListener(null);
        }
        this.listView = listView;
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                fragment.notifyScrollStateChanged(scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // getChildAt(1) is checked only to make sure two children exist before child 0's
                // top is read.
                View child = view.getChildAt(1);
                FragmentScrollWrapperView wrapper = FragmentScrollWrapperView.this;
                // Example with getMaxScroll() equal to 100: a child 0 top of -40 gives
                // setScrollY(40), and a top of -150 is clamped to setScrollY(100). A first visible
                // item of 0 resets the scroll to 0.
                if (child != null && firstVisibleItem == 1) {
                    wrapper.scrollWithView(view.getChildAt(0).getTop());
                }
                // scrolled past the first items, header fully scrolled
                else if (firstVisibleItem > 1) {
                    wrapper.scrollFullWithView();
                }
                // top of the list, header not scrolled
                else if (firstVisibleItem <= 1) {
                    wrapper.scrollWithView(0);
                }
            }
        });
    }

    protected void scrollFullWithView() {
        translateHeaderPosition(-fragment.getMaxScroll());
    }

    protected void translateHeaderPosition(int offset) {
        // The offset is zero or negative, so negating it scrolls the content up by that many
        // pixels.
        setScrollY(-offset);
    }

    protected void scrollWithView(int offset) {
        // new position header is not overlap (with offset)
        if (offset >= -fragment.getMaxScroll()) {
            translateHeaderPosition(offset);
        }
        // new position has overlap list view
        else {
            scrollFullWithView();
        }
    }

    /**
     * Implemented by the wrapped fragment. It receives the forwarded touches and scroll states and
     * reports the header's maximum scroll.
     */
    public interface WrappedFragment {
        boolean delegateTouchToList(MotionEvent event);
        void notifyScrollStateChanged(int scrollState);
        int getMaxScroll();
    }
}
