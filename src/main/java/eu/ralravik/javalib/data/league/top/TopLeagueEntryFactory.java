package eu.ralravik.javalib.data.league.top;

public interface TopLeagueEntryFactory {
    /**
     * The int sport id becomes the entry's text sport key.
     */
    TopLeagueEntry make(String leagueKey, int sportId);
}
