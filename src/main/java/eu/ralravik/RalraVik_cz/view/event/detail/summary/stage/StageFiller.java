/*
 * Fills a stage row of an event summary: the stage name goes straight into the holder, while the
 * result text comes from the summary stage results formatter of the dependency set chosen by the
 * model's sport id.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.stage;

import android.content.Context;

import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

public class StageFiller implements ViewHolderFiller<StageHolder, StageModel> {

    @Override
    public void fillHolder(Context context, StageHolder holder, StageModel value) {
        holder.stage.setText(value.getName());
        DependencyResolver dep = Dependency.getForConfig(DependencyConfig.forSportId(value.getSportId()));
        EventScore score = dep.getSummaryStageResultsFormatter().format(value);
        // Joins the formatted home and away scores with a spaced dash, so home "2" and away "1"
        // show as "2 - 1".
        holder.result.setText(score.getHomeScore() + " - " + score.getAwayScore());
    }
}
