/*
 * Mutable holder for the state passed with each lifecycle action: available feeds, the active tab,
 * the feed sign list and two flags. Listeners replace the active tab through setActiveTab rather
 * than changing a tab, since tabs are fixed once built.
 */
package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;

import java.util.Collection;
import java.util.HashSet;

public class UpdaterStateImpl implements UpdaterState {

    private Collection<FeedType> availableFeeds;
    private Tab activeTab;
    private FeedSignList feedSignsList;
    /**
     * Starts false, so isSignsUpToDate reports false until setSignsUpToDate(true) is called.
     */
    private boolean signsUpToDate;

    public UpdaterStateImpl(Collection<FeedType> availableFeeds, Tab activeTab, FeedSignList firsSignsList) {
        // The constructor copies available feeds into a HashSet, but setAvailableFeeds stores the
        // caller's collection as is, so later edits to that collection show through.
        this.availableFeeds = new HashSet<>(availableFeeds);
        this.activeTab = activeTab;
        this.feedSignsList = firsSignsList;
    }

    @Override
    public Collection<FeedType> getAvailableFeeds() {
        return availableFeeds;
    }

    @Override
    public Tab getActiveTab() {
        return activeTab;
    }

    @Override
    public FeedSignList getFeedSignsList() {
        return feedSignsList;
    }

    @Override
    public void setAvailableFeeds(Collection<FeedType> availableFeeds) {
        this.availableFeeds = availableFeeds;
    }

    @Override
    public void setActiveTab(Tab activeTab) {
        this.activeTab = activeTab;
    }

    @Override
    public void setFeedSignsList(FeedSignList feedSignsList) {
        this.feedSignsList = feedSignsList;
    }

    @Override
    public void setSignsUpToDate(boolean signsUpToDate){
        this.signsUpToDate = signsUpToDate;
    }

    @Override
    public boolean isSignsUpToDate() {
        return this.signsUpToDate;
    }

    /**
     * Defaults to false; it is read back through isErrorInForeground, whose value the network
     * error callbacks receive.
     */
    private boolean wasInForeground;
    @Override
    public void setErrorWasInForeground(boolean appRunsOnForeground) {
        this.wasInForeground = appRunsOnForeground;
    }
    @Override
    public boolean isErrorInForeground(){
        return this.wasInForeground;
    }
}
