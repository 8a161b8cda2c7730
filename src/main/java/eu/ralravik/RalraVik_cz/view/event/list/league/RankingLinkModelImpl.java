/*
 * Adapts a LeagueEntity to RankingLinkModel by passing each getter through to the entity set with
 * setLeagueEntity. The getters need an entity to be set first; after recycle clears it, they throw
 * NullPointerException until a new entity is set.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;

public class RankingLinkModelImpl implements RankingLinkModel {
    private LeagueEntity leagueEntity;

    @Override
    public boolean hasRankingId() {
        return leagueEntity.hasRankingId();
    }

    @Override
    public String getRankingId() {
        return leagueEntity.getRankingId();
    }

    @Override
    public String getRankingName() {
        return leagueEntity.getRankingName();
    }

    public void setLeagueEntity(LeagueEntity leagueEntity) {
        this.leagueEntity = leagueEntity;
    }

    public void recycle() {
        this.leagueEntity = null;
    }
}
