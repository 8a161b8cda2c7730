package eu.ralravik.RalraVik_cz.data.event.summary;

import java.util.ArrayList;
import java.util.List;

/**
 * An incident row of the vertical event summary (goal, card ...). A second incident type in the
 * same row becomes a sub incident (e.g. the assist of a goal).
 */
public class Incident {

    public int type;
    public int subType;
    public int side;
    public int sportId;
    public String time;
    public String timeSec;
    public String addedTime;
    public String participantName;
    public String participantId;
    public String name;
    public String subName;
    /**
     * Holds the second incident type of the same row, e.g. the assist of a goal. Never null; it
     * starts empty.
     */
    public final List<Incident> subIncidents = new ArrayList<>();

    public void addSubIncident(Incident subIncident) {
        subIncidents.add(subIncident);
    }
}
