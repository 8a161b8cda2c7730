package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.league.sort.LeagueSortKeyBuilder;
import eu.ralravik.javalib.data.league.sort.LeagueSortKeyParams;
import eu.ralravik.javalib.data.sort.SortKeyBuilder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EventSortKeyTest {

    /**
     * Test event serving both the default and golf key params; sport order, category sort and
     * sport id are fixed, so only league sort, top flag, start time, rank and the flags vary
     * between events.
     */
    private static class Event implements GolfEventSortKeyParams {
        final String name;
        SortBy sortBy = SortBy.LEAGUE_NAME;
        boolean ignorePopular;
        boolean topLeague;
        String leagueSort;
        int startTime;
        String rank;
        String holeInfo;
        boolean scheduled;

        Event(String name, String leagueSort, boolean topLeague, int startTime) {
            this.name = name;
            this.leagueSort = leagueSort;
            this.topLeague = topLeague;
            this.startTime = startTime;
        }

        @Override public SortBy getSortBy() { return sortBy; }
        @Override public int getSportOrder() { return 1; }
        @Override public boolean isTopLeague() { return topLeague; }
        @Override public String getLeagueSort() { return leagueSort; }
        @Override public String getLeagueCategorySort() { return "5"; }
        @Override public int getStartTime() { return startTime; }
        @Override public boolean isIgnorePopular() { return ignorePopular; }
        @Override public Object[] getKeyMembers() { return new Object[]{leagueSort, startTime}; }
        @Override public String getEventParticipantRank() { return rank; }
        @Override public boolean isScheduled() { return scheduled; }
        @Override public int getSportId() { return 23; }
        @Override public boolean hasPart5Results() { return false; }
        @Override public String getEventParticipantHoleInfo() { return holeInfo; }
        @Override public String getParticipantName() { return name; }
    }

    /**
     * Sorts a copy by comparing the built keys as strings, so the order checked is the plain
     * lexical order of the keys. The input list stays untouched, so every call starts from the
     * same order and ties come out the same.
     */
    private static <T extends Event> List<String> order(final SortKeyBuilder<? super T> builder, List<T> events) {
        List<T> sorted = new ArrayList<>(events);
        Collections.sort(sorted, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                return builder.getSortKey(a).compareTo(builder.getSortKey(b));
            }
        });
        List<String> names = new ArrayList<>();
        for (T e : sorted) {
            names.add(e.name);
        }
        return names;
    }

    @Test
    public void eventsSortByLeagueOrByStartTimeWithTopLeaguesFirst() {
        Event lateInFirstLeague = new Event("late-first", "01aaa", true, 1600000200);
        Event earlyInSecondLeague = new Event("early-second", "01bbb", true, 1600000100);
        Event earlyInFirstLeague = new Event("early-first", "01aaa", true, 1600000100);
        Event earlyNotTop = new Event("early-not-top", "01abb", false, 1600000000);
        List<Event> events = Arrays.asList(lateInFirstLeague, earlyInSecondLeague, earlyInFirstLeague, earlyNotTop);
        DefaultSortKeyBuilder builder = new DefaultSortKeyBuilder();

        // Under LEAGUE_NAME top leagues come first, then league sort "01aaa" before "01bbb", then
        // start time within a league; the non-top event is last although it starts earliest.
        assertEquals(Arrays.asList("early-first", "late-first", "early-second", "early-not-top"), order(builder, events));

        for (Event e : events) {
            e.sortBy = SortBy.START_TIME;
        }
        // Under START_TIME the top flag still decides first, but start time now goes before
        // league: early-first and early-second share 1600000100 and stay ahead of late-first at
        // 1600000200.
        assertEquals(Arrays.asList("early-first", "early-second", "late-first", "early-not-top"), order(builder, events));

        // my games lists ignore the top leagues: the earliest event comes first
        for (Event e : events) {
            e.ignorePopular = true;
        }
        assertEquals("early-not-top", order(builder, events).get(0));
    }

    @Test
    public void timeBasedKeyPutsStartTimeFirst() {
        Event top = new Event("top", "01aaa", true, 1600000200);
        Event other = new Event("other", "01bbb", false, 1600000100);
        TimeBasedSortKeyBuilder<DefaultSortKeyParams> builder = new TimeBasedSortKeyBuilder<DefaultSortKeyParams>(new DefaultSortKeyBuilder());

        // The time-based key puts start time ahead of the top flag, so the non-top event at
        // 1600000100 sorts before the top one at 1600000200.
        assertEquals(Arrays.asList("other", "top"), order(builder, Arrays.asList(top, other)));
    }

    @Test
    public void golfParticipantsWithoutRankComeFirstAndRankedOnesByRank() {
        Event unranked = new Event("unranked", "01aaa", false, 1600000000);
        Event tenth = new Event("tenth", "01aaa", false, 1600000000);
        tenth.rank = "10";
        Event second = new Event("second", "01aaa", false, 1600000000);
        second.rank = "2";
        GolfEventSortKeyBuilder builder = new GolfEventSortKeyBuilder(new DefaultSortKeyBuilder());

        // "10" sorting after "2" shows ranks are not compared as plain strings, since lexically
        // "10" comes before "2".
        assertEquals(Arrays.asList("unranked", "second", "tenth"), order(builder, Arrays.asList(tenth, unranked, second)));
    }

    @Test
    public void leagueKeyPutsTopLeaguesFirst() {
        LeagueSortKeyBuilder builder = new LeagueSortKeyBuilder();

        String top = builder.getSortKey(league(true, "01zzz"));
        String other = builder.getSortKey(league(false, "01aaa"));

        assertTrue(top.compareTo(other) < 0);
        // With the top flag set the key starts with "0", sport order 1 shows as "002", then
        // category sort "5" and the league sort.
        assertEquals("0" + "002" + "5" + "01zzz", top);
        // a missing league sort leaves only sport order and the top flag
        assertEquals("002" + "1", builder.getSortKey(league(false, null)));
    }

    /**
     * Sport order and category sort are fixed, so league keys differ only by the top flag and the
     * league sort.
     */
    private static LeagueSortKeyParams league(final boolean top, final String sort) {
        return new LeagueSortKeyParams() {
            @Override public boolean isTopLeague() { return top; }
            @Override public int getSportOrder() { return 1; }
            @Override public String getLeagueCategorySort() { return "5"; }
            @Override public String getLeagueSort() { return sort; }
            @Override public Object[] getKeyMembers() { return new Object[]{top, sort}; }
        };
    }
}
