package eu.ralravik.javalib.data.league.top;

public class TopLeagueEntryFactoryImpl implements TopLeagueEntryFactory {
    /**
     * Sport 7 gives the sport key "7", with no padding or prefix.
     */
    @Override
    public TopLeagueEntry make(String leagueKey, int sportId) {
        // The sport key is the plain sport id, as MyLeagues keys its containers.
        return new TopLeagueEntryImpl(leagueKey, String.valueOf(sportId));
    }
}
