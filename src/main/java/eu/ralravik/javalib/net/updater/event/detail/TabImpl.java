/*
 * Holds a detail tab type, a copy of its feeds taken at construction, and a loaded flag, none of
 * which change after construction.
 */
package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;

import java.util.Collection;
import java.util.HashSet;

public class TabImpl implements Tab {

    private final DetailTabType detailTabType;
    private final Collection<DetailFeed> tabFeeds;
    private final boolean isLoaded;

    public TabImpl(DetailTabType detailTabType, boolean isLoaded) {
        // The feeds are copied into a HashSet, so later changes to the collection the type
        // returned don't reach this tab, and duplicate feeds collapse.
        this.tabFeeds = new HashSet<>(detailTabType.getFeeds());
        this.isLoaded = isLoaded;
        this.detailTabType = detailTabType;
    }

    @Override
    public boolean isLoaded() {
        return isLoaded;
    }

    @Override
    public Collection<DetailFeed> getTabFeeds() {
        // Returns a new copy on each call, so callers cannot alter the stored feeds.
        return new HashSet<>(tabFeeds);
    }

    @Override
    public DetailTabType getDetailTabType() {
        return detailTabType;
    }

    @Override
    public String toString() {
        //noinspection StringBufferReplaceableByString
        return new StringBuilder()
                .append("TabImpl{")
                .append("detailTabType=")
                .append(detailTabType)
                .append(", tabFeeds=")
                .append(tabFeeds)
                .append(", isLoaded=")
                .append(isLoaded)
                .append('}')
                .toString();
    }
}
