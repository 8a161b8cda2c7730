/*
 * Exposes a row's EventModel, its no-duel model, the stage type, and the per-participant values
 * the row displays: status, rank, racer and team name, finish distance, age and weight.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.view.event.list.item.NoDuelEventModel;

public interface HorseEventViewModel {
    EventModel getModel();
    NoDuelEventModel getNoDuelEventModel();
    EventStageType stageType();
    int eventParticipantStatus();
    String eventParticipantRank();
    String racerName();
    String finishDistance();
    String eventParticipantTeamName();
    String age();
    String weight();
}
