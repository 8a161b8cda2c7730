/*
 * Shows the summary's match-time row from the vertical model's matchTimes array. Each non-null
 * entry is written, in array order, into a fixed slot: overall, then parts 1 to 5. If any entry is
 * non-null it shows the row, the extra-row separator and the translated label; otherwise it hides
 * the row and the separator. Nothing changes if the layout has no match-times container.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class MatchTimesFiller implements ViewHolderFiller<View, EventModel> {

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        // The array length is read before the container check, so the array must be non-null even
        // for layouts without the match-times row.
        String[] matchTimes = model.getSummaryModel().verticalModel.matchTimes;

        int matchTimesNum = matchTimes.length;
        boolean hasMatchTimes = false;

        View matchTimesView = holder.findViewById(R.id.match_times);

        if (null != matchTimesView) {
            boolean visible;

            // Entry i of matchTimes goes to matchTimeIds[i], so the array may hold at most six
            // entries.
            int[] matchTimeIds = new int[]{
                    R.id.match_time_overall,
                    R.id.match_time_part_1,
                    R.id.match_time_part_2,
                    R.id.match_time_part_3,
                    R.id.match_time_part_4,
                    R.id.match_time_part_5
            };

            for (int i = 0; i < matchTimesNum; i++) {

                visible = null != matchTimes[i];

                hasMatchTimes = hasMatchTimes ||  visible;

                // A null entry leaves its slot untouched rather than clearing it: for {x, null},
                // only the overall slot is written, and part 1 keeps any earlier text.
                if (visible) {
                    // The slot view is used without a null check, so any layout that has
                    // match_times must also have every slot a non-null entry reaches.
                    TextView matchTimeView = (TextView) holder.findViewById(matchTimeIds[i]);
                    matchTimeView.setText(matchTimes[i]);
                }
            }

            if (hasMatchTimes) {
                // BaseballSentenceFiller sets this same separator, so when both run, the later
                // call decides its state.
                showExtraRowSeparator(holder);
                matchTimesView.setVisibility(View.VISIBLE);
                TextView matchTimeLabel = (TextView) holder.findViewById(R.id.match_time_label);
                matchTimeLabel.setText(Translate.get("TRANS_DETAIL_MATCH_TIME") + ":");
            } else {
                hideExtraRowSeparator(holder);
                matchTimesView.setVisibility(View.GONE);
            }
        }
    }

    private void showExtraRowSeparator(View summaryView) {
        View separator = summaryView.findViewById(R.id.extra_row_separator);
        if (separator != null) {
            separator.setVisibility(View.VISIBLE);
        }
    }

    private void hideExtraRowSeparator(View summaryView) {
        View separator = summaryView.findViewById(R.id.extra_row_separator);
        if (separator != null) {
            separator.setVisibility(View.GONE);
        }
    }
}
