package eu.ralravik.javalib.data.ranking.factory;

/**
 * Gives the builders of the ranking model the factories that make its parts.
 */
public interface ModelFactory {
    RankingFactory ranking();

    RankingListFactory rankingList();

    RankingRowFactory rankingRow();

    ParticipantFactory participant();
}
