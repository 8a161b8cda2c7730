package eu.ralravik.javalib.data.standingsList;

import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;

import java.util.List;

/**
 * The standings list of a sport: its leagues and its rankings, in feed order.
 */
public interface StandingsListModel {
    List<StandingModel> getStandingModels();

    List<RankingModel> getRankingModels();
}
