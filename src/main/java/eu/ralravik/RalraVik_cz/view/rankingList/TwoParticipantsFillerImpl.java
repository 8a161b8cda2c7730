/*
 * Fills a two-participant ranking row. It writes the first and second participants into the
 * matching flag and name views, then fills rank and result through DefaultItemFiller.
 */
package eu.ralravik.RalraVik_cz.view.rankingList;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.ranking.Participant;
import eu.ralravik.javalib.data.ranking.RankingRow;

import java.util.List;

public class TwoParticipantsFillerImpl implements ViewHolderFiller<RowItemTwoParticipantsViewHolder, RankingRow> {
    private final DefaultItemFiller defaultItemFiller;

    public TwoParticipantsFillerImpl(DefaultItemFiller defaultItemFiller) {
        this.defaultItemFiller = defaultItemFiller;
    }

    @Override
    public void fillHolder(Context ctx, RowItemTwoParticipantsViewHolder holder, RankingRow row) {
        // The list must hold at least two participants, or get(1) throws; any extra entries are
        // not shown.
        List<Participant> participants = row.getParticipants();
        fillParticipant(participants.get(0), holder.flag1, holder.name1);
        fillParticipant(participants.get(1), holder.flag2, holder.name2);
        defaultItemFiller.fillHolder(holder.rank, holder.result, row);
    }

    /**
     * Maps the participant's flag id to a drawable resource through the shared resolver and sets
     * the name text. Both participant slots use this helper.
     */
    void fillParticipant(Participant participant, ImageView flag, TextView name) {
        int flagId = CountryFlagResolverImpl.INSTANCE.resolve(participant.getFlagId());
        flag.setImageResource(flagId);
        name.setText(participant.getName());
    }
}
