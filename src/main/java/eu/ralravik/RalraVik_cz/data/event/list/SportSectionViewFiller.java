package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.sportList.Sport;

/**
 * Decides whether a sport section header can be shown above a sport's events.
 */
final class SportSectionViewFiller {

    /**
     * The class holds only static checks, so no instances are made.
     */
    private SportSectionViewFiller() {
    }

    /**
     * Only a sport the app knows has the name and colour the header shows; events of an unknown
     * sport (no Sport for its id) get no header.
     */
    static boolean canAddSectionView(Sport sport) {
        return sport != null;
    }
}
