/*
 * Data a NoDuelEventFiller needs for one row: the My Games entity, participant country ids, the
 * event model and rank data.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;

public interface NoDuelEventModel {
    MyGamesEventEntity getMyGamesEventEntity();

    int[] getEventParticipantCountryId();

    EventModel getEventModel();

    ParticipantRankModel getParticipantRankModel();

}
