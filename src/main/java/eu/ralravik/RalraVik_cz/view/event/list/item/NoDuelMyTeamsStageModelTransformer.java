/*
 * Wraps a shared RacingMyTeamsModelTransformer like the racing variant, but hides the country and
 * titles the row with the stage name. The wrapped transform runs first, and its own model is then
 * partly overwritten and returned, so it is reset by recycle.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.javalib.data.ModelTransformer;

public class NoDuelMyTeamsStageModelTransformer implements ModelTransformer<EventEntity, RacingMyTeamsModel> {
    private final RacingMyTeamsModelTransformer racingMyTeamsModelTransformer;

    public NoDuelMyTeamsStageModelTransformer(RacingMyTeamsModelTransformer racingMyTeamsModelTransformer) {
        this.racingMyTeamsModelTransformer = racingMyTeamsModelTransformer;
    }

    @Override
    public RacingMyTeamsModel transform(EventEntity eventEntity) {
        racingMyTeamsModelTransformer.transform(eventEntity);
        RacingMyTeamsModelImpl racingMyTeamsModel = racingMyTeamsModelTransformer.getRacingMyTeamsModel();
        racingMyTeamsModel.setHasCountry(false);
        racingMyTeamsModel.setTitle(getStageName(eventEntity.getModel()));
        return racingMyTeamsModel;
    }

    @Override
    public void recycle() {
        racingMyTeamsModelTransformer.recycle();
    }

    /**
     * Starts from the league's stage name and appends " - " plus the sport-specific stage name
     * only when the stage id resolves and either the model reports a stage after the day or
     * EventStage classes it as an after-stage type. E.g. base "Stage 5" with a matching stage
     * gives "Stage 5 - name", while an id that resolves to null leaves "Stage 5" unchanged.
     */
    private String getStageName(EventModel model) {
        String stageName = model.league.getStageName();
        EventStage stage = EventStage.getById(model.stage);
        if (stage != null) {
            if (model.isStageAfterDay() || EventStage.isAfterStageType(stage)) {
                stageName += " - " + stage.getName(model.sport);
            }
        }
        return stageName;
    }
}
