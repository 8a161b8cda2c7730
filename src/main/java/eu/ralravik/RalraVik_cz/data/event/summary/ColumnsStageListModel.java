/*
 * Holds the main stage and, in insertion order, the other stages of a column-based stage listing.
 * getStages returns the live list, so stages added after the call still show in it.
 */
package eu.ralravik.RalraVik_cz.data.event.summary;

import java.util.ArrayList;
import java.util.List;

public class ColumnsStageListModel {
    private ColumnsStageModel mainStage;
    private List<ColumnsStageModel> stages = new ArrayList<ColumnsStageModel>();

    public ColumnsStageListModel() {
    }

    public void setMainStage(ColumnsStageModel mainStage) {
        this.mainStage = mainStage;
    }

    public ColumnsStageModel getMainStage() {
        return mainStage;
    }

    public void addStage(ColumnsStageModel model) {
        stages.add(model);
    }

    public List<ColumnsStageModel> getStages() {
        return stages;
    }

}
