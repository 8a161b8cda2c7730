/*
 * Immutable ranking holding a name, an int date, a result label and its rows. The row list is kept
 * by reference and not copied, so later changes to the caller's list show through getRankigRows.
 */
package eu.ralravik.javalib.data.ranking;

import java.util.List;

public class RankingImpl implements Ranking {

    private final int date;
    private final String resultLabel;
    private final List<RankingRow> rankingRows;
    private final String name;

    /**
     * Argument order is name, date, result label, rows, the order RankingBuilder.build passes
     * them.
     */
    public RankingImpl(String name, int date, String resultLabel, List<RankingRow> rankingRows) {
        this.date = date;
        this.resultLabel = resultLabel;
        this.rankingRows = rankingRows;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getResultLabel() {
        return resultLabel;
    }

    @Override
    public List<RankingRow> getRankigRows() {
        return rankingRows;
    }

    @Override
    public int getDate() {
        return date;
    }
}
