package eu.ralravik.javalib.mvp.fragment.view;

import eu.ralravik.javalib.mvp.utils.ListViewProxyListener;

/**
 * Proxy to disable listView click listener during fragment animation
 */
public abstract class FragmentListViewProxy implements FragmentAnimationListener, ListViewProxyListener {

    private boolean isAnimating = false;

    /**
     * Clicks stay off from the start of the animation until it ends, so a tap cannot act on a list
     * that is still moving.
     */
    @Override
    public void onAnimationStart() {
        isAnimating = true;
        if (hasListView()) { unsetListViewClickListener(); }
    }

    @Override
    public void onAnimationEnd() {
        isAnimating = false;
        if (hasListView()) { setListViewClickListener(); }
    }

    @Override
    public void onNoAnimation() {
        isAnimating = false;
        if (hasListView()) { setListViewClickListener(); }
    }

    /**
     * Tells to proxy that listAdapter has been set and determine if listView click listener should be changed.
     */
    public void notifyListAdapterSet(Object listAdapter) {
        // While animating, the adapter change is ignored; onAnimationEnd restores the listener
        // afterwards anyway.
        if (hasListView() && ! isAnimating) {
            if (listAdapter == null) { unsetListViewClickListener(); }
            else { setListViewClickListener(); }
        }
    }

}
