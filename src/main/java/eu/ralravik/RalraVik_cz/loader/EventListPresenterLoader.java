/*
 * Loads the event list for a sport and day and delivers it as a presenter factory. Each finished
 * load stores the EventListEntity in the factory given at construction and delivers that same
 * factory object, so every data response from this loader carries one shared instance that has
 * just been given the latest list. Refresh, restart and network errors become the matching
 * holders, and destruction calls onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;

public class EventListPresenterLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {
    private final int sportId;
    private final int day;
    /**
     * One instance shared by all deliveries of this loader.
     */
    private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;
    private final boolean hasOdds;
    private final String templateId;

    /**
     * templateId comes before the factory here but is passed last to EventListContextHolder, after
     * hasOdds; keep the order in mind when changing either signature.
     */
    public EventListPresenterLoader(Context context, int sportId, int day, String templateId, ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory, boolean hasOdds) {
        super(context);
        this.sportId = sportId;
        this.day = day;
        this.presenterFactory = presenterFactory;
        this.hasOdds = hasOdds;
        this.templateId = templateId;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        return new EventListContextHolder<EventListEntity>(sportId, day, hasOdds, templateId) {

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
     * Mutates and returns the shared factory rather than building one, so an earlier delivered
     * result is the same object that has just received the new data.
     */
    private ListFragmentPresenterFactory<Bundle, EventListEntity> getPresenterForData(EventListEntity data) {
        presenterFactory.setData(data);

        return presenterFactory;
    }
}
