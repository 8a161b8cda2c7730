/*
 * Fills a one-participant ranking row. It shows the first participant's flag and name, sets a
 * background that marks whether the row leads to a participant page, and then fills rank and
 * result through DefaultItemFiller.
 */
package eu.ralravik.RalraVik_cz.view.rankingList;

import android.content.Context;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.ranking.Participant;
import eu.ralravik.javalib.data.ranking.ParticipantPageEnableResolver;
import eu.ralravik.javalib.data.ranking.RankingRow;

public class ParticipantFillerImpl implements ViewHolderFiller<RowItemViewHolder, RankingRow> {
    private final DefaultItemFiller defaultItemFiller;
    private final ParticipantPageEnableResolver participantPageEnableResolver;

    public ParticipantFillerImpl(DefaultItemFiller defaultItemFiller, ParticipantPageEnableResolver participantPageEnableResolver) {
        this.defaultItemFiller = defaultItemFiller;
        this.participantPageEnableResolver = participantPageEnableResolver;
    }

    @Override
    public void fillHolder(Context ctx, RowItemViewHolder holder, RankingRow row) {
        // Only index 0 is read: an empty participant list throws IndexOutOfBoundsException, and
        // any further participants are ignored.
        Participant participant = row.getParticipants().get(0);
        // The participant's flag id is mapped to a drawable resource id through the shared
        // resolver before it is shown.
        int flagId = CountryFlagResolverImpl.INSTANCE.resolve(participant.getFlagId());
        holder.flag.setImageResource(flagId);

        holder.participant.setText(participant.getName());

        // Both branches set the background because holders are reused; resource 0 removes the
        // selector that an earlier clickable row left behind.
        if (participantPageEnableResolver.isEnabledFor(row)) {
            holder.root.setBackgroundResource(R.drawable.listview_selector);
        } else {
            holder.root.setBackgroundResource(0);
        }

        // Rank and result are filled last, through the same DefaultItemFiller type that
        // two-participant rows use.
        defaultItemFiller.fillHolder(holder.rank, holder.result, row);
    }
}
