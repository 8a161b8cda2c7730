/*
 * Accumulates a ranking's name, date, result label and rows, then creates the Ranking through the
 * injected factory. Only addRankingRow returns the builder for chaining; the other setters return
 * nothing.
 */
package eu.ralravik.javalib.data.ranking.builder;

import eu.ralravik.javalib.data.ranking.Ranking;
import eu.ralravik.javalib.data.ranking.RankingRow;
import eu.ralravik.javalib.data.ranking.factory.RankingFactory;

import java.util.ArrayList;
import java.util.List;

public class RankingBuilder {

    private final RankingFactory factory;

    private String resultLabel;
    private String name;
    private int date;
    /**
     * Rows keep the order in which addRankingRow was called.
     */
    private List<RankingRow> rankingRows = new ArrayList<RankingRow>();

    public RankingBuilder(RankingFactory factory) {
        this.factory = factory;
    }

    public void setResultLabel(String resultLabel) {
        this.resultLabel = resultLabel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RankingBuilder addRankingRow(RankingRow row) {
        this.rankingRows.add(row);
        return this;
    }

    /**
     * The same list instance goes to the factory on every call, so rows added after build also
     * appear in any ranking that stores the list by reference, as RankingImpl does.
     */
    public Ranking build() {
        return factory.make(name, date, resultLabel, rankingRows);
    }

    public void setDate(int date) {
        this.date = date;
    }
}
