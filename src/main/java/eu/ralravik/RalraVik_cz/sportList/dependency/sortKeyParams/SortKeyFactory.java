package eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.data.sort.SortKey;

/**
 * Makes the sort key that orders an event in the lists.
 */
public interface SortKeyFactory {

    /**
     * params also tells whether the key is for the My Teams list.
     */
    SortKey make(EventModel model, SortParams params);
}
