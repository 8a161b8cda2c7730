/*
 * Fills one duel result row from the event model inside the row model. It sets the result view
 * through a delegate filler, the formatted start time, and the home and away names. It adds winner
 * highlighting on the two name views and a click listener keyed by sport id and event id.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.EventWinnerHighlightFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

final class DuelOneResultFiller implements
        ViewHolderFiller<DuelOneResultRowViewHolder, DuelOneResultRowModel> {

    private final ViewHolderFiller<TextView, EventModel> resultFiller;
    private final TimeFormatter timeFormatter;
    private final OnClickListenerFactory onClickListenerFactory;
    private final EventWinnerHighlightFiller eventHighlightWinnerFiller;

    public DuelOneResultFiller(ViewHolderFiller<TextView, EventModel> resultFiller, TimeFormatter timeFormatter, OnClickListenerFactory onClickListenerFactory, EventWinnerHighlightFiller eventHighlightWinnerFiller) {
        this.resultFiller = resultFiller;
        this.timeFormatter = timeFormatter;
        this.onClickListenerFactory = onClickListenerFactory;
        this.eventHighlightWinnerFiller = eventHighlightWinnerFiller;
    }

    @Override
    public void fillHolder(Context context, DuelOneResultRowViewHolder holder, DuelOneResultRowModel model) {
        // The result text is produced by resultFiller from the whole event model, not set directly
        // here.
        resultFiller.fillHolder(context, holder.result, model.getEventModel());
        // getTime returns the event's int start time; timeFormatter decides how it is shown in the
        // date column.
        holder.time.setText(timeFormatter.getForDateCol(model.getTime()));
        holder.home.setText(model.getHome());
        holder.away.setText(model.getAway());
        EventModel eventModel = model.getEventModel();

        //set finished with winner highlighting
        EventWinnerHighlightFiller.ParticipantsViewHolder eventViewHolder = new EventWinnerHighlightFiller.ParticipantsViewHolder(holder.home, holder.away);
        // A new ParticipantsViewHolder wraps the home and away views on every fill, so the
        // highlight filler can style them according to eventModel.winner.
        eventHighlightWinnerFiller.fillHolder(context, eventViewHolder, eventModel.winner);

        // A new listener is set on every fill, which replaces any listener left over from an
        // earlier bind when the row view is reused.
        holder.root.setOnClickListener(onClickListenerFactory.make(new OnClickListenerFactory.OnClickSettings.Builder()
                .setSportId(eventModel.sportId).setEventId(eventModel.id).build()));
    }
}
