package eu.ralravik.javalib.data.ranking;

import java.util.List;

public class RankingListImpl implements RankingList {

    private final String name;
    private final List<Ranking> rankings;

    public RankingListImpl(String name, List<Ranking> rankings) {
        this.name = name;
        // The given list itself is kept, so later changes to it show through getRankings.
        this.rankings = rankings;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Ranking> getRankings() {
        return rankings;
    }
}
