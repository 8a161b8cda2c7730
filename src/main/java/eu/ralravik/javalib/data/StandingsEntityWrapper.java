package eu.ralravik.javalib.data;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.Collection;

/**
 * What the standings updater needs of a standings entity: which table feeds exist, which of them
 * changed since the last signs feed, and the entity itself.
 */
public interface StandingsEntityWrapper<E> {
    String getDataListForTab(Tab tab);

    Menu getMenuForTab(Tab tab);

    /**
     * Read this before applyNewHashes; after that call it lists only later changes.
     */
    Collection<FeedType> feedsToUpdate();

    /**
     * Marks the current signs as loaded, so feedsToUpdate lists only later changes.
     */
    void applyNewHashes();

    Collection<FeedType> availableFeeds();

    E entity();
}
