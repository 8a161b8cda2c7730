package eu.ralravik.RalraVik_cz.view.actionbar;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;

/**
 * Colours the status bar for the given config.
 */
public interface StatusBarFiller {
    /**
     * Takes the whole config, so the implementation picks which colour applies.
     */
    void setColor(ActionBarConfig actionBarConfig);
}
