/*
 * Converts an EventEntity into the ParticipantPageRacingModel that a race row shows, copying ids
 * and start time and building the race title. It owns one rank model and one racing model and
 * refills them on every transform. Each call therefore returns the same object, and a caller must
 * finish with one result before transforming the next event.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModelImpl;
import eu.ralravik.javalib.data.ModelTransformer;

public class ParticipantPageRacingModelTransformer
        implements ModelTransformer<EventEntity, ParticipantPageRacingModel
        > {

    ParticipantRankModelImpl participantRankModel = new ParticipantRankModelImpl();
    ParticipantPageRacingModelImpl racingModel = new ParticipantPageRacingModelImpl();

    @Override
    public ParticipantPageRacingModel transform(EventEntity model) {
        // The entity fills the reused rank model in place before it is attached to the racing
        // model.
        model.prepareParticipantRankModel(participantRankModel);
        racingModel.setParticipantRankModel(participantRankModel);
        racingModel.setStartTime(model.getStartTime());
        racingModel.setCountryId(model.getLeague().getCountryId());
        racingModel.setSportId(model.getSportId());
        // The event id used for clicks comes from the nested model's no-duel id, while the
        // participant id is the entity's own id.
        racingModel.setEventId(model.getModel().getNoDuelId());
        racingModel.setEventParticipantId(model.getId());

        String raceTitle;
        String shortLeagueTitle = model.getLeague().getShortName();
        EventStage stageType = EventStage.getById(model.getStage());
        // The stage name is appended only for a known stage that is marked after-day or has an
        // after-stage type. For example, short name "X" with such a stage gives "X - " plus the
        // stage name. An unknown stage id (getById returns null) or any other stage leaves just
        // the short name.
        if(stageType != null && (model.isStageAfterDay() ||  EventStage.isAfterStageType(stageType))){
            raceTitle = shortLeagueTitle + " - " + stageType.getName(model.getSport());
        } else {
            raceTitle = shortLeagueTitle;
        }

        racingModel.setRaceTitle(raceTitle);
        racingModel.setTournamentStageId(model.getLeague().getTournamentStageId());

        return racingModel;
    }

    @Override
    public void recycle() {
        participantRankModel.recycle();
        racingModel.recycle();
    }
}
