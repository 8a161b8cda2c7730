package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Cricket shows one score per side, e.g. "245/6": the first result goes to the first result view,
 * which is hidden when there is no score.
 */
public class CricketResultsHolderFiller implements ViewHolderFiller<TeamHolder.ResultsHolder, ResultsModel> {
    @Override
    public void fillHolder(Context context, TeamHolder.ResultsHolder holder, ResultsModel model) {
        String[] results = model.getResults();
        // A null array, an empty array or a null first entry all count as no score.
        String score = results != null && results.length > 0 ? results[0] : null;
        if (score == null || score.isEmpty()) {
            holder.result1.setText("");
            // INVISIBLE, not GONE, keeps the view's space so the row layout does not shift.
            holder.result1.setVisibility(View.INVISIBLE);
        } else {
            holder.result1.setText(score);
            holder.result1.setVisibility(View.VISIBLE);
        }
    }
}
