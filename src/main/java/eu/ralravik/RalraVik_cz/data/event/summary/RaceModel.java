/*
 * Collects a race's main stage, its other stages in order, and the jerseys shown for it. The
 * getters return the live collections.
 */
package eu.ralravik.RalraVik_cz.data.event.summary;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RaceModel {
    private RaceStageModel mainStage;
    private List<RaceStageModel> stages = new ArrayList<RaceStageModel>();
    /**
     * LinkedHashSet keeps first-insertion order and drops any model equal to one already present;
     * for JerseyModelImpl, that means one with the same jersey.
     */
    private Set<JerseyModel> jerseySet = new LinkedHashSet<JerseyModel>();

    public RaceModel() {
    }

    public void setMainStage(RaceStageModel mainStage) {
        this.mainStage = mainStage;
    }

    public RaceStageModel getMainStage() {
        return mainStage;
    }

    public void addStage(RaceStageModel model) {
        stages.add(model);
    }

    public List<RaceStageModel> getStages() {
        return stages;
    }

    public void addJersey(JerseyModel model) {
        jerseySet.add(model);
    }
    public Set<JerseyModel> getJerseySet() {
        return jerseySet;
    }
}
