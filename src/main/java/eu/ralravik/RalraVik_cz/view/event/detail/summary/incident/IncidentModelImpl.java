/*
 * Adapts a raw Incident to the IncidentModel interface that the filler reads. The constructor
 * resolves the numeric type and the side identifier into enums once, and wraps each raw
 * sub-incident, in order, into another IncidentModelImpl, which works recursively down the whole
 * tree. The remaining getters read the wrapped Incident's fields directly, so those values are
 * never cached.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.incident;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.data.EventIncidentType;
import eu.ralravik.RalraVik_cz.data.event.summary.Incident;

import java.util.ArrayList;
import java.util.List;

public class IncidentModelImpl implements IncidentModel {

    private Incident incident;
    private EventIncidentType eventIncidentType;
    private Common.EventParticipantType side;
    /**
     * Always created, so getSubIncidents returns an empty list rather than null when the incident
     * has no sub-incidents.
     */
    private ArrayList<IncidentModel> subIncidents = new ArrayList<>();

    public IncidentModelImpl(Incident incident) {
        this.incident = incident;

        this.eventIncidentType = EventIncidentType.getById(incident.type);
        this.side = Common.EventParticipantType.getByIdent(incident.side);

        for (Incident subIncidency: incident.subIncidents) {
            subIncidents.add(new IncidentModelImpl(subIncidency));
        }
    }

    @Override
    public EventIncidentType getType() {
        return eventIncidentType;
    }

    @Override
    public Common.EventParticipantType getSide() {
        return side;
    }

    @Override
    public String getName() {
        return incident.name;
    }

    @Override
    public String getTime() {
        return incident.time;
    }

    @Override
    public String getTimeSec() {
        return incident.timeSec;
    }

    @Override
    public String getAddedTime() {
        return incident.addedTime;
    }

    @Override
    public String getParticipantName() {
        return incident.participantName;
    }

    @Override
    public String getParticipantId() {
        return incident.participantId;
    }

    @Override
    public int getSubType() {
        return incident.subType;
    }

    @Override
    public String getSubName() {
        return incident.subName;
    }

    @Override
    public List<IncidentModel> getSubIncidents() {
        // Returns the internal list itself, so callers share it with this model.
        return subIncidents;
    }

    @Override
    public int getSportId() {
        return incident.sportId;
    }
}
