/*
 * Contract for turning an event-list data provider and a participant model into the row objects a
 * participant tab displays.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

import java.util.ArrayList;

public interface DataListFactory {
    ArrayList<TabFragment.TabListableInterface> build(EventListAdapter.DataProvider eventListDataProvider, ParticipantModel participantModel);
}
