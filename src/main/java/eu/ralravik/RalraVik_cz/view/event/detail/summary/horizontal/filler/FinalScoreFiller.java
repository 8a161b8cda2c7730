package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Shows the event's final score text, or hides its view while there is none.
 */
public class FinalScoreFiller implements ViewHolderFiller<View, EventModel> {
    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        TextView finalScore = (TextView) holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_final_score);
        // A missing view means this layout has no final score, so there is nothing to do.
        if (finalScore != null) {
            if (TextUtils.isEmpty(model.finalScore)) {
                finalScore.setVisibility(View.GONE);
            } else {
                finalScore.setText(model.finalScore);
                // Shown again because an earlier fill without a score left the view GONE.
                finalScore.setVisibility(View.VISIBLE);
            }
        }
    }
}
