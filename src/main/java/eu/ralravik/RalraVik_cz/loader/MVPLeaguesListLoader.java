/*
 * Loads the event list for one sport and day, with the odds flag, through an event-list context
 * holder. Each holder callback becomes a response delivered by this loader. A data result is not
 * delivered as raw entities: they are first set on the shared presenter factory, and that factory
 * is the payload. Restart, refresh and network-error events are sent on as their matching response
 * holders, and context destruction goes to onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;

/**
 * Loader uses statefull ListFragmentPresenterFactory
 */
public class MVPLeaguesListLoader
        extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {

    private final int sportId;
    private final int day;
    private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;
    private boolean hasOdds;

    public MVPLeaguesListLoader(Context context, int sportId, int day, boolean hasOdds, ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory) {
        super(context);
        this.sportId = sportId;
        this.day = day;
        this.hasOdds = hasOdds;
        this.presenterFactory = presenterFactory;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        // The holder is parameterised by sport, day and odds flag. Its callbacks are the only path
        // by which results reach the loader.
        return new EventListContextHolder<EventListEntity>(sportId, day, hasOdds, null) {
            @Override
            public void onLoadFinished(EventListEntity data) {
                // Every data delivery carries the same presenter factory instance, updated with
                // the newest entity list.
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
                // Lets the loader react when the holder's context is torn down.
                onDestroyContext();
            }

            @Override
            public void onRefresh() {
                deliverResult(new RefreshResponseHolder());
            }
        };
    }

    /**
     * Overwrites the factory's data in place, so a consumer still holding an earlier result sees
     * the new list as well.
     */
    private ListFragmentPresenterFactory<Bundle, EventListEntity> getPresenterForData(EventListEntity data) {
        presenterFactory.setData(data);
        return presenterFactory;
    }
}
