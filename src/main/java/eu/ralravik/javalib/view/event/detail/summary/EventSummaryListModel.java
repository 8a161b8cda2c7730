package eu.ralravik.javalib.view.event.detail.summary;

/**
 * State of the event that decides which summary sections are shown.
 */
public interface EventSummaryListModel {

    /**
     * True once the event has ended; decides which summary sections appear.
     */
    boolean isFinished();

    boolean isBroadcastingEnabled();

    boolean isScheduled();
}
