/*
 * Loads the league list for one sport and day and turns each event from a LeagueListContextHolder
 * into a response holder for the loader's consumer. createContextHOlder builds the holder keyed by
 * sportId and day. A finished load puts the entity into the presenter factory given to the
 * constructor and delivers that factory. Restart, refresh and network-error events deliver marker
 * holders that carry no data.
 */
package eu.ralravik.RalraVik_cz.loader.league.stage;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.LeagueListContextHolder;

public class LeagueStagesLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {
    private final int sportId;
    private final int day;
    private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;
    private final boolean hasOdds;

    public LeagueStagesLoader(Context context, int sportId, int day,
            ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory, boolean hasOdds) {
        super(context);
        this.sportId = sportId;
        this.day = day;
        this.presenterFactory = presenterFactory;
        this.hasOdds = hasOdds;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        return new LeagueListContextHolder<EventListEntity>(sportId, day) {

            @Override
            public void onLoadFinished(EventListEntity data) {
                // Every load delivers the same presenterFactory instance, so a consumer that still
                // holds an earlier result sees the newest data after setData runs.
                deliverResult(new DataResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(getPresenterForData(data)));
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>());
            }

            @Override
            public void onNetworkError(boolean isRefresh) {
                deliverResult(new NetworkErrorResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(isRefresh));
            }

            @Override
            public void onContextDestroyed() {
                // Destruction of the context is passed to the loader's own onDestroyContext and no
                // result is delivered.
                onDestroyContext();
            }

            @Override
            public void onRefresh() {
                deliverResult(new RefreshResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>());
            }
        };
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
    }

    private ListFragmentPresenterFactory<Bundle, EventListEntity> getPresenterForData(
            EventListEntity eventListEntity) {

        // This changes the factory object that the caller passed in, so the caller and this loader
        // share it.
        presenterFactory.setData(eventListEntity);
        return presenterFactory;
    }
}
