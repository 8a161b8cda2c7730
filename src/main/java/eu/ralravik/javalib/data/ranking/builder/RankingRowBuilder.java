/*
 * Gathers a row's rank, participants and result, then asks the row factory to create a RankingRow.
 * No setter returns the builder, so each call is a separate statement.
 */
package eu.ralravik.javalib.data.ranking.builder;

import eu.ralravik.javalib.data.ranking.Participant;
import eu.ralravik.javalib.data.ranking.RankingRow;
import eu.ralravik.javalib.data.ranking.factory.RankingRowFactory;

import java.util.ArrayList;
import java.util.List;

public class RankingRowBuilder {

    private final RankingRowFactory rankingRowFactory;

    /**
     * Participants keep the order in which they were added, and duplicates are not filtered.
     */
    private List<Participant> participants = new ArrayList<Participant>();
    private String rank;
    private String result;

    public RankingRowBuilder(RankingRowFactory rankingRowFactory) {
        this.rankingRowFactory = rankingRowFactory;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void addParticipant(Participant participant) {
        this.participants.add(participant);
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Passes the builder's own list, so adding participants after build changes the list the
     * factory already received.
     */
    public RankingRow build() {
        return rankingRowFactory.make(rank, participants, result);
    }

}
