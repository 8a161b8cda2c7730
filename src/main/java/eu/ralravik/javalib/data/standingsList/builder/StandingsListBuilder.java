/*
 * Accumulates standing and ranking models in insertion order and hands both lists to the injected
 * factory when build is called.
 */
package eu.ralravik.javalib.data.standingsList.builder;

import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.StandingsListModel;
import eu.ralravik.javalib.data.standingsList.factory.StandingsListModelFactory;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;

import java.util.ArrayList;
import java.util.List;

public class StandingsListBuilder {

    /**
     * These same list objects go to the factory, so models added after build also appear in a
     * model made by ModelFactoryImpl's factory.
     */
    private final List<StandingModel> standingModels = new ArrayList<>();
    private final List<RankingModel> rankingModels = new ArrayList<>();
    private final StandingsListModelFactory standingsListModelFactory;

    public StandingsListBuilder(StandingsListModelFactory standingsListModelFactory) {
        this.standingsListModelFactory = standingsListModelFactory;
    }

    /**
     * No null check; a null model is stored like any other.
     */
    public void addStandingModel(StandingModel model){
        standingModels.add(model);
    }

    public void addRankingModel(RankingModel model){
        rankingModels.add(model);
    }

    public StandingsListModel build(){
        return standingsListModelFactory.make(standingModels, rankingModels);
    }

}
