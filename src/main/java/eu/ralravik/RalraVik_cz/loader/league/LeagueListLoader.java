/*
 * Android loader for the league list of one sport and day. createContextHOlder returns a holder
 * whose callbacks each deliver a matching response holder: data, restart, network error or
 * refresh. When data arrives it is stored in the presenter factory passed to the constructor, and
 * that factory is delivered as the result. When the context is destroyed, the loader's own
 * onDestroyContext is called.
 */
package eu.ralravik.RalraVik_cz.loader.league;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.LeagueListContextHolder;

public class LeagueListLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {

    private final int sportId;
    private final int day;
    private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;

    public LeagueListLoader(Context context, int sportId, int day, ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory) {
        super(context);

        this.sportId = sportId;
        this.day = day;
        this.presenterFactory = presenterFactory;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        // The holder takes the sport and day given at construction, so a new loader is needed for
        // a different sport or day.
        return new LeagueListContextHolder<EventListEntity>(sportId, day) {
            @Override
            public void onLoadFinished(EventListEntity data) {
                deliverResult(new DataResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(getPresenterForData(data)));
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>());
            }

            @Override
            public void onNetworkError(boolean showNeverShowMsgOption) {
                deliverResult(new NetworkErrorResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(showNeverShowMsgOption));
            }

            @Override
            public void onContextDestroyed() {
                // This is the only callback that delivers nothing; it forwards to the loader's
                // cleanup.
                onDestroyContext();
            }

            @Override
            public void onRefresh() {
                deliverResult(new RefreshResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>());
            }
        };
    }

    /**
     * This mutates and returns the single presenterFactory instance, so every delivered data
     * response points to the same object, holding the most recent data.
     */
    private ListFragmentPresenterFactory<Bundle, EventListEntity> getPresenterForData(EventListEntity data) {
        presenterFactory.setData(data);
        return presenterFactory;
    }
}
