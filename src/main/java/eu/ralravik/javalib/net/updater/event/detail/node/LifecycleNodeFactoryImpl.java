/*
 * Assembles the updater lifecycle nodes for an event detail: start, tab feeds download, signs
 * checker, event entity init and standings. Each node pairs an updater from the provider with a
 * start action that gets its own OnStartInNetworkError around that updater, plus an optional
 * load-finished action. Only the tabs and signs nodes get a FeedsExtractorImpl, built from the
 * base and exclude feed collections given at construction. Which nodes listen to which is decided
 * by the caller through each node's lifecycle.
 */
package eu.ralravik.javalib.net.updater.event.detail.node;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterProvider;
import eu.ralravik.javalib.net.updater.event.detail.node.init.InitOnStartUpdater;
import eu.ralravik.javalib.net.updater.event.detail.node.signs.SignsOnLoadFinished;
import eu.ralravik.javalib.net.updater.event.detail.node.signs.SignsOnStartUpdater;
import eu.ralravik.javalib.net.updater.event.detail.node.standings.StandingsOnLoadFinished;
import eu.ralravik.javalib.net.updater.event.detail.node.standings.StandingsOnStartUpdater;
import eu.ralravik.javalib.net.updater.event.detail.node.start.StartOnLoadFinished;
import eu.ralravik.javalib.net.updater.event.detail.node.start.StartOnStartUpdater;
import eu.ralravik.javalib.net.updater.event.detail.node.tabs.FeedsExtractorImpl;
import eu.ralravik.javalib.net.updater.event.detail.node.tabs.TabsOnLoadFinished;
import eu.ralravik.javalib.net.updater.event.detail.node.tabs.TabsOnStartUpdater;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleNode;

import java.util.Collection;

public class LifecycleNodeFactoryImpl implements LifecycleNodeFactory {

    private final UpdaterProvider updaterProvider;
    private final Collection<FeedType> feedExtractorExcludeFeeds;
    private Collection<FeedType> feedExtractorBaseFeeds;

    public LifecycleNodeFactoryImpl(UpdaterProvider updaterProvider, Collection<FeedType> feedExtractorBaseFeeds, Collection<FeedType> feedExtractorExcludeFeeds) {
        this.updaterProvider = updaterProvider;
        this.feedExtractorBaseFeeds = feedExtractorBaseFeeds;
        this.feedExtractorExcludeFeeds = feedExtractorExcludeFeeds;
    }

    @Override
    public LifecycleNode makeStartNode() {
        Updater updater = updaterProvider.getStartNodeUpdater();
        // The builder is raw-typed, so the updater's data type is not checked against the start
        // and load-finished actions.
        return new UpdaterNodeBuilder().setUpdater(updater)
                .setOnStartUpdater(new StartOnStartUpdater(updater, new OnStartInNetworkError(updater)))
                .setOnLoadFinished(new StartOnLoadFinished())
                .build();
    }

    @Override
    public LifecycleNode makeTabFeedsDownloadNode() {
        MultiUpdater updater = updaterProvider.getTabsDownloadNodeUpdater();
        // Each call creates a new extractor, so the tabs and signs nodes never share extractor
        // state.
        FeedsExtractorImpl fe = new FeedsExtractorImpl(feedExtractorBaseFeeds, feedExtractorExcludeFeeds);
        return new UpdaterNodeBuilder().setUpdater(updater)
                .setOnStartUpdater(new TabsOnStartUpdater(updater, fe, new OnStartInNetworkError(updater)))
                .setOnLoadFinished(new TabsOnLoadFinished())
                .build()
                ;
    }

    @Override
    public LifecycleNode makeSignsCheckerNode() {
        Updater updater = updaterProvider.getSingsCheckerUpdater();
        // The same extractor goes to both the start action and the load-finished action, so both
        // see the same feed selection for this node.
        FeedsExtractorImpl fe = new FeedsExtractorImpl(feedExtractorBaseFeeds, feedExtractorExcludeFeeds);
        return new UpdaterNodeBuilder().setUpdater(updater)
                .setOnStartUpdater(new SignsOnStartUpdater(updater, fe, new OnStartInNetworkError(updater)))
                .setOnLoadFinished(new SignsOnLoadFinished(updater, fe))
                .build()
                ;
    }

    @Override
    public LifecycleNode makeEventEntityInitNode() {
        Updater updater = updaterProvider.getEventEntityInitUpdater();
        // No load-finished action is set, so the builder's default no-op runs when this updater
        // finishes loading. Any child listeners still get ON_START.
        return new UpdaterNodeBuilder().setUpdater(updater)
                .setOnStartUpdater(new InitOnStartUpdater(updater, new OnStartInNetworkError(updater)))
                .build();
    }


    @Override
    public LifecycleNode makeStandingsNode() {
        Updater updater = updaterProvider.getStandingsUpdater();
        return new UpdaterNodeBuilder().setUpdater(updater)
                .setOnStartUpdater(new StandingsOnStartUpdater(updater, new OnStartInNetworkError(updater)))
                .setOnLoadFinished(new StandingsOnLoadFinished())
                .build();
    }
}
