package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Shows the number of frames the match is played over, e.g. "(19)", between the scores; hides
 * the view when the event has none.
 */
public class BestOfFramesFiller implements ViewHolderFiller<View, EventModel> {
    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        TextView bestOfFrames = (TextView) holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_best_of_frames);
        // Layouts without this view are left untouched, so this filler can run for any sport.
        if (bestOfFrames != null) {
            if (TextUtils.isEmpty(model.bestOfFrames)) {
                bestOfFrames.setVisibility(View.GONE);
            } else {
                bestOfFrames.setText("(" + model.bestOfFrames + ")");
                // Shown explicitly because an earlier event may have left the view GONE.
                bestOfFrames.setVisibility(View.VISIBLE);
            }
        }
    }
}
