package eu.ralravik.javalib.net.updater.event.list.feed;

import java.util.Collection;
import java.util.Set;

/**
 * Lets callers download fewer feeds when one feed already covers others.
 */
public interface FeedReducer {

    /**
     * @return the smallest set of feeds whose download brings the data of all the given feeds
     */
    Set<Feed> reduce(Collection<Feed> feeds);
}
