package eu.ralravik.RalraVik_cz.webView.view.popupmenu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

public class MenuItemOpenBrowserListenerImpl implements PopupMenu.OnMenuItemClickListener {

    private final Activity activity;
    private final String url;

    /**
     * The url is fixed when the listener is made, so a later page needs a new listener.
     */
    MenuItemOpenBrowserListenerImpl(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // Returns true for any item, so the click counts as handled whichever item it was.
        return true;
    }
}
