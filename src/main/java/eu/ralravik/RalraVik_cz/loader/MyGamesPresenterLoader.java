/*
 * Loads the user's own games and/or teams as an event list through a my-games context holder, with
 * the odds flag passed along. Every holder callback becomes a delivered response: data goes out
 * inside the shared presenter factory, and restart, refresh and network-error events go out as
 * their response holders. Context destruction is forwarded to onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextHolder;

public class MyGamesPresenterLoader
        extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {

    private boolean loadMyGames, loadMyTeams;
    private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;
    private final boolean hasOdds;

    public MyGamesPresenterLoader(Context context, boolean loadMyGames, boolean loadMyTeams, ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory, boolean hasOdds) {
        super(context);
        this.loadMyGames = loadMyGames;
        this.loadMyTeams = loadMyTeams;
        this.presenterFactory = presenterFactory;
        this.hasOdds = hasOdds;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        // Both flags and hasOdds are fixed when the holder is created; changing the fields
        // afterwards does not affect an existing holder.
        return new MyGamesContextHolder<EventListEntity>(loadMyGames, loadMyTeams, hasOdds) {
            @Override
            public void onLoadFinished(EventListEntity data) {
                deliverResult(new DataResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(getPresenterForData(data)));
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder());
            }

            @Override
            public void onNetworkError(boolean wasInForeground) {
                deliverResult(new NetworkErrorResponseHolder(wasInForeground));
            }

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            @Override
            public void onRefresh() {
                // Unlike the standings and ranking loaders, this one forwards refresh events.
                deliverResult(new RefreshResponseHolder());
            }
        };
    }

    /**
     * Only delegates to the superclass, so stopping behaves exactly as in AbstractLoader.
     */
    @Override
    public void stopLoading() {
        super.stopLoading();
    }

    /**
     * Replaces the factory's data in place and returns that same instance for each delivery.
     */
    private ListFragmentPresenterFactory<Bundle, EventListEntity> getPresenterForData(EventListEntity data) {
        presenterFactory.setData(data);
        return presenterFactory;
    }
}
