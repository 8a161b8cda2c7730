/*
 * Paints the action bar layout with the configuration's color and forwards the same configuration
 * to the status bar filler, so both areas are updated in one call.
 */
package eu.ralravik.RalraVik_cz.view.actionbar;

import android.view.View;
import android.widget.ImageView;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;

final class BackgroundFillerImpl implements BackgroundFiller {

    private final View actionBarLayout; // layout with whole action bar
    private final ImageView view; // contains background image
    private final StatusBarFiller statusBarFiller;

    BackgroundFillerImpl(View actionBarLayout, ImageView view, StatusBarFiller statusBarFiller) {
        this.actionBarLayout = actionBarLayout;
        this.view = view;
        this.statusBarFiller = statusBarFiller;
    }

    @Override
    public void setColor(ActionBarConfig config) {

        // getColor gives a resource id; a 0 from the provider's default case makes
        // setBackgroundResource remove the background.
        int color = config.getColor();
        actionBarLayout.setBackgroundResource(color);

        statusBarFiller.setColor(config);
    }

}
