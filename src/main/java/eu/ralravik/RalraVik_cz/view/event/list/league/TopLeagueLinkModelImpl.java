/*
 * Answers TopLeagueLinkModel queries for the top-league flag, standing info and ranking id by
 * passing each one through to the LeagueEntity set with setLeagueEntity. Without an entity, as
 * after recycle, every getter throws NullPointerException.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;

public class TopLeagueLinkModelImpl implements TopLeagueLinkModel {

    private LeagueEntity leagueEntity;

    @Override
    public boolean isTopLeague() {
        return leagueEntity.isTopLeague();
    }

    public void setLeagueEntity(LeagueEntity leagueEntity) {
        this.leagueEntity = leagueEntity;
    }

    @Override
    public boolean hasStandingInfo() {
        return leagueEntity.hasStandingInfo();
    }

    @Override
    public boolean hasRankingId() {
        return leagueEntity.hasRankingId();
    }

    public void recycle() {
        this.leagueEntity = null;
    }
}
