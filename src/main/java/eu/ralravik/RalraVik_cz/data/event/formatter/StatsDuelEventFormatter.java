package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.sharedlib.scoreFormatter.result.EventListScoreImpl;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

/**
 * Takes the score of both sides from the event participants' stats under one data type id.
 */
public class StatsDuelEventFormatter implements EventResultsFormatter<EventScore> {

    /**
     * The stat that both sides' scores are read from.
     */
    private final int statsDataTypeId;

    public StatsDuelEventFormatter(int statsDataTypeId) {
        this.statsDataTypeId = statsDataTypeId;
    }

    @Override
    public EventScore format(EventModel eventModel) {
        // Both sides read the same data type id, each under its own event participant id. Home
        // comes first in the score.
        return new EventListScoreImpl(
                eventModel.statsResults.getValue(eventModel.homeEventParticipantId, statsDataTypeId),
                eventModel.statsResults.getValue(eventModel.awayEventParticipantId, statsDataTypeId)
        );
    }
}
