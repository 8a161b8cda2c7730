package eu.ralravik.RalraVik_cz.data.sort;

import eu.ralravik.RalraVik_cz.sportList.Sport;

/**
 * The number that places a sport's events in sort keys.
 */
public interface SportIdFormatter {

    /**
     * Events of sports that get equal numbers sort together.
     */
    int formatIdForSport(Sport sport);
}
