/*
 * Row object for an event in a participant tab, rendering through the event's own single-row fill
 * method with its last-in-group flag and the participant's side.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import android.view.View;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

public class EventTabListable implements TabFragment.TabListableInterface {

    private final EventEntity event;
    private final boolean lastInGroup;
    private ParticipantType type;

    public EventTabListable(EventEntity event, boolean lastInGroup, ParticipantModel participantModel) {
        this.event = event;
        this.lastInGroup = lastInGroup;
        // With a participant model the side is HOME when the model reports this event as HOME for
        // it and AWAY otherwise; without one, type stays null and is passed on as null.
        if (participantModel != null) {
            this.type = participantModel.isTypeOf(event.getId(), ParticipantType.HOME) ? ParticipantType.HOME : ParticipantType.AWAY;
        }
    }

    /**
     * For callers without a participant model; the side stays null.
     */
    public EventTabListable(EventEntity event, boolean lastInGroup) {
        this(event, lastInGroup, null);
    }

    @Override
    public View fillView(TabFragment.DetailTabSettings detailTabSettings) {
        return event.fillSingleRowView(detailTabSettings, lastInGroup, type);
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException("Unimplemented");
    }

    @Override
    public ViewType getViewType() {
        return ViewType.PARTICIPANT_EVENT;
    }
}
