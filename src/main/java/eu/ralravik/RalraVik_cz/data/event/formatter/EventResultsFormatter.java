package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.data.EventModel;

/**
 * Turns an event's results into what a result view shows (an EventScore or a text).
 */
public interface EventResultsFormatter<T> {

    /**
     * T is EventScore or String, depending on the formatter.
     */
    T format(EventModel eventModel);
}
