/*
 * Formats a single stage's home and away results into an EventScore by reusing the library's
 * Aussie Rules formatter, which reads the scores through a small adapter over the StageModel. Each
 * instance holds one formatter and one adapter, so concurrent calls with different stages would
 * share the adapter's stage.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.view.event.detail.summary.stage.StageModel;
import eu.ralravik.javalib.data.event.formatter.AussieRulesEventResultModel;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

public class AussieRulesStageResultsFormatter implements StageResultsFormatter {

    private final eu.ralravik.javalib.data.event.formatter.AussieRulesEventResultsFormatter formatter = new eu.ralravik.javalib.data.event.formatter.AussieRulesEventResultsFormatter();
    private final AussieRulesStageResultModelImpl model = new AussieRulesStageResultModelImpl();

    @Override
    public EventScore format(StageModel stageModel) {
        // The shared adapter is repointed before formatting, and the stage stays referenced by the
        // adapter after the call returns.
        model.stageModel=stageModel;
        return formatter.format(model);
    }

    private static final class AussieRulesStageResultModelImpl implements
            AussieRulesEventResultModel
    {

        private StageModel stageModel;

        @Override
        public String getHomeResult() {
            return stageModel.getResultHome();
        }

        @Override
        public String getAwayResult() {
            return stageModel.getResultAway();
        }
    }
}
