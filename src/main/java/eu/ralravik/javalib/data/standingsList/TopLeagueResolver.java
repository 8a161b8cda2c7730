package eu.ralravik.javalib.data.standingsList;

/**
 * Tells whether a league (by template id) is one of the user's top leagues.
 */
public interface TopLeagueResolver {
    boolean isTopLeague(String leagueId);
}
