package eu.ralravik.javalib.data.standingsList.factory;

import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModelFactory;

/**
 * Gives the builders of the standings list model the factories that make its parts.
 */
public interface ModelFactory {
    StandingCountryModelFactory standingCountry();

    StandingLeagueModelFactory standingLeague();

    StandingModelFactory standingModel();

    StandingsListModelFactory standingsList();

    StandingStageModelFactory standingStage();

    RankingModelFactory rankingModel();
}
