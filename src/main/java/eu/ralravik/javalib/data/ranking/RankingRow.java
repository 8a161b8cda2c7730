package eu.ralravik.javalib.data.ranking;

import java.util.List;

/**
 * One place of a ranking, shared by one or more participants (a pair in doubles).
 */
public interface RankingRow {
    String getRank();

    List<Participant> getParticipants();

    String getResult();
}
