/*
 * Turns a sport into a numeric id that encodes both its parent and its own id.
 */
package eu.ralravik.RalraVik_cz.data.sort;

import eu.ralravik.RalraVik_cz.sportList.Sport;

public class SportIdFormatterImpl implements SportIdFormatter {

    @Override
    public int formatIdForSport(Sport sport) {
        int id = sport.getId();
        Sport parentSport = sport.getParentSport();
        if (parentSport != null) {
            id += parentSport.getId();
        }
        // Sport 5 with parent 2 gives (5+2)*100+5 = 705; with no parent it gives 5*100+5 = 505.
        id *= 100;
        id += sport.getId();
        return id;
    }
}
