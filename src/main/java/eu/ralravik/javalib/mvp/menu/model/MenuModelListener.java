package eu.ralravik.javalib.mvp.menu.model;

import eu.ralravik.javalib.tabMenu.Menu;

public interface MenuModelListener {

    /**
     * Called with the menu once it has loaded.
     */
    void onLoadFinished(Menu menu);
}
