package eu.ralravik.RalraVik_cz.view.actionbar;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

/**
 * Sets the action bar's title, subtitle and text colour.
 */
public interface TitleFiller {
    /**
     * Overload that takes the title from the sport instead of given text.
     */
    void setTitle(ActionBarFiller.Sport sport);

    void setTitle(String text);

    void setSubTitle(String text);

    void setTextColor(int color);
}
