/*
 * Reports how many loaded events pass a filter, as a my-teams count, whenever an event list
 * finishes loading. The filter and listener are fixed at construction, and the three display flags
 * are passed straight to the parent holder. The restart, refresh, network error and destroy
 * callbacks do nothing, so only a finished load reaches the listener.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail.myGames;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextListener;
import eu.ralravik.javalib.utils.filter.CollectionFilter;

public final class MyGamesContextHolderImpl extends MyGamesContextHolder<EventListEntity> {
    private final MyGamesContextListener mygamesContextListener;
    private final CollectionFilter<EventEntity> collectionFilter;

    public MyGamesContextHolderImpl(boolean isDetail, boolean isFooter, boolean isBigScreenThumbnails, CollectionFilter<EventEntity> eventFilter, MyGamesContextListener mygamesContextListener) {
        super(isDetail, isFooter, isBigScreenThumbnails);
        this.mygamesContextListener = mygamesContextListener;
        this.collectionFilter = eventFilter;
    }

    @Override
    public void onLoadFinished(EventListEntity o) {
        // The count sent is the size of the filtered collection, not the full list. For example,
        // 12 loaded events of which 3 pass the filter report 3.
        mygamesContextListener.onMyTeamsCountChange(o.getFilteredEvents(collectionFilter).size());
    }

    @Override
    public void onRestart() {
        // nothing to do
    }

    @Override
    public void onNetworkError(boolean isNetworkError) {
        // nothing to do
    }

    @Override
    public void onContextDestroyed() {
        // nothing to do

    }

    @Override
    public void onRefresh() {
        // nothing to do
    }
}
