/*
 * Assembles a support-library PopupMenu from an anchor view, an activity and an ordered list of
 * item texts with their click listeners. addMenuItem fills two parallel lists. build then asks the
 * factory for a menu and adds one item per text. It installs a single dispatcher that routes each
 * click to the listener stored at the clicked item's index. Setters and addMenuItem must be called
 * before build.
 */
package eu.ralravik.RalraVik_cz.webView.view.popupmenu;

import android.app.Activity;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.PopupMenu.OnMenuItemClickListener;
import android.view.MenuItem;
import android.view.View;

import com.mopub.common.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

public class PopupMenuBuilder {

    private View anchorView;
    private Activity activity;
    /**
     * The two lists stay parallel: index i of each describes menu item i.
     */
    private List<String> menuItemTexts = new ArrayList<>();
    private List<OnMenuItemClickListener> onMenuItemClickListenerList = new ArrayList<>();
    private final PopupMenuFactory popupMenuFactory;

    public PopupMenuBuilder() {
        this(new PopupMenuFactoryImpl());
    }

    @VisibleForTesting
    PopupMenuBuilder(PopupMenuFactoryImpl popupMenuFactory) {
        this.popupMenuFactory = popupMenuFactory;
    }

    public PopupMenuBuilder setAnchor(View view) {
        this.anchorView = view;
        return this;
    }

    public PopupMenuBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PopupMenuBuilder addMenuItem(final String text, final OnMenuItemClickListener onMenuItemClickListener) {
        menuItemTexts.add(text);
        onMenuItemClickListenerList.add(onMenuItemClickListener);
        return this;
    }

    public PopupMenu build() {
        final PopupMenu mPopupMenu = popupMenuFactory.makePopupMenu(activity, anchorView);
        for (int i = 0; i < menuItemTexts.size(); i++) {
            // Group 0, with the index as both id and order. The id is later used to find the
            // listener, e.g. the third added item gets id 2.
            mPopupMenu.getMenu().add(0, i, i, menuItemTexts.get(i));
        }
        mPopupMenu.setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // An id at or beyond the listener count, such as an item not added through this
                // builder, is left unhandled by returning false.
                if(item.getItemId() < onMenuItemClickListenerList.size()) {
                    onMenuItemClickListenerList.get(item.getItemId()).onMenuItemClick(item);
                    return true;
                }
                return false;
            }
        });
        return mPopupMenu;
    }
}
