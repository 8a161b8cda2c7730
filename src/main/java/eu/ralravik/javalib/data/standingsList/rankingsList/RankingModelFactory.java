package eu.ralravik.javalib.data.standingsList.rankingsList;

public interface RankingModelFactory {
    RankingModel make(String id, String label, int sportId);
}
