/*
 * Collects rankings in insertion order, plus a name, and builds a RankingList through the injected
 * factory; addRanking chains, setName does not.
 */
package eu.ralravik.javalib.data.ranking.builder;

import eu.ralravik.javalib.data.ranking.Ranking;
import eu.ralravik.javalib.data.ranking.RankingList;
import eu.ralravik.javalib.data.ranking.factory.RankingListFactory;

import java.util.ArrayList;
import java.util.List;

public class RankingListBuilder {

    private final RankingListFactory rankingListFactory;
    private final List<Ranking> rankings = new ArrayList<Ranking>();
    private String name;

    public RankingListBuilder(RankingListFactory rankingListFactory) {
        this.rankingListFactory = rankingListFactory;
    }

    public RankingListBuilder addRanking(Ranking ranking) {
        rankings.add(ranking);
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The builder's own list goes to the factory, and name is null if setName was never called;
     * calling build twice hands over the same, possibly grown, list.
     */
    public RankingList build() {
        return rankingListFactory.make(name, rankings);
    }
}
