package eu.ralravik.javalib.mvp.event.list.model;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

/**
 * Action bar data for the matches tab.
 */
public interface MatchesActionBarModel {

    ActionBarFiller.Sport sport();

    int backButtonResource();

    /**
     * @return name of the league shown, null when all matches are shown
     */
    String leagueName();

    String date();

    /**
     * Text for the case where leagueName is null and all matches are shown.
     */
    String allMatchesLabel();

    boolean enableCalendar();
}
