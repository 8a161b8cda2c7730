package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.formatter.EventResultsFormatter;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Result of a fight: one text for the whole event (e.g. "KO - Round 2") goes into the home result
 * view and the away result view is hidden; without a final score both are hidden. Then the style
 * filler styles the holder.
 */
public final class FinalScoreResultFiller implements ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> {
    private final EventResultsFormatter<String> resultsFormatter;
    private final ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> resultStyleFiller;

    public FinalScoreResultFiller(EventResultsFormatter<String> resultsFormatter, ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> resultStyleFiller) {
        this.resultsFormatter = resultsFormatter;
        this.resultStyleFiller = resultStyleFiller;
    }

    @Override
    public void fillHolder(Context context, EventViewFiller.EventViewHolder v, EventModel model) {
        final String result = resultsFormatter.format(model);
        // Each result view is null-checked because a row layout may lack either one.
        if (v.homeResultCurrent != null) {
            if (result == null || result.isEmpty()) {
                // INVISIBLE keeps the view's space in the layout, unlike GONE.
                v.homeResultCurrent.setVisibility(View.INVISIBLE);
            } else {
                v.homeResultCurrent.setVisibility(View.VISIBLE);
                v.homeResultCurrent.setText(result);
            }
        }
        if (v.awayResultCurrent != null) {
            // The whole text goes into the home view only, so the away view is hidden even when
            // there is a score.
            v.awayResultCurrent.setVisibility(View.INVISIBLE);
        }
        // Styling runs last, after texts and visibility are set.
        resultStyleFiller.fillHolder(context, v, model);
    }
}
