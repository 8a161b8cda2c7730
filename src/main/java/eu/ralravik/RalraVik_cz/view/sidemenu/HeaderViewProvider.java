package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.view.View;
import android.widget.TextView;

/**
 * The views of the side menu header; each may be null when the layout lacks it.
 */
interface HeaderViewProvider {
    View settingsButton();

    View loginButton();

    View loginLabel();

    /**
     * Typed as TextView, so callers can set its text without a cast.
     */
    TextView loginStatus();
}
