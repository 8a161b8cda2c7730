/*
 * Writes both participant names from the raw names and styles them so that only the winning side,
 * if any, uses the winner appearance.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

public class ParticipantNameFiller implements ViewHolderFiller<View, EventModel> {

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        // Unlike most fillers here, these lookups are not null-checked, so the layout must contain
        // both name views.
        TextView nameHome = (TextView) holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_participant_home_name);
        TextView nameAway = (TextView) holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_participant_away_name);

        // Concatenating with an empty string turns a null name into the text "null" instead of
        // passing null to setText.
        nameHome.setText(model.homeNameRaw + "");
        nameAway.setText(model.awayNameRaw + "");

        // Both names are reset first, so a reused view keeps no earlier winner style.
        nameHome.setTextAppearance(context, R.style.summaryParticipantText);
        nameAway.setTextAppearance(context, R.style.summaryParticipantText);
        // Any other winner value, including null, leaves both names plain after the reset above.
        if (model.winner == ParticipantType.HOME) {
            nameHome.setTextAppearance(context,R.style.summaryParticipantTextWinner);
        } else if (model.winner == ParticipantType.AWAY) {
            nameAway.setTextAppearance(context, R.style.summaryParticipantTextWinner);
        }

    }
}
