/*
 * Turns an event entity into a meeting row model using three model instances that are created once
 * and refilled on each call. The entity fills the participant rank model. That model, together
 * with start time, end time, participant status and stage, goes into the extended rank model. The
 * extended model is then stored in the row model along with race name, sport id and tournament
 * stage id. Every transform returns the same row model object, so it must be used before the next
 * call.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.view.event.list.item.ExtendedParticipantRankModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModelImpl;
import eu.ralravik.javalib.data.ModelTransformer;

public class MeetingRowTransformer implements ModelTransformer<EventEntity, MeetingRowModel> {

    private final MeetingRowModelImpl meetingRowModel = new MeetingRowModelImpl();
    private final ParticipantRankModelImpl participantRankModel = new ParticipantRankModelImpl();
    private final ExtendedParticipantRankModelImpl extendedParticipantRankModel = new ExtendedParticipantRankModelImpl();

    @Override
    public MeetingRowModel transform(EventEntity objectToTransform) {
        // The race name shown on the row is the league's category name.
        meetingRowModel.setRaceName(objectToTransform.getLeague().getCategoryName());

        // The entity writes into the supplied model instead of returning a new one.
        objectToTransform.prepareParticipantRankModel(participantRankModel);
        extendedParticipantRankModel.setRankModel(participantRankModel);
        extendedParticipantRankModel.setStartTime(objectToTransform.getStartTime());
        extendedParticipantRankModel.setEndTime(objectToTransform.getEndTime());
        extendedParticipantRankModel.setEventParticipantStatus(objectToTransform.getEventParticipantStatus());
        // getById can return null. In that case the stage is set to null and setStageText is
        // skipped, so the stage text keeps whatever the extended model held before.
        EventStage eventStage = EventStage.getById(objectToTransform.getStage());
        extendedParticipantRankModel.setEventStage(eventStage);
        if (eventStage != null) {
            extendedParticipantRankModel.setStageText(eventStage.getNameEventList(objectToTransform.getSport()));
        }

        meetingRowModel.setExtendedParticipantRankModel(extendedParticipantRankModel);
        meetingRowModel.setSportId(objectToTransform.getSportId());
        meetingRowModel.setTournamentStageId(objectToTransform.getLeague().getTournamentStageId());
        return meetingRowModel;
    }

    @Override
    public void recycle() {
        // Recycles the row model and both rank models together, because transform links all three
        // to one another.
        meetingRowModel.recycle();
        extendedParticipantRankModel.recycle();
        participantRankModel.recycle();
    }
}
