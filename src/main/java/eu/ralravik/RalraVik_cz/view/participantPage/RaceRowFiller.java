/*
 * Writes one ParticipantPageRacingModel into a RaceRowViewHolder: start time, country flag, rank
 * cell, race title and a click listener on the whole row. What the rank cell shows depends on the
 * event stage type. Scheduled events get a formatted start time, and other stages are delegated to
 * the rank filler, with size and colour chosen to match.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class RaceRowFiller implements ViewHolderFiller<RaceRowViewHolder, ParticipantPageRacingModel> {

    /**
     * Fills only the rank TextView, and is used only for events that are not scheduled.
     */
    private ViewHolderFiller<TextView, ParticipantRankModel> rankFiller;
    private final TimeFormatter timeFormatter;
    private final OnClickListenerFactory onClickListenerFactory;

    public RaceRowFiller(ViewHolderFiller<TextView, ParticipantRankModel> rankFiller,
                         TimeFormatter timeFormatter, OnClickListenerFactory onClickListenerFactory) {
        this.rankFiller = rankFiller;
        this.timeFormatter = timeFormatter;
        this.onClickListenerFactory = onClickListenerFactory;
    }

    @Override
    public void fillHolder(Context context, RaceRowViewHolder holder,
                           ParticipantPageRacingModel model) {
        holder.time.setText(timeFormatter.getForDateCol(model.getStartTime()));
        int flagDrawable = CountryFlagResolverImpl.INSTANCE.resolve(model.getCountryId());
        holder.countryFlag.setImageResource(flagDrawable);

        // Scheduled events show a time in the rank cell at 11dp in R.color.gray. Every other stage
        // shows the rank at 14dp: red when live and the participant status is 0, otherwise
        // R.color.fcl_black_like. For example, a live event with status 2 gets its rank at 14dp in
        // R.color.fcl_black_like.
        int rankColor;
        int rankSize;
        EventStageType eventStageType = model.getParticipantRankModel().eventStageType();
        if (eventStageType.equals(EventStageType.scheduled)) {
            rankSize = 11;
            rankColor = R.color.gray;
            holder.rank.setText(timeFormatter.getForRankCol(model.getStartTime()));
        } else {
            rankSize = 14;
            if (eventStageType.equals(EventStageType.live)
                    && model.getParticipantRankModel().eventParticipantStatus() == 0) {
                rankColor = R.color.red_text_labels;
            } else {
                rankColor = R.color.fcl_black_like;
            }
            rankFiller.fillHolder(context, holder.rank, model.getParticipantRankModel());
        }

        // Size and colour are set on every fill in both branches, so a reused holder never keeps
        // the style of its previous row.
        holder.rank.setTextSize(TypedValue.COMPLEX_UNIT_DIP, rankSize);
        holder.rank.setTextColor(ContextCompat.getColor(context, rankColor));

        holder.raceTitle.setText(model.getRaceTitle());

        // A new listener is made on each fill from the row's sport, stage, event and participant
        // ids, replacing any listener set earlier on the same root.
        holder.root.setOnClickListener(
                onClickListenerFactory.make(new OnClickListenerFactory.OnClickSettings.Builder()
                .setSportId(model.getSportId())
                .setTournamentStageId(model.getTournamentStageId())
                .setEventId(model.getEventId())
                .setEventParticipantId(model.getEventParticipantId())
                .build()));
    }
}
