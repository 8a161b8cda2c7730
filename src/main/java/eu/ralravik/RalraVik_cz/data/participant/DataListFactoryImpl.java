/*
 * Walks the data provider once by index and wraps each item in a tab row object chosen by its
 * runtime type: an event row, a league header row, or a wrapper for anything else.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

import java.util.ArrayList;

public class DataListFactoryImpl implements DataListFactory {
    @Override
    public ArrayList<TabFragment.TabListableInterface> build(EventListAdapter.DataProvider eventListDataProvider, ParticipantModel participantModel) {
        ArrayList<TabFragment.TabListableInterface> tabListables = new ArrayList<>();
        int count = eventListDataProvider.count();
        for (int i = 0; i < count; i++) {
            // Items that are neither events nor leagues are wrapped with the provider and index,
            // not the item itself; a league is flagged first only at index 0.
            Object theData = eventListDataProvider.getItem(i);
            if (theData instanceof EventEntity) {
                // An event is last in its group when the next item is not an event, e.g. event,
                // event, league marks the second event last; the list's final item is never marked
                // last, because no next item exists.
                boolean lastInGroup = i + 1 < count ? !(eventListDataProvider.getItem(i + 1) instanceof EventEntity) : false;
                tabListables.add(new EventTabListable((EventEntity) theData, lastInGroup, participantModel));
            } else if (theData instanceof LeagueEntity) {
                // add League
                tabListables.add(new LeagueTabListable((LeagueEntity) theData, i == 0));
            } else {
                // add wrapper
                tabListables.add(new WrapperTabListable(eventListDataProvider, i));
            }
        }
        return tabListables;
    }
}
