package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSign;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignImpl;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignListImpl;
import eu.ralravik.javalib.net.updater.event.detail.node.tabs.FeedsExtractorImpl;

import org.junit.Test;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class EventDetailFeedRulesTest {

    /**
     * Each tab type lists only the feeds it shows; the summary tab needs SUMMARY and LIVE_ODDS.
     */
    private final DetailTabType summaryTab = () -> EnumSet.of(DetailFeed.SUMMARY, DetailFeed.LIVE_ODDS);
    private final DetailTabType statisticsTab = () -> EnumSet.of(DetailFeed.STATISTICS);
    private final DetailTabType head2headTab = () -> EnumSet.of(DetailFeed.HEAD2HEAD);

    @Test
    public void feedsOfTheActiveTabAreLoadedAndThoseWithStaleSignsRefreshed() {
        Map<FeedType, FeedSign> signs = new HashMap<>();
        signs.put(DetailFeed.COMMON, new FeedSignImpl("c1", "c1"));
        // SUMMARY's two signs differ; COMMON and STATISTICS have matching pairs, and LIVE_ODDS has
        // no sign.
        signs.put(DetailFeed.SUMMARY, new FeedSignImpl("s2", "s1"));
        signs.put(DetailFeed.STATISTICS, new FeedSignImpl("t1", "t1"));
        UpdaterState state = new UpdaterStateImpl(
                Arrays.<FeedType>asList(DetailFeed.COMMON, DetailFeed.SUMMARY, DetailFeed.LIVE_ODDS, DetailFeed.STATISTICS, DetailFeed.STANDINGS),
                new TabImpl(summaryTab, false), new FeedSignListImpl(signs));
        FeedsExtractorImpl extractor = new FeedsExtractorImpl(
                Arrays.<FeedType>asList(DetailFeed.COMMON, DetailFeed.SUMMARY, DetailFeed.STANDINGS),
                Arrays.<FeedType>asList(DetailFeed.STANDINGS));

        // STANDINGS is offered and in the first extractor list, yet not loaded; the second list
        // holds it too.
        assertEquals(set(DetailFeed.COMMON, DetailFeed.SUMMARY, DetailFeed.LIVE_ODDS), new HashSet<>(extractor.getFeedsToLoad(state)));
        // Refreshed: SUMMARY, whose signs differ, and LIVE_ODDS, which has no sign; COMMON is
        // loaded but not refreshed.
        assertEquals(set(DetailFeed.SUMMARY, DetailFeed.LIVE_ODDS), new HashSet<>(extractor.getFeedsToRefresh(state)));

        // a tab counts as loaded when its offered feeds have content; feeds not offered don't hold it back
        assertEquals(set(statisticsTab, head2headTab),
                new LoadedTabsFactoryImpl().getFrom(Arrays.asList(summaryTab, statisticsTab, head2headTab), state));
        assertFalse(new ActiveTabBuilder(state).buildFrom(summaryTab).isLoaded());
    }

    @SafeVarargs
    private static <T> Set<T> set(T... items) {
        return new HashSet<>(Arrays.asList(items));
    }
}
