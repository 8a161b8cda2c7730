package eu.ralravik.javalib.net.updater;

import java.util.Collection;

/**
 * Updater of several feeds at once.
 */
public interface MultiUpdater<T> extends Updater<T> {

    /**
     * Makes the updater load the given feeds from now on.
     */
    void rebuild(Collection<FeedType> feeds);

    /**
     * Refreshes the given feeds; rebuild sets which feeds are loaded.
     */
    void refresh(Collection<FeedType> feeds);
}
