/*
 * Builds an EventScore for two-sided events straight from the model's current home and away
 * results; it keeps no state, so each call allocates a new EventListScoreImpl.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.sharedlib.scoreFormatter.result.EventListScoreImpl;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

public class DuelEventResultsFormatter implements
        EventResultsFormatter<EventScore>
{

    @Override
    public EventScore format(EventModel eventModel){
        return new EventListScoreImpl(
                eventModel.getHomeResult(EventResultType.CURRENT),
                eventModel.getAwayResult(EventResultType.CURRENT)
        );
    }
}
