package eu.ralravik.javalib.data.context.updater.event.list;

/**
 * Follows the sort settings of an event list while its updater runs.
 */
public interface EventSortListener {
    /**
     * Called when the updater starts or resumes, possibly again after stop.
     */
    void start();

    /**
     * Called when the updater pauses or is cleared.
     */
    void stop();
}
