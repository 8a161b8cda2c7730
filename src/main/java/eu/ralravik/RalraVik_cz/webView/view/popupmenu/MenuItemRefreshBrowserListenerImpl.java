/*
 * Popup menu click listener that reloads the given web content view whenever it fires, whichever
 * item was clicked.
 */
package eu.ralravik.RalraVik_cz.webView.view.popupmenu;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import eu.ralravik.RalraVik_cz.webView.view.WebContentView;

public class MenuItemRefreshBrowserListenerImpl implements PopupMenu.OnMenuItemClickListener {

    private final WebContentView webContentView;

    MenuItemRefreshBrowserListenerImpl(WebContentView webContentView) {
        this.webContentView = webContentView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        webContentView.reloadWebView();
        // Returning true marks the click as consumed.
        return true;
    }

}
