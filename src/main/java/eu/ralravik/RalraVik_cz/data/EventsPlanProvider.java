/*
 * Supplies the events plan for a given sport.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.data.event.list.EventsPlan;
import eu.ralravik.RalraVik_cz.sportList.Sport;

public interface EventsPlanProvider {

    EventsPlan get(Sport sport);
}
