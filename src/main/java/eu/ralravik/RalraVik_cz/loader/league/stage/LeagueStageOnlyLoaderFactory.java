package eu.ralravik.RalraVik_cz.loader.league.stage;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;

/**
 * Loads the stages from the league list feed only, without their events.
 */
public class LeagueStageOnlyLoaderFactory implements LeagueStageLoaderFactory {

    @Override
    public Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>>
    make(Context context, int sportId, int day, ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory, boolean hasOdds) {
        // All arguments are passed through unchanged. This factory differs from
        // LeagueStagesWithEventsLoaderFactory only in the loader class it builds.
        return new LeagueStagesLoader(context, sportId, day, presenterFactory, hasOdds);
    }
}
