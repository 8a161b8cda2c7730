/*
 * Default factory used by the builder's public constructor; it creates a PopupMenu with the
 * activity as context.
 */
package eu.ralravik.RalraVik_cz.webView.view.popupmenu;

import android.app.Activity;
import android.support.v7.widget.PopupMenu;
import android.view.View;

public class PopupMenuFactoryImpl implements PopupMenuFactory {
    @Override
    public PopupMenu makePopupMenu(Activity activity, View anchorView) {
        return new PopupMenu(activity, anchorView);
    }
}
