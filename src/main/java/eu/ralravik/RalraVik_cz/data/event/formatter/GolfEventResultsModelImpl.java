/*
 * Adapts an EventModel to the GolfEventResultsModel interface, exposing live status, whether a
 * final result exists, the national-event flag, and both current and golf-final home and away
 * results. It is package-private and reusable: setModel must be called before the getters, and
 * recycle drops the model reference.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.javalib.data.event.formatter.GolfEventResultsModel;

class GolfEventResultsModelImpl implements GolfEventResultsModel {

    private EventModel model;


    @Override
    public boolean isLive() {
        // Live status comes from the model's entity, not from the model's stage.
        return model.entity.isLive();
    }

    @Override
    public boolean hasFinalResult() {
        return model.hasFinalResult();
    }

    @Override
    public boolean isFinishedWithoutResult() {
        // Only the walkover stage counts as finished without a result; every other stage returns
        // false here.
        return model.stage == EventStage.walkover.getId();
    }

    @Override
    public boolean isNationalEvent() {
        return model.isNationalEvent;
    }

    @Override
    public String getAwayResultFinal() {
        return model.getAwayResult(EventResultType.GOLF_FINAL);
    }

    @Override
    public String getHomeResultFinal() {
        return model.getHomeResult(EventResultType.GOLF_FINAL);
    }

    @Override
    public String getHomeResult() {
        return model.getHomeResult(EventResultType.CURRENT);
    }

    @Override
    public String getAwayResult() {
        return model.getAwayResult(EventResultType.CURRENT);
    }

    public void setModel(EventModel model){
        this.model = model;
    }

    public void recycle(){
        model = null;
    }
}
