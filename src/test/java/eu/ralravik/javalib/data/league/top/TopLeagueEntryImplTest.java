package eu.ralravik.javalib.data.league.top;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * My leagues are stored as serialized entries and read back after a restart.
 */
public class TopLeagueEntryImplTest {

    @Test
    public void storedEntriesAreReadBackInBothForms() {
        // A serialized entry read back gives the same key and sport id key.
        TopLeagueEntry entry = new TopLeagueEntryFactoryImpl().make("1_198_dYlOSQOD", 1);
        TopLeagueEntry read = new TopLeagueEntryImpl(entry.serialize());
        assertEquals("1_198_dYlOSQOD", read.getKey());
        assertEquals("1", read.getSportIdKey());

        // A plain string is read too: the text before the first underscore is the sport id key,
        // the rest is the key, and toString gives the string back.
        TopLeagueEntry old = new TopLeagueEntryImpl("4_77_abc");
        assertEquals("77_abc", old.getKey());
        assertEquals("4", old.getSportIdKey());
        assertEquals("4_77_abc", old.toString());
    }

    @Test(expected = RuntimeException.class)
    public void aDamagedEntryIsRefused() {
        // A string with only two underscore-separated parts is refused.
        new TopLeagueEntryImpl("4_77");
    }
}
