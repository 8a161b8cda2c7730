/*
 * Data the all matches row shows: its sport and two event counts.
 */
package eu.ralravik.RalraVik_cz.view.league.list;

import eu.ralravik.RalraVik_cz.sportList.Sport;

public interface AllMatchesLinkViewModel {

    Sport getSport();

    int getLiveEventsCount();

    int getEventsCount();
}
