package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

/**
 * Arguments of a country's league list in the standings.
 */
public interface LeagueFragmentArguments {

    int getSportId();

    int getCountryId();

    String getCountryName();
}
