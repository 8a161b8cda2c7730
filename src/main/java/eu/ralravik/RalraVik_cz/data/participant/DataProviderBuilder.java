package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.sharedlib.participant.page.squad.Squad;

/**
 * Builds the list rows of a participant's squad.
 */
public interface DataProviderBuilder {

    /**
     * Turns the whole squad into rows for the event list adapter.
     */
    EventListAdapter.DataProvider build(Squad squad);
}
