/*
 * A mutable stage row for column layouts, filled through setters and read through the
 * ColumnsStageModel getters. Column values live in a DataType keyed by column number, and
 * isStageFilled decides whether any relevant column holds text. Distance and the national flag are
 * read from the event model at call time, so setEventModel must come before them.
 */
package eu.ralravik.RalraVik_cz.data.event.summary;

import eu.ralravik.RalraVik_cz.data.DataType;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventDetailLayoutType;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageClickListenerModel;

public class ColumnsStageModelImpl implements ColumnsStageModel{

    private DataType data = new DataType();
    private EventModel eventModel;
    /**
     * Starts as STAGE__NOT_DEFINED until setStageType overrides it.
     */
    private EventDetailLayoutType.StageType stageType = EventDetailLayoutType.StageType.STAGE__NOT_DEFINED;
    private String stageName;
    private EventDetailLayoutType.LayoutType layoutType;
    private boolean isLive;
    private boolean isCanceled;
    private RaceStageClickListenerModel raceStageClickListenerModel;

    public ColumnsStageModelImpl() {
    }

    public void setData(int column, String value) {
        data.setData(column, value);
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setStageType(EventDetailLayoutType.StageType stageType) {
        this.stageType = stageType;
    }

    public void setLayoutType(EventDetailLayoutType.LayoutType layoutType) {
        this.layoutType = layoutType;
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    public void setCanceled(boolean canceled) {
        isCanceled = canceled;
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    public void setRaceStageClickListenerModel(RaceStageClickListenerModel raceStageClickListenerModel) {
        this.raceStageClickListenerModel = raceStageClickListenerModel;
    }

    @Override
    public String getData(int column) {
        return data.getData(column);
    }

    @Override
    public String getStageName() {
        return stageName;
    }

    @Override
    public EventDetailLayoutType.StageType getStageType() {
        return stageType;
    }

    @Override
    public EventDetailLayoutType.LayoutType getLayoutType() {
        return layoutType;
    }

    @Override
    public boolean isLive() {
        return isLive;
    }

    @Override
    public boolean isCanceled() {
        return isCanceled;
    }

    @Override
    public boolean isStageFilled() {
        // fixed data columns first, then the columns of the layout
        if( isFilled(getData(1)) || isFilled(getData(19))) {
            return true;
        }

        // Reached only when columns 1 and 19 are both null or empty, and layoutType must have been
        // set by then. For example, column 1 empty, column 19 null and layout data types {3, 5}
        // with column 5 holding "12" give true. If no listed column has text, the result is false.
        int[] dataTypes = layoutType.getDataTypes();
        for (int dataType : dataTypes) {
            if(isFilled(getData(dataType))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads the event's current distance on each call, so it needs an event model to have been
     * set.
     */
    @Override
    public String getDistance() {
        return eventModel.raceCurrentDistance;
    }

    @Override
    public boolean isNational() {
        return eventModel.isNationalEvent;
    }

    @Override
    public RaceStageClickListenerModel getRaceStageClickListenerModel() {
        return raceStageClickListenerModel;
    }

    /**
     * Null and the empty string both count as unfilled, while whitespace counts as filled.
     */
    private boolean isFilled(String data) {
        return data!=null && !data.isEmpty();
    }
}
