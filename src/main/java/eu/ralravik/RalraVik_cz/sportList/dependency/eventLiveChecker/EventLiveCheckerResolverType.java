package eu.ralravik.RalraVik_cz.sportList.dependency.eventLiveChecker;

import eu.ralravik.RalraVik_cz.data.EventLiveChecker;
import eu.ralravik.RalraVik_cz.data.event.EventLiveCheckerImpl;
import eu.ralravik.RalraVik_cz.data.event.GolfEventLiveChecker;

/**
 * Chooses how a sport decides that an event is live.
 */
public enum EventLiveCheckerResolverType {
    EVENT {
        @Override
        public EventLiveChecker make() {
            return new EventLiveCheckerImpl();
        }
    },
    GOLF_EVENT {
        @Override
        public EventLiveChecker make() {
            // The golf checker is handed a standard checker and wraps it.
            return new GolfEventLiveChecker(new EventLiveCheckerImpl());
        }
    };

    /**
     * Each call returns a new checker. Callers that need one instance must keep it.
     */
    public abstract EventLiveChecker make();
}
