/*
 * Hands out fresh popup menu builders and the item listeners of this package. One listener is
 * built from an activity and a URL, the other from a web content view. Callers never construct
 * those classes directly.
 */
package eu.ralravik.RalraVik_cz.webView.view.popupmenu;

import android.app.Activity;
import android.support.v7.widget.PopupMenu;

import eu.ralravik.RalraVik_cz.webView.view.WebContentView;

public class PopupMenuBuilderFactory {

    public PopupMenuBuilder make() {
        return new PopupMenuBuilder();
    }

    public PopupMenu.OnMenuItemClickListener makeMenuItemOpenBrowserListener(Activity activity, String url) {
        return new MenuItemOpenBrowserListenerImpl(activity, url);
    }

    public PopupMenu.OnMenuItemClickListener makeMenuItemRefreshBrowserListener(WebContentView webContentView) {
        return new MenuItemRefreshBrowserListenerImpl(webContentView);
    }

}
