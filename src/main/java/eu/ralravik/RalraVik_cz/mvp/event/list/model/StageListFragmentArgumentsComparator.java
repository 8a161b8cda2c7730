package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsComparator;

/**
 * For sports whose lists are made of stages that span several days: the day is not compared, only
 * sport, tab, league, stage and loader type.
 */
public class StageListFragmentArgumentsComparator implements FragmentArgumentsComparator<EventListFragmentArguments> {

    @Override
    public boolean compare(EventListFragmentArguments current, Bundle bundle) {
        return sameList(current, bundle);
    }

    static boolean sameList(EventListFragmentArguments current, Bundle bundle) {
        // Bundle.getInt returns 0 for a missing key, so a missing sport id matches sport id 0. A
        // null tab or loader type never matches any bundle.
        return current.getSportId() == bundle.getInt(EventListFragmentArgumentsFactory.ARG_SPORT_ID)
                && current.getTab() != null
                && current.getTab().getTabPosition() == bundle.getInt(EventListFragmentArgumentsFactory.ARG_TAB)
                && current.getLoaderType() != null
                && current.getLoaderType().getId() == bundle.getInt(EventListFragmentArgumentsFactory.ARG_LOADER_TYPE)
                && equal(current.getLeagueId(), bundle.getString(EventListFragmentArgumentsFactory.ARG_LEAGUE_ID))
                && equal(current.getStageId(), bundle.getString(EventListFragmentArgumentsFactory.ARG_STAGE_ID));
    }

    /**
     * Two null ids are equal; a null id and a non-null id are not.
     */
    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
