/*
 * Adapts a summary Stage data object to the StageModel interface by reading its name, home and
 * away results and sport id fields on each call, with no conversion.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.stage;

import eu.ralravik.RalraVik_cz.data.event.summary.Stage;

public class StageModelImpl implements StageModel{

    /**
     * Held by reference, so every getter reads the Stage's current field values.
     */
    private Stage stage;

    public StageModelImpl(Stage stage) {
        this.stage = stage;
    }

    @Override
    public String getName() {
        return stage.name;
    }

    @Override
    public String getResultHome() {
        return stage.resultHome;
    }

    @Override
    public String getResultAway() {
        return stage.resultAway;
    }

    @Override
    public int getSportId() {
        return stage.sportId;
    }
}
