/*
 * Factory contract for creating the loader behind a league list, from sport, day, an events flag
 * and the presenter factory that results are delivered through.
 */
package eu.ralravik.RalraVik_cz.loader.league;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;

public interface LeagueListLoaderFactory {

    /**
     * Implementations are free to ignore withEvents.
     */
    Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>>
    make(Context context, int sportId, int day, boolean withEvents, ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory);

}
