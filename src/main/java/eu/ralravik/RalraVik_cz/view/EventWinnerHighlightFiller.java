/*
 * Marks the winning participant by giving its TextView the winner text style and the other
 * participant the normal style. Any other value, including null, gives both the normal style.
 * Because every branch sets both views, a recycled view never keeps an old winner style.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

public class EventWinnerHighlightFiller implements ViewHolderFiller<EventWinnerHighlightFiller.ParticipantsViewHolder, ParticipantType> {
    @Override
    public void fillHolder(Context context, ParticipantsViewHolder holder, ParticipantType data) {
        if (data == ParticipantType.HOME) {
            holder.home.setTextAppearance(context, R.style.event_list_eventParticipantTextWinner);
            holder.away.setTextAppearance(context, R.style.event_list_eventParticipantText);
        } else if (data == ParticipantType.AWAY) {
            holder.home.setTextAppearance(context, R.style.event_list_eventParticipantText);
            holder.away.setTextAppearance(context, R.style.event_list_eventParticipantTextWinner);
        } else {
            holder.home.setTextAppearance(context, R.style.event_list_eventParticipantText);
            holder.away.setTextAppearance(context, R.style.event_list_eventParticipantText);
        }
    }

    /**
     * Pairs the home and away name views so that one call can restyle both.
     */
    public static class ParticipantsViewHolder {
        public final TextView home,away;

        public ParticipantsViewHolder(TextView home, TextView away) {
            this.home = home;
            this.away = away;
        }
    }
}
