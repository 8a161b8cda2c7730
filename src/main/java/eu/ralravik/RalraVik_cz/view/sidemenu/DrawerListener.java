/*
 * Watches drawer state changes and asks the connector to refresh its data when the user starts
 * dragging a closed drawer. It also refreshes when a drag starts while the drawer is still
 * settling and reports open.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerListener implements DrawerLayout.DrawerListener {
    private final MenuConnector menuConnector;
    /**
     * Previous drawer state; starts at 0, so the first transition can only match the opening case.
     */
    private int oldState;

    DrawerListener(MenuConnector menuConnector) {
        this.menuConnector = menuConnector;
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // Example: the drawer is closed and the state becomes 1, so isMenuOpening is true and the
        // data is refreshed before the user sees it.
        if (isMenuOpening(newState)||isOpenedWithinCloseAnimation(newState)) {
            menuConnector.updateDataProvider();
        }
        // Saved after the checks so isOpenedWithinCloseAnimation compares against the state before
        // this change.
        oldState = newState;
    }

    // 2 = settling, 1 = dragging
    private boolean isOpenedWithinCloseAnimation(int newstate) {
        return oldState == 2&&newstate == 1&&menuConnector.isOpen();
    }

    // 1 = dragging
    private boolean isMenuOpening(int newstate) {
        return newstate == 1&&!menuConnector.isOpen();
    }

    interface MenuConnector {
        boolean isOpen();
        void updateDataProvider();
    }

}
