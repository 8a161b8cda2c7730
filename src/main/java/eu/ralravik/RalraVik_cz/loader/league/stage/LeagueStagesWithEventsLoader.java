/*
 * Loads the event list for one sport and day, with the hasOdds flag, and turns each event from an
 * EventListContextHolder into a response holder for the loader's consumer. A finished load puts
 * the entity into the presenter factory given to the constructor and delivers that factory.
 * Restart, refresh and network-error events deliver marker holders that carry no data. Context
 * destruction goes to onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader.league.stage;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;

public class LeagueStagesWithEventsLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {
    private final int sportId;
    private final int day;
    private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;
    private final boolean hasOdds;

    public LeagueStagesWithEventsLoader(Context context, int sportId, int day,
            ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory, boolean hasOdds) {
        super(context);
        this.sportId = sportId;
        this.day = day;
        this.presenterFactory = presenterFactory;
        this.hasOdds = hasOdds;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        // Unlike the league-only loader, this holder also receives hasOdds, and it gets null as
        // its last argument.
        return new EventListContextHolder<EventListEntity>(sportId, day, hasOdds, null) {

            @Override
            public void onLoadFinished(EventListEntity data) {
                // The same presenterFactory instance is delivered on every load, with its data
                // replaced by the newest entity.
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

        // This changes the factory that the constructor received, so a previously delivered result
        // changes too.
        presenterFactory.setData(eventListEntity);
        return presenterFactory;
    }
}
