/*
 * Formats an event's score through the injected formatter and writes the home and away current
 * results into the holder. It then runs the injected style filler on the same holder and model. A
 * side is hidden when its formatted score is null, and skipped when the holder lacks that view.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.formatter.EventResultsFormatter;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

public final class EventScoreResultFiller implements ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> {

    private final EventResultsFormatter<EventScore> resultsFormatter;
    private final ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> resultStyleFiller;

    public EventScoreResultFiller(EventResultsFormatter<EventScore> resultsFormatter, ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> resultStyleFiller) {
        this.resultsFormatter = resultsFormatter;
        this.resultStyleFiller = resultStyleFiller;
    }

    @Override
    public void fillHolder(Context context, EventViewFiller.EventViewHolder v, EventModel model) {

        final EventScore score = resultsFormatter.format(model);

        fillSideCurrentResult(score.getHomeScore(), v.homeResultCurrent);
        fillSideCurrentResult(score.getAwayScore(), v.awayResultCurrent);

        // This runs after both sides are written, so the style filler sees the values just set.
        resultStyleFiller.fillHolder(context, v, model);
    }

    private static void fillSideCurrentResult(String score, TextView v) {
        if (v != null) {
            if (score == null) {
                // INVISIBLE keeps the view's space, so the layout does not shift when one side has
                // no score.
                v.setVisibility(View.INVISIBLE);
            } else {
                v.setVisibility(View.VISIBLE);
                v.setText(score);
            }
        }
    }

}
