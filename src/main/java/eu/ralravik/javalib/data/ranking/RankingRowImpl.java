/*
 * One ranking row holding a rank string, the participants listed on it and a result string; the
 * participant list is kept by reference.
 */
package eu.ralravik.javalib.data.ranking;

import java.util.List;

public class RankingRowImpl implements RankingRow {

    private final List<Participant> participants;
    private final String rank;
    private final String result;

    /**
     * Rank comes first and result last, with participants between them, matching
     * RankingRowBuilder.build.
     */
    public RankingRowImpl(String rank, List<Participant> participants, String result) {
        this.participants = participants;
        this.rank = rank;
        this.result = result;
    }

    @Override
    public String getRank() {
        return rank;
    }

    @Override
    public List<Participant> getParticipants() {
        return participants;
    }

    @Override
    public String getResult() {
        return result;
    }
}
