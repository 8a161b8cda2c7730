/*
 * Turns an event entity into a my-teams race model by refilling one set of owned objects: the rank
 * model, its extended wrapper and the race model itself. Every transform returns the same race
 * model instance, so a caller must be done with one result before transforming the next event.
 * Recycle resets all three objects.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.javalib.data.ModelTransformer;

public class RacingMyTeamsModelTransformer implements ModelTransformer<EventEntity, RacingMyTeamsModel> {

    private final RacingMyTeamsModelImpl racingMyTeamsModel = new RacingMyTeamsModelImpl();
    private final ParticipantRankModelImpl participantRankModel = new ParticipantRankModelImpl();
    private final ExtendedParticipantRankModelImpl extendedParticipantRankModel = new ExtendedParticipantRankModelImpl();

    @Override
    public RacingMyTeamsModel transform(EventEntity e) {
        // Rank models are filled and attached first; the entity then sets the remaining race
        // fields itself.
        transform(e, participantRankModel, extendedParticipantRankModel);
        racingMyTeamsModel.setExtendedParticipantRankModel(extendedParticipantRankModel);
        e.prepareRacingMyTeamsModel(racingMyTeamsModel);
        return racingMyTeamsModel;
    }

    @Override
    public void recycle() {
        participantRankModel.recycle();
        extendedParticipantRankModel.recycle();
        racingMyTeamsModel.recycle();
    }

    public RacingMyTeamsModelImpl getRacingMyTeamsModel() {
        return racingMyTeamsModel;
    }

    /**
     * Fills the plain rank model from the entity, then wraps it with times, participant status,
     * stage and stage text.
     */
    private void transform(EventEntity e, ParticipantRankModelImpl model, ExtendedParticipantRankModelImpl extendedParticipantRankModel) {
        EventStage stage;
        e.prepareParticipantRankModel(model);
        extendedParticipantRankModel.setRankModel(model);
        extendedParticipantRankModel.setStartTime(e.getStartTime());
        extendedParticipantRankModel.setEndTime(e.getEndTime());
        extendedParticipantRankModel.setEventParticipantStatus(e.getEventParticipantStatus());
        // If the stage lookup yields null, the stage is stored as null and the stage text is not
        // set, so it keeps its earlier value.
        stage = EventStage.getById(e.getStage());
        extendedParticipantRankModel.setEventStage(stage);
        if (stage != null) {
            extendedParticipantRankModel.setStageText(stage.getNameEventList(e.getSport()));
        }

    }
}
