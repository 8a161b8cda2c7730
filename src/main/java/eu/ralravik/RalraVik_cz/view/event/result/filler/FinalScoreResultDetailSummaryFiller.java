package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.formatter.EventResultsFormatter;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Shows the formatted final score in the detail summary, or hides the view while there is none.
 */
public final class FinalScoreResultDetailSummaryFiller implements ViewHolderFiller<TextView, EventModel> {
    private final EventResultsFormatter<String> resultsFormatter;

    public FinalScoreResultDetailSummaryFiller(EventResultsFormatter<String> resultsFormatter) {
        this.resultsFormatter = resultsFormatter;
    }

    @Override
    public void fillHolder(Context context, TextView textView, EventModel model) {
        final String result = resultsFormatter.format(model);
        // Null and empty both mean no final score yet.
        if (result == null || result.isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(result);
            // Set again because a reused view may have been hidden for an earlier event.
            textView.setVisibility(View.VISIBLE);
        }
    }
}
