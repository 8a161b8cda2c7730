/*
 * Narrows another live checker for golf: an event counts as live only when the wrapped checker
 * reports it live and the event's participant-on-course value equals 1.
 */
package eu.ralravik.RalraVik_cz.data.event;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventLiveChecker;

public class GolfEventLiveChecker implements EventLiveChecker {

    private final EventLiveChecker eventLiveChecker;

    public GolfEventLiveChecker(EventLiveChecker eventLiveChecker) {
        this.eventLiveChecker = eventLiveChecker;
    }

    @Override
    public boolean isLive(EventEntity eventEntity) {
        // The wrapped check runs first, so eventParticipantOnCourse is read only for events it
        // reports as live.
        return (eventLiveChecker.isLive(eventEntity)) ? eventEntity.eventParticipantOnCourse() == 1 : false;
    }
}
