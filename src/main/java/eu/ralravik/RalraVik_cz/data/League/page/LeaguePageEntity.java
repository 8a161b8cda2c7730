/*
 * Gives read access to the parts of a league page: its standing, its result and fixture event
 * lists, and its page model.
 */
package eu.ralravik.RalraVik_cz.data.League.page;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;

public interface LeaguePageEntity {
    StandingEntity getStanding();
    EventList getResults();
    EventList getFixtures();
    LeaguePageModel getLeaguePageModel();

}
