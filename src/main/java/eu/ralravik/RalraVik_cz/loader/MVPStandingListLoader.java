/*
 * Loads standings for one sport through a standings context holder and hands the data on inside a
 * shared presenter factory. Data, restart and network-error callbacks each become a delivered
 * response. Refresh callbacks are dropped, and context destruction is passed to onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;

public class MVPStandingListLoader
        extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, StandingListEntity>>> {

    private final int sportId;
    private final ListFragmentPresenterFactory<Bundle, StandingListEntity> presenterFactory;

    public MVPStandingListLoader(Context context, int sportId, ListFragmentPresenterFactory<Bundle, StandingListEntity> presenterFactory) {
        super(context);
        this.sportId = sportId;
        this.presenterFactory = presenterFactory;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        // The holder is created from sportId alone. Its overridden callbacks are what connect it
        // to this loader.
        return new StandingsListContext.ContextHolder(sportId) {
            @Override
            public void onLoadFinished(StandingListEntity data) {
                deliverResult(new DataResponseHolder<ListFragmentPresenterFactory<Bundle, StandingListEntity>>(getPresenterForData(data)));
            }

            // No response is delivered on refresh, so only data, restart and network errors reach
            // consumers.
            @Override
            public void onRefresh() {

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
        };
    }

    /**
     * The same factory object is mutated and returned for every result, so each data response
     * points at the latest standings.
     */
    private ListFragmentPresenterFactory<Bundle, StandingListEntity> getPresenterForData(StandingListEntity data) {
        presenterFactory.setData(data);
        return presenterFactory;
    }
}
