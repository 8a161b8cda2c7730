/*
 * Top-level result pairing the standing entries with the ranking entries. Both lists are kept
 * exactly as passed in, not copied, so when built by StandingsListBuilder they are that builder's
 * own lists.
 */
package eu.ralravik.javalib.data.standingsList;

import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;

import java.util.List;

public class StandingsListModelImpl implements StandingsListModel {

    private final List<StandingModel> standingModels;
    private final List<RankingModel> rankingModels;

    public StandingsListModelImpl(List<StandingModel> standingModels, List<RankingModel> rankingModels) {
        this.standingModels = standingModels;
        this.rankingModels = rankingModels;
    }

    @Override
    public List<StandingModel> getStandingModels() {
        return standingModels;
    }

    @Override
    public List<RankingModel> getRankingModels() {
        return rankingModels;
    }
}
