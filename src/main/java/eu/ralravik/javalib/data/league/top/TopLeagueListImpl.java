/*
 * Looks up top league entries by sport id in a map that starts empty or as a shallow copy of the
 * given outer map.
 */
package eu.ralravik.javalib.data.league.top;

import java.util.HashMap;
import java.util.Map;

public class TopLeagueListImpl implements TopLeagueList {

    private final Map<Integer, Map<String, TopLeagueEntry>> model;

    public TopLeagueListImpl() {
        model = new HashMap<>();
    }

    public TopLeagueListImpl(Map<Integer, Map<String, TopLeagueEntry>> topLeagues) {
        model = new HashMap<>(topLeagues);
    }


    @Override
    public Map<String, TopLeagueEntry> getTopLeaguesForSportId(int sportId) {
        // Returns null for a sport id that has no entry.
        return model.get(sportId);
    }
}
