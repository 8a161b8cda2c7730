package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.updater.LifecycleAction;
import eu.ralravik.javalib.data.context.updater.LifecycleListener;

/**
 * Listens to sort changes only while the event list updater runs.
 */
public class EventListContextLifecycleListener implements LifecycleListener {

    private final EventSortListener eventSortListener;

    public EventListContextLifecycleListener(EventSortListener eventSortListener) {
        this.eventSortListener = eventSortListener;
    }

    @Override
    public void notify(LifecycleAction action) {
        // Any action not listed here leaves the sort listener as it is.
        switch (action) {
            case UPDATER_STARTED:
            case UPDATER_RESUMED:
                eventSortListener.start();
                break;
            case UPDATER_PAUSED:
            case UPDATER_CLEAR:
                // Pausing and clearing both stop listening, and resuming starts it again, so start
                // and stop can alternate many times over one updater.
                eventSortListener.stop();
                break;
        }
    }
}
