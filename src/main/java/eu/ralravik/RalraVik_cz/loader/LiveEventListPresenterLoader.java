/*
 * Loads the live event list for a sport and delivers it as a presenter factory. Each finished load
 * puts the EventListEntity into the factory given at construction and delivers that same object,
 * so all data responses share one instance holding the latest list. Refresh, restart and
 * network-error callbacks become the matching response holders, and destruction calls
 * onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.LiveEventListContextHolder;

public class LiveEventListPresenterLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {
    private final int sportId;
    private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;
    private final boolean hasOdds;

    /**
     * Only the sport and the odds flag reach LiveEventListContextHolder; the factory stays with
     * this loader.
     */
    public LiveEventListPresenterLoader(Context context, int sportId, ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory, boolean hasOdds) {
        super(context);
        this.sportId = sportId;
        this.presenterFactory = presenterFactory;
        this.hasOdds = hasOdds;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        return new LiveEventListContextHolder<EventListEntity>(sportId, hasOdds) {

            @Override
            public void onLoadFinished(EventListEntity data) {
                deliverResult(new DataResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(getPresenterForData(data)));
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>());
            }

            @Override
            public void onNetworkError(boolean wasInForeground) {
                deliverResult(new NetworkErrorResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(wasInForeground));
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

    /**
     * Reuses the factory instead of creating one per load, so a result delivered earlier is the
     * same object that has just been given the new list.
     */
    private ListFragmentPresenterFactory<Bundle, EventListEntity> getPresenterForData(EventListEntity data) {
        presenterFactory.setData(data);

        return presenterFactory;
    }
}
