package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;

/**
 * A stage row of the standings list shows the stage's table name.
 */
class StageModelTransformer implements ModelTransformer<StandingStageModel, String> {

    @Override
    public String transform(StandingStageModel input) {
        // Returns the table name as the model gives it, and a null passes through.
        return input.getTableStageName();
    }

    @Override
    public void recycle() {
        // nothing is held between transforms
    }
}
