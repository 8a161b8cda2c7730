/*
 * Read-only bundle of an event model with the day and tab it is listed under.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.utils.TabTypes;

public interface EventViewModel {

    EventModel getModel();

    int getDay();

    TabTypes getTab();

}
