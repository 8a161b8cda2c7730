/*
 * Fills a two-participant event list row by running a fixed sequence of sub-fillers over the
 * holder. The order is: base event view, periodic stage, service indicator, red cards, score,
 * optional odds, extra text row, part colors, stage time and divider, the mygamesIcon event and
 * both participant images. Helper models such as the service model and the participant image model
 * are kept in fields and reused, so each call sets them, passes them on and recycles them before
 * returning. Odds and the extra row appear only when the holder has their views and the settings
 * or sport allow it; otherwise they are hidden.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.Formatter;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.event.list.item.part.DuelEventColors;
import eu.ralravik.RalraVik_cz.view.eventStage.EventStageFiller;
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.Odds.OddsModel;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

public class DuelEventFiller implements ViewHolderFiller<EventListDuelViewHolder, EventViewModel> {

    private final ViewHolderFiller<ImageLoaderView, ParticipantImageModel> participantImageFiller;
    private final ViewHolderFiller<DuelOddsEventsRowViewHolder, OddsModel> oddsFiller = new DuelEventOddsFiller();
    private final DuelOddsEventRowViewHolderTransformer duelOddsEventRowViewHolderTransformer = new DuelOddsEventRowViewHolderTransformer();
    private final OddsModelTransformer oddsModelTransformer = new OddsModelTransformer();

    private final ViewHolderFiller<EventListDuelViewHolder, EventModel> duelEventScoreFiller;
    private final EventStageFiller eventStageFiller;
    /**
     * Taken from App.getContext() in the constructor. fillOdds passes this context to the odds
     * filler, not the one given to fillHolder.
     */
    private Context context;
    private ServiceFiller fillerService;
    private Resources resources;
    private ServiceModelImpl serviceModel;

    private final DuelEventColors duelEventColors;
    private Formatter formatter = new Formatter();
    private final ViewHolderFiller<EventListDuelViewHolder, EventViewModel> stageTimeAndDividerFiller;

    private final ParticipantImageModelImpl participantImageModelHome;

    public DuelEventFiller(ViewHolderFiller<ImageLoaderView, ParticipantImageModel> participantImageFiller,
                           ViewHolderFiller<EventListDuelViewHolder, EventModel> duelEventScoreFiller,
                           EventStageFiller eventStageFiller,
                           ViewHolderFiller<EventListDuelViewHolder, EventViewModel> stageTimeAndDividerFiller) {
        this.duelEventScoreFiller = duelEventScoreFiller;
        this.eventStageFiller = eventStageFiller;
        this.context = App.getContext();
        duelEventColors = new DuelEventColors(context);
        this.resources = context.getResources();
        this.fillerService = new ServiceFiller();

        this.serviceModel = new ServiceModelImpl();

        this.participantImageFiller = participantImageFiller;
        participantImageModelHome = new ParticipantImageModelImpl();
        this.stageTimeAndDividerFiller = stageTimeAndDividerFiller;
    }

    @Override
    public void fillHolder(Context context, EventListDuelViewHolder holder, EventViewModel viewModel) {
        EventModel model = viewModel.getModel();
        EventViewFiller.fillEventViewHolder(holder, model);
        PeriodicEventStageModel periodicModel = holder.periodicEventStageHolder.getPeriodicModel();
        // The periodic model belongs to the holder's stage holder and is refreshed with this event
        // before the stage filler reads it.
        periodicModel.setData(model, formatter, true);
        eventStageFiller.fillHolder(context, holder.periodicEventStageHolder, periodicModel);

        serviceModel.setEventModel(model);
        fillerService.fillHolder(context, holder.serviceHolder, serviceModel);
        // Recycled right after use so the shared model does not keep a reference to this event
        // between binds.
        serviceModel.recycle();

        setRedCards(holder, model);

        duelEventScoreFiller.fillHolder(context, holder, model);

        if (holder.oddsLayout != null) {
            // Odds need both the user setting and the config flag. If either is off, the odds
            // layout is hidden, so a reused row that showed odds before does not keep them.
            if(Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST) && Config.getBool(Keys.ODDS_ENABLE)) {
                fillOdds(holder, model);
            } else {
                setGone(holder.oddsLayout);
            }
        }

        fillEventExtraRow(holder, model);

        duelEventColors.updateParts(holder, model);

        stageTimeAndDividerFiller.fillHolder(context, holder, viewModel);

        holder.mygamesIcon.setEvent(model.entity);

        // One image model serves both sides: it is filled for HOME, only the participant type is
        // then switched to AWAY for the second image, and it is recycled at the end.
        participantImageModelHome.setEventModel(model);
        participantImageModelHome.setParticipantType(ParticipantType.HOME);
        participantImageFiller.fillHolder(context, holder.participantImageHome, participantImageModelHome);
        participantImageModelHome.setParticipantType(ParticipantType.AWAY);
        participantImageFiller.fillHolder(context, holder.participantImageAway, participantImageModelHome);
        participantImageModelHome.recycle();
    }

    private void fillEventExtraRow(EventListDuelViewHolder holder, EventModel eventModel) {
        if (holder.extraRowLayout != null && holder.extraRowValue != null) {
            // The row is shown only when the sport's layout helper asks for it and the built
            // sentence is non-empty; a null sport hides it. If either the layout or the value view
            // is missing, nothing is changed.
            if (eventModel.sport != null && eventModel.sport.getLayoutHelper().listViewEventHasExtraRow()) {
                holder.extraRowLayout.setVisibility(View.VISIBLE);
                String extraRowValue = eventModel.cricketSentenceProvider.build(eventModel);
                // Visibility is set before the text is built and reverted to GONE when the
                // sentence is null or empty.
                if (extraRowValue == null || "".equals(extraRowValue)) {
                    holder.extraRowLayout.setVisibility(View.GONE);
                } else {
                    holder.extraRowValue.setText(extraRowValue);
                }
            } else
                holder.extraRowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fill  Odds
     *
     * @param holder
     * @param model
     */
    private void fillOdds(EventListDuelViewHolder holder, EventModel model) {
        // Both transformers return objects they reuse, so they are recycled as soon as the odds
        // filler has consumed them.
        DuelOddsEventsRowViewHolder oddsHolder = duelOddsEventRowViewHolderTransformer.transform(holder);
        OddsModel oddsModel = oddsModelTransformer.transform(model);
        oddsFiller.fillHolder(context, oddsHolder, oddsModel);
        duelOddsEventRowViewHolderTransformer.recycle();
        oddsModelTransformer.recycle();
    }

    /**
     * Set red cards
     *
     * @param holder
     * @param model
     */
    private void setRedCards(EventListDuelViewHolder holder, EventModel model) {
        // Set home red cards
        if (holder.homeRedCards != null) {
            // Counts above zero are shown as text, for example 2 becomes "2"; zero or less hides
            // the view. Views missing from the layout are skipped.
            if (model.homeRedCards > 0) {
                holder.homeRedCards.setVisibility(View.VISIBLE);
                holder.homeRedCards.setText(model.homeRedCards + "");
            } else {
                holder.homeRedCards.setVisibility(View.GONE);
            }
        }

        // Set away red cards
        if (holder.awayRedCards != null) {
            if (model.awayRedCards > 0) {
                holder.awayRedCards.setVisibility(View.VISIBLE);
                holder.awayRedCards.setText(model.awayRedCards + "");
            } else {
                holder.awayRedCards.setVisibility(View.GONE);
            }
        }
    }

    private void setGone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
