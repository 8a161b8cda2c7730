package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.view.event.detail.summary.stage.StageModel;
import eu.ralravik.sharedlib.scoreFormatter.result.EventListScoreImpl;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

/**
 * Formats the results of one stage (period, half ...) in the event summary.
 */
public interface StageResultsFormatter {

    /**
     * Shows the stage's home and away results as they came in the feed.
     */
    StageResultsFormatter DEFAULT = new StageResultsFormatter() {
        @Override
        public EventScore format(StageModel stageModel) {
            // No conversion is done. The stage's home and away strings go into the score exactly
            // as the feed gave them, home first.
            return new EventListScoreImpl(stageModel.getResultHome(), stageModel.getResultAway());
        }
    };

    /**
     * Formatters for sports that need more than the raw stage results replace DEFAULT.
     */
    EventScore format(StageModel stageModel);
}
