package eu.ralravik.sharedlib.scoreFormatter.cricket;

import eu.ralravik.sharedlib.scoreFormatter.cricket.model.InningPart;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.ResultData;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.CricketScore;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

/**
 * Formats a cricket match's result for the detail header and for the event list.
 */
public interface Formatter<T> {
    CricketScore forDetail(T match, ResultData resultData);

    /**
     * Home and away score texts for the event list.
     */
    EventScore forEventList(T match, ResultData resultData);

    /**
     * Whether the match is in each team's first or second innings.
     */
    InningPart getActualInning(T match, ResultData resultData);
}
