/*
 * Fills one TextView from an ExtendedParticipantRankModel according to the event stage. A
 * scheduled stage shows a time range through the time filler, a canceled stage shows the stage
 * title, and any other stage shows the participant rank.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class ExtendedParticipantRankFiller implements ViewHolderFiller<TextView, ExtendedParticipantRankModel> {

    private final ViewHolderFiller<TextView, ParticipantRankModel> rankFiller;
    private ViewHolderFiller<TextView, TimeModel> timeFiller;

    public ExtendedParticipantRankFiller(ViewHolderFiller<TextView, ParticipantRankModel> rankFiller, ViewHolderFiller<TextView, TimeModel> timeFiller) {
        this.rankFiller = rankFiller;
        this.timeFiller = timeFiller;
    }

    @Override
    public void fillHolder(Context context, TextView holder, ExtendedParticipantRankModel model) {
        // For a scheduled stage, a new TimeModelImpl is built from the start and end times on each
        // call and passed with the same view to the time filler.
        if(model.getEventStage() == EventStage.scheduled) {
            holder.setTextAppearance(context, R.style.event_list_eventStage);
            timeFiller.fillHolder(context, holder, new TimeModelImpl(model.getStartTime(), model.getEndTime()));
        } else if(model.getEventStage() == EventStage.canceled) {
            holder.setText(model.getStageTitle());
            holder.setTextAppearance(context, R.style.event_list_event_no_duel_text_view);
        } else {
            holder.setTextAppearance(context, R.style.event_list_event_no_duel_text_view);
            if(model.getEventStage() == EventStage.live) {
                // Applied after the text appearance so that the style cannot overwrite the red.
                holder.setTextColor(context.getResources().getColor(R.color.red_text_labels));
            }
            rankFiller.fillHolder(context, holder, model.getRankModel());
        }
    }
}
