/*
 * Single creation point for a popup menu anchored to a view.
 */
package eu.ralravik.RalraVik_cz.webView.view.popupmenu;

import android.app.Activity;
import android.support.v7.widget.PopupMenu;
import android.view.View;

interface PopupMenuFactory {
    PopupMenu makePopupMenu(Activity activity, View anchorView);
}
