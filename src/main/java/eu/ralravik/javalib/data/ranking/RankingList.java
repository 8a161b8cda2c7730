package eu.ralravik.javalib.data.ranking;

import java.util.List;

/**
 * A named list of rankings, as the ranking feed gives it.
 */
public interface RankingList {
    String getName();

    List<Ranking> getRankings();
}
