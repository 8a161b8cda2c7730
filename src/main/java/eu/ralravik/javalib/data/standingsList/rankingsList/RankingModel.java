package eu.ralravik.javalib.data.standingsList.rankingsList;

/**
 * A ranking linked from the standings list.
 */
public interface RankingModel {
    String getId();

    String getLabel();

    int getSportId();
}
