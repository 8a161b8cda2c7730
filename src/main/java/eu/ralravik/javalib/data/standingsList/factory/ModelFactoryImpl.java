/*
 * Supplies concrete factories for the standings-list model types, each wrapping a constructor call
 * of the matching Impl class. The country, league and standing factories match the constructor
 * parameters of StandingModelBuilder, the stage factory matches StandingStageModelBuilder and the
 * list factory matches StandingsListBuilder. Each of the six methods returns a new anonymous
 * factory on every call, and every make call creates a new object with no caching or validation.
 */
package eu.ralravik.javalib.data.standingsList.factory;

import eu.ralravik.javalib.data.standingsList.StandingCountryModel;
import eu.ralravik.javalib.data.standingsList.StandingCountryModelImpl;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModelImpl;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.StandingModelImpl;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;
import eu.ralravik.javalib.data.standingsList.StandingStageModelImpl;
import eu.ralravik.javalib.data.standingsList.StandingsListModel;
import eu.ralravik.javalib.data.standingsList.StandingsListModelImpl;
import eu.ralravik.javalib.data.standingsList.TopLeagueResolver;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModelFactory;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModelImpl;

import java.util.ArrayList;
import java.util.List;

public class ModelFactoryImpl implements ModelFactory {

    /**
     * Country models are built from sport id, country id and name, in that order.
     */
    @Override
    public StandingCountryModelFactory standingCountry() {
        return new StandingCountryModelFactory() {
            @Override
            public StandingCountryModel make(int sportId, int countryId, String countryName) {
                return new StandingCountryModelImpl(sportId, countryId, countryName);
            }
        };
    }

    /**
     * Passes the resolver through untouched; the league queries it later, not here.
     */
    @Override
    public StandingLeagueModelFactory standingLeague() {
        return new StandingLeagueModelFactory() {
            @Override
            public StandingLeagueModel make(TopLeagueResolver topLeagueResolver, String id, String name, String templateId, String countryName, int countryId, int seasonId, int sportId) {
                return new StandingLeagueModelImpl(topLeagueResolver, id, name, templateId, countryName, countryId, seasonId, sportId);
            }
        };
    }

    /**
     * The stages list is handed over as is, so the resulting model shares it with the caller.
     */
    @Override
    public StandingModelFactory standingModel() {
        return new StandingModelFactory() {
            @Override
            public StandingModel make(StandingCountryModel country, StandingLeagueModel league, ArrayList<StandingStageModel> stages) {
                return new StandingModelImpl(country, league, stages);
            }
        };
    }

    /**
     * Both lists are kept by reference; StandingsListBuilder passes its own internal lists here.
     */
    @Override
    public StandingsListModelFactory standingsList() {
        return new StandingsListModelFactory() {
            @Override
            public StandingsListModel make(List<StandingModel> standingModels, List<RankingModel> rankingModels) {
                return new StandingsListModelImpl(standingModels, rankingModels);
            }
        };
    }

    /**
     * Table stage id and name come after the template id, matching the StandingStageModelImpl
     * constructor.
     */
    @Override
    public StandingStageModelFactory standingStage() {
        return new StandingStageModelFactory() {
            @Override
            public StandingStageModel make(StandingLeagueModel league, String templateId, String tableStageId, String tableStageName) {
                return new StandingStageModelImpl(league, templateId, tableStageId, tableStageName);
            }
        };
    }

    /**
     * Creates ranking entries from a template id, name and numeric order, passed through
     * unchanged.
     */
    @Override
    public RankingModelFactory rankingModel() {
        return new RankingModelFactory() {
            @Override
            public RankingModel make(String templateId, String name, int order) {
                return new RankingModelImpl(templateId, name, order);
            }
        };
    }

}
