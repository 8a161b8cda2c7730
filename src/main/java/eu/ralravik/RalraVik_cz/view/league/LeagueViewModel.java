/*
 * Read-only view of the data a league header needs: flags for highlighting, short name and
 * stage-time display, plus country, league and round text and an optional stage-time formatter.
 */
package eu.ralravik.RalraVik_cz.view.league;

import eu.ralravik.javalib.utils.time.TimeDateFormatter;

public interface LeagueViewModel {

    boolean isTopLeague();


    boolean isUseStageTime();
    /**
     * A value of 0 means "no stage time" for LeagueHeaderViewFiller.
     */
    long stageTime();

    boolean ignorePopular();

    boolean isUseShortName();

    int countryId();
    String countryName();

    String leagueShortName();
    String leagueName();
    String roundName();

    /**
     * May be null, in which case the header filler uses TimeDateFormatter.TIME.
     */
    TimeDateFormatter getStageTimeFormatter();
}
