/*
 * Fills a RaceViewHolder from a RaceViewModel, passing most of the work to three injected fillers
 * for the participant, the score card and the info sentence. The participant filler runs first.
 * The name label is then rebuilt here inside the same participant holder. The score card is filled
 * only when a usable main stage exists, and the info sentence is filled last.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.event.summary.ColumnsStageModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class RaceViewFiller
        implements ViewHolderFiller<RaceViewHolder, RaceViewModel>
{
    private final ViewHolderFiller<ColumnsDetailHolder, ColumnsStageModel> scoreCardFiller;
    private final ViewHolderFiller<ParticipantViewHolder, ParticipantViewModel> participantHolderFiller;
    private final ViewHolderFiller<TextView, InfoSentenceModel> infoSentenceFiller;

    public RaceViewFiller(
            ViewHolderFiller<ColumnsDetailHolder, ColumnsStageModel> scoreCardFiller,
            ViewHolderFiller<ParticipantViewHolder, ParticipantViewModel> participantHolderFiller,
            ViewHolderFiller<TextView, InfoSentenceModel> infoSentenceFiller) {
        this.scoreCardFiller = scoreCardFiller;
        this.participantHolderFiller = participantHolderFiller;
        this.infoSentenceFiller = infoSentenceFiller;
    }

    @Override
    public void fillHolder(Context context, RaceViewHolder holder, RaceViewModel model) {
        participantHolderFiller.fillHolder(context, holder.participantViewHolder, model.getParticipantViewModel());
        fillParticipantViewHohlder(holder.participantViewHolder, model);
        fillScoreCard(model, holder, context);
        infoSentenceFiller.fillHolder(context, holder.eventInfo, model.getInfoSentenceModel());
    }

    private void fillScoreCard(RaceViewModel model, RaceViewHolder holder, Context context) {
        ColumnsStageModel mainStage = model.getMainStage();
        // The card is hidden with GONE, which takes no layout space, when the stage is null or not
        // filled. Visibility is set in both branches so a holder filled earlier does not keep its
        // old state.
        if(mainStage != null && mainStage.isStageFilled()) {
            holder.scoreCard.setVisibility(View.VISIBLE);
            scoreCardFiller.fillHolder(context, holder.scoreCardViewHolder, mainStage);
        } else {
            holder.scoreCard.setVisibility(View.GONE);
        }
    }

    private void fillParticipantViewHohlder(ParticipantViewHolder holder, RaceViewModel model) {
        // The label is the text before the first slash. For example, "Rider A/Rider B" gives
        // "Rider A".
        String[] participantsName = model.getParticipantName().split("/");
        // Cleared first so an earlier label or icons do not pile up. create is called last, after
        // the label is set, with the playerName view as its argument.
        holder.textViewWithIcon.clear();
        holder.textViewWithIcon.setAppendToStart(false);
        holder.textViewWithIcon.setLabel(participantsName[0]);
        holder.textViewWithIcon.create(holder.playerName);
    }
}
