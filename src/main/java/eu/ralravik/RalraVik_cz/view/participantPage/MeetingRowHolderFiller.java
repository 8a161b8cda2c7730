/*
 * Fills a meeting row with the race name, passes rank display to a delegate filler, and adds a
 * click listener built from sport id and tournament stage id.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.event.list.item.ExtendedParticipantRankModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class MeetingRowHolderFiller implements ViewHolderFiller<MeetingRowViewHolder, MeetingRowModel> {

    private final ViewHolderFiller<TextView, ExtendedParticipantRankModel> rankFiller;
    private final OnClickListenerFactory onClickListenerFactory;

    public MeetingRowHolderFiller(ViewHolderFiller<TextView, ExtendedParticipantRankModel> rankFiller, OnClickListenerFactory onClickListenerFactory) {
        this.rankFiller = rankFiller;
        this.onClickListenerFactory = onClickListenerFactory;
    }


    @Override
    public void fillHolder(Context context, MeetingRowViewHolder holder, final MeetingRowModel model) {
        holder.raceName.setText(model.getRaceName());
        // This class passes only the result TextView and the extended rank model; the delegate
        // decides how rank, times and stage are shown.
        rankFiller.fillHolder(context, holder.result, model.getExtendedEventParticipantRankModel());
        // Unlike the duel row, these click settings carry a tournament stage id, not an event id.
        // A new listener replaces the old one on every fill.
        holder.root.setOnClickListener(onClickListenerFactory.make(new OnClickListenerFactory.OnClickSettings.Builder()
                .setSportId(model.getSportId())
                .setTournamentStageId(model.getTournamentStageId()).build()));
    }

}
