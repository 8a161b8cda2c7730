package eu.ralravik.RalraVik_cz.view.actionbar;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;

/**
 * Colours the action bar background for the given config.
 */
public interface BackgroundFiller {
    /**
     * The config decides the background colour applied.
     */
    void setColor(ActionBarConfig config);
}
