package eu.ralravik.RalraVik_cz.mvp.league.list.view;

/**
 * Arguments of the league list of one sport and day.
 */
public interface LeagueListFragmentArguments {

    int getSportId();

    int getDay();
}
