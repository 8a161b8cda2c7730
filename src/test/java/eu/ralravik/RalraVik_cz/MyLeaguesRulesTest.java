package eu.ralravik.RalraVik_cz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import eu.ralravik.javalib.data.league.top.TopLeagueEntry;
import eu.ralravik.javalib.data.league.top.TopLeagueEntryImpl;
import eu.ralravik.javalib.data.league.top.TopLeagueListImpl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My competitions start as the server's top leagues of a sport; the user's first change copies
 * them, so the other top leagues stay, and the choice is what the next load reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLeaguesRulesTest {

    @Test
    public void ownChoiceKeepsTheOtherTopLeaguesAndIsStored() {
        Map<String, TopLeagueEntry> soccer = new HashMap<>();
        soccer.put("1_nlf", new TopLeagueEntryImpl("1_nlf", "1"));
        soccer.put("cup", new TopLeagueEntryImpl("cup", "1"));
        Map<Integer, Map<String, TopLeagueEntry>> top = new HashMap<>();
        top.put(1, soccer);
        // The server's list for sport 1 holds two top leagues, "1_nlf" and "cup".
        MyLeagues.setTopLeagueList(new TopLeagueListImpl(top));
        assertTrue(MyLeagues.isTopLeague(1, "1_nlf"));

        // The first toggle copies the server's leagues and adds "2_slp". The second removes
        // "1_nlf" from that copy, so "cup" stays.
        MyLeagues.toggleTopLeague(1, "2_slp");
        MyLeagues.toggleTopLeague(1, "1_nlf");
        assertTrue(MyLeagues.isTopLeague(1, "2_slp"));
        assertTrue(MyLeagues.isTopLeague(1, "cup"));
        assertFalse(MyLeagues.isTopLeague(1, "1_nlf"));

        // Reloading reads back the stored choice rather than the server's list, so "1_nlf" stays
        // out.
        MyLeagues.load();
        assertTrue(MyLeagues.isTopLeague(1, "2_slp"));
        assertTrue(MyLeagues.isTopLeague(1, "cup"));
        assertFalse(MyLeagues.isTopLeague(1, "1_nlf"));
    }
}
