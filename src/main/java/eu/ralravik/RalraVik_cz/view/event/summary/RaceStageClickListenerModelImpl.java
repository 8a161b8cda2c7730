package eu.ralravik.RalraVik_cz.view.event.summary;

/**
 * The setters let one instance be refilled for each row.
 */
public class RaceStageClickListenerModelImpl implements RaceStageClickListenerModel {
    private String stageId;
    private int sportId;

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    @Override
    public String getStageId() {
        return stageId;
    }

    @Override
    public int getSportId() {
        return sportId;
    }
}
