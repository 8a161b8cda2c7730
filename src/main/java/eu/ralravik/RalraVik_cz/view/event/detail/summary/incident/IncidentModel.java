package eu.ralravik.RalraVik_cz.view.event.detail.summary.incident;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.data.EventIncidentType;

import java.util.List;

/**
 * One incident of the summary (goal, card, substitution ...) with its sub-incidents.
 */
public interface IncidentModel {
    EventIncidentType getType();

    Common.EventParticipantType getSide();

    String getName();

    String getTime();

    String getTimeSec();

    String getAddedTime();

    String getParticipantName();

    String getParticipantId();

    int getSubType();

    String getSubName();

    /**
     * Each sub-incident is itself an IncidentModel, so nesting can go deeper.
     */
    List<IncidentModel> getSubIncidents();

    /**
     * Kept per incident so how it is shown can depend on the sport.
     */
    int getSportId();
}
