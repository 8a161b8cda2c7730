/*
 * One-shot listener that shows the menu help screen on the first drawer opening, sized to the
 * drawer's width. Once the drawer starts settling after that, the help screen is hidden. The
 * listener removes itself at the next close.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import eu.ralravik.RalraVik_cz.HelpScreen;

public class DrawerMenuHelpScreenListener extends DrawerLayout.SimpleDrawerListener {

    private boolean wasOpen;

    private DrawerLayout drawerLayout;

    DrawerMenuHelpScreenListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // The width must be stored before show so the dialog is laid out to match the drawer.
        HelpScreen.Type.MENU.setDialogWidthValue(drawerView.getWidth());
        HelpScreen.show(HelpScreen.Type.MENU);
        wasOpen = true;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        super.onDrawerStateChanged(newState);
        // 2 = settling
        if (wasOpen && newState == 2) {
            HelpScreen.hide(HelpScreen.Type.MENU, true);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        // Closes that happen before any opening keep the listener registered.
        if (wasOpen) {
            drawerLayout.removeDrawerListener(this);
        }
    }
}
