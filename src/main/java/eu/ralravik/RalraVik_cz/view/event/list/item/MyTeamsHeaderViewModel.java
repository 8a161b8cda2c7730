package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;

/**
 * The header of one team in the My teams list.
 */
public interface MyTeamsHeaderViewModel {
    int getSportId();

    ParticipantModel getParticipant();

    boolean hasEvents();
}
