/*
 * Treats an event as live exactly when its stage type id maps to the live value of EventStageType;
 * no other field is consulted.
 */
package eu.ralravik.RalraVik_cz.data.event;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventLiveChecker;
import eu.ralravik.RalraVik_cz.data.EventStageType;

public class EventLiveCheckerImpl implements EventLiveChecker {

    @Override
    public boolean isLive(EventEntity event) {
        return EventStageType.getById(event.getStageType()) == EventStageType.live;
    }
}
