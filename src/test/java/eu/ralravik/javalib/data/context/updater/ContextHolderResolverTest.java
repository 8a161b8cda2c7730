package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.data.context.updater.event.detail.EventDetailContextHolder;
import eu.ralravik.javalib.data.context.updater.event.detail.EventDetailContextHolderResolver;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolderResolver;
import eu.ralravik.javalib.data.context.updater.event.list.StageEventListContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.StageEventListContextHolderResolver;
import eu.ralravik.javalib.data.context.updater.league.page.LeaguePageContextHolder;
import eu.ralravik.javalib.data.context.updater.league.page.LeaguePageContextHolderResolver;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageContextHolder;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageContextHolderResolver;
import eu.ralravik.javalib.data.league.page.Section;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Which screens share one context (and so one updater): a resolver made from the first holder
 * accepts exactly the holders with the same keys.
 */
public class ContextHolderResolverTest {

    /**
     * The resolver keys are sport, day, odds flag and template. The callbacks are empty because
     * only the keys matter here.
     */
    private static EventListContextHolder<Object> list(int sport, int day, boolean odds, String template) {
        return new EventListContextHolder<Object>(sport, day, odds, template) {
            @Override public void onLoadFinished(Object data) { }
            @Override public void onRefresh() { }
            @Override public void onRestart() { }
            @Override public void onNetworkError(boolean wasInForeground) { }
            @Override public void onContextDestroyed() { }
        };
    }

    /**
     * The third argument is the same for every detail holder, so only the event and participant
     * ids vary.
     */
    private static EventDetailContextHolder<Object, String> detail(String eventId, String participantId) {
        return new EventDetailContextHolder<Object, String>(eventId, participantId, "summary") {
            @Override public void onLoadFinished(Object data) { }
            @Override public void onRefresh() { }
            @Override public void onRestart() { }
            @Override public void onNetworkError(boolean wasInForeground) { }
            @Override public void onContextDestroyed() { }
        };
    }

    private static StageEventListContextHolder<Object> stage(String stageId, int sport) {
        return new StageEventListContextHolder<Object>(stageId, sport, false) {
            @Override public void onLoadFinished(Object data) { }
            @Override public void onRefresh() { }
            @Override public void onRestart() { }
            @Override public void onNetworkError(boolean wasInForeground) { }
            @Override public void onContextDestroyed() { }
        };
    }

    private static LeaguePageContextHolder<Object> leaguePage(String stageId, Section section, int page) {
        return new LeaguePageContextHolder<Object>(stageId, section, 1, page) {
            @Override public void onLoadFinished(Object data) { }
            @Override public void onRefresh() { }
            @Override public void onRestart() { }
            @Override public void onNetworkError(boolean wasInForeground) { }
            @Override public void onContextDestroyed() { }
        };
    }

    /**
     * The participant id and numbers are fixed, so only the tab varies.
     */
    private static ParticipantPageContextHolder<Object> participantPage(String tab) {
        return new ParticipantPageContextHolder<Object>("p1", 0, 1, tab) {
            @Override public void onLoadFinished(Object data) { }
            @Override public void onRefresh() { }
            @Override public void onRestart() { }
            @Override public void onNetworkError(boolean wasInForeground) { }
            @Override public void onContextDestroyed() { }
        };
    }

    @Test
    public void holdersShareAContextOnlyWhenTheirKeysMatch() {
        // Every key must match. A different template, odds flag or day each gives a separate
        // context.
        EventListContextHolderResolver<EventListContextHolder<Object>> allLeagues = new EventListContextHolderResolver<>(list(1, 0, false, null));
        assertTrue(allLeagues.resolveHolder(list(1, 0, false, null)));
        assertFalse(allLeagues.resolveHolder(list(1, 0, false, "t1")));
        assertFalse(allLeagues.resolveHolder(list(1, 0, true, null)));
        // Day -1 is just another day, not a wildcard.
        assertFalse(allLeagues.resolveHolder(list(1, -1, false, null)));
        EventListContextHolderResolver<EventListContextHolder<Object>> oneLeague = new EventListContextHolderResolver<>(list(1, 0, false, "t1"));
        assertTrue(oneLeague.resolveHolder(list(1, 0, false, "t1")));
        // A null template and a set template never share, in either direction.
        assertFalse(oneLeague.resolveHolder(list(1, 0, false, null)));

        // the plain event view never shares with a view of one of its participants
        EventDetailContextHolderResolver<EventDetailContextHolder> event = new EventDetailContextHolderResolver<>(detail("e1", null));
        // A null participant matches only a null participant of the same event.
        assertTrue(event.resolveHolder(detail("e1", null)));
        assertFalse(event.resolveHolder(detail("e1", "ep1")));
        assertFalse(event.resolveHolder(detail("e2", null)));
        // The same participant view of the same event does share.
        assertTrue(new EventDetailContextHolderResolver<>(detail("e1", "ep1")).resolveHolder(detail("e1", "ep1")));

        // Only the stage id is compared, so sport 1 and sport 2 share a context.
        assertTrue(new StageEventListContextHolderResolver<>(stage("s1", 1)).resolveHolder(stage("s1", 2)));
        // A null stage id does not match a set one.
        assertFalse(new StageEventListContextHolderResolver<>(stage("s1", 1)).resolveHolder(stage(null, 1)));

        // a league page switches section and page on its one updater
        LeaguePageContextHolderResolver<LeaguePageContextHolder> league = new LeaguePageContextHolderResolver<>(leaguePage("s1", Section.STANDINGS, 0));
        // Section and page are ignored, and only the stage id decides.
        assertTrue(league.resolveHolder(leaguePage("s1", Section.RESULTS, 2)));
        assertFalse(league.resolveHolder(leaguePage("s2", Section.STANDINGS, 0)));
        // A null section falls back to STANDINGS.
        assertEquals(Section.STANDINGS, leaguePage("s1", null, 0).getSection());

        ParticipantPageContextHolderResolver<ParticipantPageContextHolder> squad = new ParticipantPageContextHolderResolver<>(participantPage("squad"));
        // The tab is part of the key.
        assertTrue(squad.resolveHolder(participantPage("squad")));
        assertFalse(squad.resolveHolder(participantPage("results")));
    }
}
