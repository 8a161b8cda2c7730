package eu.ralravik.javalib.net.updater.event.list.feed;

/**
 * A feed of events to download. Feeds are compared by value.
 */
public interface Feed {

    /**
     * @return true if downloading the given feed brings the data of this one
     */
    boolean canBeLoadedByFeed(Feed feed);
}
