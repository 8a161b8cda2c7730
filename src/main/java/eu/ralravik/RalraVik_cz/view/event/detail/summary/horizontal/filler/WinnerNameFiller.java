/*
 * Shows the winner's display name in the results area when a winner is set and hides the view
 * otherwise; layouts without the view are skipped.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

public class WinnerNameFiller implements ViewHolderFiller<View, EventModel> {

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        TextView winnerName = (TextView) holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_winner_name);
        if (winnerName != null) {
            if (model.winner != null) {
                // Any non-null winner other than HOME shows the away name. This uses homeName and
                // awayName, not the raw names shown in the participant rows.
                winnerName.setText(model.winner == ParticipantType.HOME ? model.homeName : model.awayName);
                winnerName.setVisibility(View.VISIBLE);
            } else {
                winnerName.setVisibility(View.GONE);
            }
        }
    }
}
