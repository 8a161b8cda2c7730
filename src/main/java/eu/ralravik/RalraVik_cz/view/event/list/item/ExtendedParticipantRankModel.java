/*
 * Everything one rank cell needs: start and end times, the stage and its title, participant
 * status, and the nested rank model.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventStage;

public interface ExtendedParticipantRankModel {
    int getStartTime();
    int getEndTime();
    int getEventParticipantStatus();
    EventStage getEventStage();
    String getStageTitle();
    ParticipantRankModel getRankModel();
}
