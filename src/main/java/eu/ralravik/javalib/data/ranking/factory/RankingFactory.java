package eu.ralravik.javalib.data.ranking.factory;

import eu.ralravik.javalib.data.ranking.Ranking;
import eu.ralravik.javalib.data.ranking.RankingRow;

import java.util.List;

public interface RankingFactory {
    Ranking make(String name, int date, String resultLabel, List<RankingRow> rankingRows);
}
