package eu.ralravik.javalib.data.ranking.factory;

import eu.ralravik.javalib.data.ranking.Ranking;
import eu.ralravik.javalib.data.ranking.RankingList;

import java.util.List;

public interface RankingListFactory {
    RankingList make(String name, List<Ranking> rankings);
}
