/*
 * Picks golf result text for an event list: live events show both raw results, events finished
 * without a result show "-" as home text, and otherwise the final home result, with the final away
 * result bracketed when non-empty, fills the home slot only.
 */
package eu.ralravik.javalib.data.event.formatter;

import eu.ralravik.sharedlib.scoreFormatter.result.EventListScoreImpl;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

public class GolfEventResultsFormatter {
    public EventScore format(GolfEventResultsModel model) {
        String homeResult = null;
        String awayResult = null;

        if (model.isLive()) {
            homeResult = model.getHomeResult();
            awayResult = model.getAwayResult();
        } else if (model.isFinishedWithoutResult()) {
            homeResult = "-";
        } else {
            // National events and events without a final result leave both sides null.
            if (model.hasFinalResult() && !model.isNationalEvent()) {
                String homeScoreFinal = model.getHomeResultFinal();
                String awayScoreFinal = model.getAwayResultFinal();

                if (awayScoreFinal != null && awayScoreFinal.length() > 0) {
                    homeResult = homeScoreFinal + " (" + awayScoreFinal + ")";
                } else {
                    homeResult = homeScoreFinal;
                }
            }
        }

        return new EventListScoreImpl(homeResult, awayResult);
    }

}
