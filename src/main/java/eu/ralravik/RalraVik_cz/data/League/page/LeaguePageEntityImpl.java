/*
 * Mutable holder behind LeaguePageEntity. Each part is stored through its setter and returned
 * unchanged by the matching getter.
 */
package eu.ralravik.RalraVik_cz.data.League.page;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;

public class LeaguePageEntityImpl implements LeaguePageEntity {
    /**
     * Every field starts null, and each getter returns null until its setter has been called.
     * Nothing here checks that all four parts were set.
     */
    private StandingEntity standing;
    private EventList results;
    private EventList fixtures;
    private LeaguePageModel leaguePageModel;

    public void setStanding(StandingEntity standing) {
        this.standing = standing;
    }

    public void setResults(EventList results) {
        this.results = results;
    }

    public void setFixtures(EventList fixtures) {
        this.fixtures = fixtures;
    }

    public void setLeaguePageModel(LeaguePageModel leaguePageModel) {
        this.leaguePageModel = leaguePageModel;
    }

    @Override
    public StandingEntity getStanding() {
        return standing;
    }

    @Override
    public EventList getResults() {
        return results;
    }

    @Override
    public EventList getFixtures() {
        return fixtures;
    }

    @Override
    public LeaguePageModel getLeaguePageModel() {
        return leaguePageModel;
    }
}
