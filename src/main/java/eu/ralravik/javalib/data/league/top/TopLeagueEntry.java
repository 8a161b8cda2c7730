package eu.ralravik.javalib.data.league.top;

/**
 * A league marked as top (my league) for one sport.
 */
public interface TopLeagueEntry {
    /**
     * The sport id as text. TopLeagueEntryFactoryImpl fills it with String.valueOf(sportId).
     */
    String getSportIdKey();

    String getKey();

    /**
     * @return text that TopLeagueEntryImpl(String) reads back
     */
    String serialize();
}
