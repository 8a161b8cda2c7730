/*
 * Fills a CyclingViewHolder from a NoDuelViewModel. Unlike RaceViewFiller, it builds the
 * participant data itself. It keeps one ParticipantViewModelImpl, points it at the current event
 * in each fillHolder call, and hands it to the participant filler. The name label is then rebuilt
 * with one icon per jersey of the cycling main stage. The score card is shown or hidden depending
 * on whether that stage exists, and the info sentence comes from the view model. The participant
 * model keeps the last event until the next fillHolder call.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.summary.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModel;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class RacingViewFiller
        implements ViewHolderFiller<CyclingViewHolder, NoDuelViewModel>
{
    private final ViewHolderFiller<CyclingScoreCardViewHolder, RaceStageModel> scoreCardFiller;
    /**
     * Created once in the constructor and pointed at a new event on each fill, not created again.
     */
    private final ParticipantViewModelImpl participantViewModel;
    private final ViewHolderFiller<ParticipantViewHolder, ParticipantViewModel> participantHolderFiller;
    private final ViewHolderFiller<TextView, InfoSentenceModel> infoSentenceFiller;

    public RacingViewFiller(
            ViewHolderFiller<CyclingScoreCardViewHolder, RaceStageModel> scoreCardFiller,
            ViewHolderFiller<ParticipantViewHolder, ParticipantViewModel> participantHolderFiller,
            ViewHolderFiller<TextView, InfoSentenceModel> infoSentenceFiller) {
        this.scoreCardFiller = scoreCardFiller;
        this.participantHolderFiller = participantHolderFiller;
        this.infoSentenceFiller = infoSentenceFiller;
        participantViewModel = new ParticipantViewModelImpl();
    }

    @Override
    public void fillHolder(Context context, CyclingViewHolder holder, NoDuelViewModel model) {
        EventModel evenModel = model.getEvenModel();
        // Must come before the participant filler call, which reads the event through this model.
        participantViewModel.setEventModel(evenModel);

        participantHolderFiller.fillHolder(context, holder.participantViewHolder, participantViewModel);
        fillParticipantViewHohlder(holder.participantViewHolder, evenModel, context.getResources());
        fillScoreCard(evenModel, holder, context);

        infoSentenceFiller.fillHolder(context, holder.eventInfo, model.getInfoSentenceModel());
    }

    private void fillScoreCard(EventModel model, CyclingViewHolder holder, Context context) {
        RaceStageModel mainStage = model.getSummaryModel().cyclingModel.getMainStage();
        // Only null is checked here. There is no filled check as in RaceViewFiller, so any
        // existing stage shows the card.
        if(mainStage != null) {
            holder.scoreCard.setVisibility(View.VISIBLE);
            scoreCardFiller.fillHolder(context, holder.scoreCardViewHolder, mainStage);
        } else {
            holder.scoreCard.setVisibility(View.GONE);
        }
    }

    private void fillParticipantViewHohlder(ParticipantViewHolder holder, EventModel model, Resources res) {
        // For example, "Rider A/Rider B" gives the label "Rider A".
        String[] participantsName = model.homeName.split("/");
        holder.textViewWithIcon.clear();
        holder.textViewWithIcon.setAppendToStart(false);
        holder.textViewWithIcon.setLabel(participantsName[0]);

        // handle jerseys
        RaceStageModel mainStage = model.getSummaryModel().cyclingModel.getMainStage();
        if(mainStage != null) {
            for (Jersey jersey : mainStage.getJersey()) {
                // One icon is added per jersey, in getJersey order. For example, two jerseys add
                // two icons.
                holder.textViewWithIcon.addIcon(res.getDrawable(jersey.getIconResource()));
            }
        }
        // Called after the label and all icons are set, so the playerName view gets the finished
        // content.
        holder.textViewWithIcon.create(holder.playerName);
    }
}
