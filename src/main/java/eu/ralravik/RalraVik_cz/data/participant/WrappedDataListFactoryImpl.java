/*
 * Wraps each row of an EventListAdapter.DataProvider as a tab list item that keeps only the
 * provider and the row index. participantModel is not used. The count is read once, so with count
 * 3 it creates wrappers for indexes 0, 1 and 2, and rows added later are left out.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

import java.util.ArrayList;

public class WrappedDataListFactoryImpl implements DataListFactory{

    @Override
    public ArrayList<TabFragment.TabListableInterface> build(EventListAdapter.DataProvider dataProvider, ParticipantModel participantModel) {

        ArrayList<TabFragment.TabListableInterface> returning = new ArrayList<>();
        int count = dataProvider.count();
        for (int i = 0; i < count; i++) {
            returning.add(new WrapperTabListable(dataProvider, i));
        }
        return returning;
    }
}
