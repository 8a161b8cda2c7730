/*
 * Fills the golf header views from a golf view model. It hands each part to a delegate filler and
 * sets the rest itself. fillHolder shows or hides each of the two participant blocks, passes the
 * results and rank parts to their fillers, and writes the five result cells from the event's home
 * results. It then picks the par-column label from the league's scoring and finishes with the info
 * sentence. The four delegates are injected through the constructor and kept for the filler's
 * life, so one instance can fill many holders.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Fill GolfViewHolder with GolfViewModel
 */
public final class GolfViewFiller implements ViewHolderFiller <GolfViewHolder, GolfViewModel> {

    private final ViewHolderFiller <ParticipantViewHolder, ParticipantViewModel> participantFiller;

    private final ViewHolderFiller <TextView, ParticipantRankModel> participantRankFiller;

    private final ViewHolderFiller <GolfResultsHolder, GolfResultsModel> golfResultsFiller;

    private final ViewHolderFiller <TextView, InfoSentenceModel> infoSentenceFiller;

    public GolfViewFiller(ViewHolderFiller<ParticipantViewHolder, ParticipantViewModel> participantFiller,
                          ViewHolderFiller<TextView, ParticipantRankModel> participantRankFiller,
                          ViewHolderFiller<GolfResultsHolder, GolfResultsModel> golfResultsFiller,
                          ViewHolderFiller<TextView, InfoSentenceModel> infoSentenceFiller) {
        this.participantFiller = participantFiller;
        this.participantRankFiller = participantRankFiller;
        this.golfResultsFiller = golfResultsFiller;
        this.infoSentenceFiller = infoSentenceFiller;
    }

    @Override
    public void fillHolder(Context context, GolfViewHolder holder, GolfViewModel model) {
        EventModel eventModel = model.getEventModel();

        fillParticipant(context, holder.firstGolfParticipantViewHolder, model.getParticipantViewModelFirst());
        fillParticipant(context, holder.secondGolfParticipantViewHolder, model.getParticipantViewModelSecond());

        golfResultsFiller.fillHolder(context, holder.golfResultsHolder, model.getGolfResultsModel());
        participantRankFiller.fillHolder(context, holder.playerRank, model.getParticipantRankModel());

        fillResult(holder.resultRound1, eventModel, EventResultType.PART_1);
        fillResult(holder.resultRound2, eventModel, EventResultType.PART_2);
        fillResult(holder.resultRound3, eventModel, EventResultType.PART_3);
        fillResult(holder.resultRound4, eventModel, EventResultType.PART_4);
        // The total cell reads PART_5, the part that follows the four round parts.
        fillResult(holder.resultRoundTotal, eventModel, EventResultType.PART_5);

        // Stableford leagues label the column with the points text, and every other league gets
        // the par text.
        if (eventModel.league.isGolfStableford()) {
            holder.headerLabelPar.setText(Translate.get("TRANS_POINTS"));
        } else {
            holder.headerLabelPar.setText(Translate.get("TRANS_GOLF_PAR"));
        }

        infoSentenceFiller.fillHolder(context, holder.eventInfo, model.getInfoSentenceModel());
    }

    /**
     * A block is hidden when its model or its name is absent. For example, a home name holding one
     * player leaves the second name null, so the second block goes GONE. Otherwise the block is
     * filled first and then made visible.
     */
    private void fillParticipant(Context context, ParticipantViewHolder holder, ParticipantViewModel model) {
        if (model == null || model.participantName() == null) {
            holder.root.setVisibility(View.GONE);
        } else {
            participantFiller.fillHolder(context, holder, model);
            holder.root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A missing home result sets the cell to an empty string, so text from an earlier event does
     * not stay on screen.
     */
    private void fillResult(TextView textView, EventModel eventModel, EventResultType part) {
        String result = eventModel.getHomeResult(part);
        if (result != null) {
            textView.setText(result);
        } else {
            textView.setText("");
        }
    }

}
