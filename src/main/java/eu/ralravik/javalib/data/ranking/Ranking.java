package eu.ralravik.javalib.data.ranking;

import java.util.List;

/**
 * One ranking of a ranking list, with the date it is valid for.
 */
public interface Ranking {
    String getName();

    String getResultLabel();

    List<RankingRow> getRankigRows();

    /**
     * @return date in seconds
     */
    int getDate();
}
