/*
 * Tells the scroll wrapper how the league page fragment scrolls: touches are never handed to the
 * list, scroll state changes are ignored, and the maximum scroll is the header height.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.view.MotionEvent;

import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;

public class ScrollWrapperCallback implements FragmentScrollWrapperView.WrappedFragment {

    private final ListAdapterFactoryImpl.HeaderHeightProvider headerHeightProvider;

    ScrollWrapperCallback(ListAdapterFactoryImpl.HeaderHeightProvider headerHeightProvider) {
        this.headerHeightProvider = headerHeightProvider;
    }

    @Override
    public boolean delegateTouchToList(MotionEvent ev) {
        return false;
    }

    @Override
    public void notifyScrollStateChanged(int state) {
    }

    @Override
    public int getMaxScroll() {
        // Only the header height counts here, whereas the list's spacer row also includes the menu
        // height.
        return headerHeightProvider.getHeaderHeight();
    }
}
