package eu.ralravik.javalib.data.league.top;

import java.util.Map;

/**
 * Default top leagues per sport, keyed by league key.
 */
public interface TopLeagueList {
    /**
     * The map is keyed by league key, so each league appears at most once per sport.
     */
    Map<String, TopLeagueEntry> getTopLeaguesForSportId(int sportId);
}
