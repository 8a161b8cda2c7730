package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsComparator;

/**
 * Event list arguments are the same when sport, day, tab, league, stage and loader type match.
 */
public class EventListFragmentArgumentsComparator implements FragmentArgumentsComparator<EventListFragmentArguments> {

    @Override
    public boolean compare(EventListFragmentArguments current, Bundle bundle) {
        // This is the stage list check plus the day, so a change of day alone makes the arguments
        // differ.
        return current.getDay() == bundle.getInt(EventListFragmentArgumentsFactory.ARG_DAY)
                && StageListFragmentArgumentsComparator.sameList(current, bundle);
    }
}
