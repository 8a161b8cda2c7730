/*
 * Creates an EventListPresenterLoader for the league list and forwards the events flag to it.
 */
package eu.ralravik.RalraVik_cz.loader.league;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.EventListPresenterLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;

public class LeagueWithEventsLoaderFactory implements LeagueListLoaderFactory {

    @Override
    public Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>>
    make(Context context, int sportId, int day, boolean withEvents, ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory) {
        // The fourth constructor argument is passed as null, and withEvents is passed on
        // unchanged, unlike in LeagueOnlyLoaderFactory.
        return new EventListPresenterLoader(context, sportId, day, null, presenterFactory, withEvents);
    }

}
