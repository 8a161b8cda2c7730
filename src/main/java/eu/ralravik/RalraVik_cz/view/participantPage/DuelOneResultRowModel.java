package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.EventModel;

/**
 * A match row of the participant page: time, the two sides and the event behind it.
 */
public interface DuelOneResultRowModel {
    EventModel getEventModel();

    int getTime();

    String getHome();

    String getAway();
}
