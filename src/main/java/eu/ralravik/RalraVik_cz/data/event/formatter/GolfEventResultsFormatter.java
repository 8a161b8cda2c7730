package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

/**
 * Formats a golf event's result through the shared golf formatter.
 */
public class GolfEventResultsFormatter implements EventResultsFormatter<EventScore> {

    private final eu.ralravik.javalib.data.event.formatter.GolfEventResultsFormatter formatter = new eu.ralravik.javalib.data.event.formatter.GolfEventResultsFormatter();
    private final GolfEventResultsModelImpl model = new GolfEventResultsModelImpl();

    /**
     * Formatting fills the one shared model, reads it and recycles it. The method is synchronized
     * so that two calls never overwrite each other's event in it.
     */
    @Override
    public synchronized EventScore format(EventModel eventModel) {
        model.setModel(eventModel);
        EventScore score = formatter.format(model);
        model.recycle();
        return score;
    }
}
