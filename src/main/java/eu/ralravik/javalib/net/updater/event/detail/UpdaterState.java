package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;

import java.util.Collection;

/**
 * State of the event detail updater shared by its lifecycle nodes.
 */
public interface UpdaterState {

    /**
     * Set by both the start node and the tab feeds node; FeedsExtractorImpl keeps only these
     * feeds.
     */
    Collection<FeedType> getAvailableFeeds();

    Tab getActiveTab();

    FeedSignList getFeedSignsList();

    void setAvailableFeeds(Collection<FeedType> availableFeeds);

    void setActiveTab(Tab activeTab);

    void setFeedSignsList(FeedSignList feedSignsList);

    /**
     * Set to true by SignsOnLoadFinished when the signs feed loads.
     */
    void setSignsUpToDate(boolean signsUpToDate);

    boolean isSignsUpToDate();

    void setErrorWasInForeground(boolean errorWasInForeground);

    boolean isErrorInForeground();
}
