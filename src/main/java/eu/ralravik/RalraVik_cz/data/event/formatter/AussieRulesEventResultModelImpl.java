/*
 * Exposes an EventModel's current home and away results through the AussieRulesEventResultModel
 * interface, so that one instance can be reused across events.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.javalib.data.event.formatter.AussieRulesEventResultModel;

public class AussieRulesEventResultModelImpl implements AussieRulesEventResultModel {
    private EventModel model;

    /**
     * Must be called before either getter, because after recycle the getters throw
     * NullPointerException until a new model is set.
     */
    public void setModel(EventModel model){
        this.model = model;
    }

    public void recycle(){
        model = null;
    }

    @Override
    public String getHomeResult() {
        return model.getHomeResult(EventResultType.CURRENT);
    }

    @Override
    public String getAwayResult() {
        return model.getAwayResult(EventResultType.CURRENT);
    }
}
