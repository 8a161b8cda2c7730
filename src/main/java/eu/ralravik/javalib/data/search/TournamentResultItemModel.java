package eu.ralravik.javalib.data.search;

/**
 * A competition found by the search.
 */
public interface TournamentResultItemModel extends ResultItemModel {
    String getTopLeagueKey();

    String getTemplateId();

    String[] getTournamentStageIds();

    String getTournamentId();

    int getCountryId();
}
