package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

/**
 * Formats an Aussie rules event's current score ("goals.behinds (points)") through the shared
 * formatter.
 */
public class AussieRulesEventResultsFormatter implements EventResultsFormatter<EventScore> {

    private final eu.ralravik.javalib.data.event.formatter.AussieRulesEventResultsFormatter formatter = new eu.ralravik.javalib.data.event.formatter.AussieRulesEventResultsFormatter();
    private final AussieRulesEventResultModelImpl model = new AussieRulesEventResultModelImpl();

    /**
     * synchronized because the one model is reused: it is set, read and recycled on each call.
     * Concurrent calls would otherwise read each other's event.
     */
    @Override
    public synchronized EventScore format(EventModel eventModel) {
        model.setModel(eventModel);
        EventScore score = formatter.format(model);
        model.recycle();
        return score;
    }
}
