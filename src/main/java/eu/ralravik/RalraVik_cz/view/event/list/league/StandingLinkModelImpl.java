/*
 * Exposes a LeagueEntity's standing info, live-table flag and standing value as a
 * StandingLinkModel by passing each call through to the entity. setLeagueEntity must be called
 * before any getter, and after recycle clears the entity the getters throw NullPointerException.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;

public class StandingLinkModelImpl implements StandingLinkModel {

    private LeagueEntity leagueEntity;

    @Override
    public boolean hasStandingInfo() {
        return leagueEntity.hasStandingInfo();
    }

    @Override
    public boolean hasLiveTable() {
        return leagueEntity.hasLiveTable();
    }

    @Override
    public int getStandingInfo() {
        return leagueEntity.getStandingInfo();
    }

    public void setLeagueEntity(LeagueEntity leagueEntity) {
        this.leagueEntity = leagueEntity;
    }

    public void recycle() {
        this.leagueEntity = null;
    }
}
