/*
 * Gives the code that wires up the side menu its drawer, navigation view, sticky-header sport list
 * and settings button.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public interface MenuViewProvider {
    public StickyListHeadersListView listView();
    public DrawerLayout drawerLayout();
    public View settingsButton();

    public NavigationView navigationView();
}
