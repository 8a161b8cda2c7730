/*
 * Holds several standing models for one event, one per tournament template id, plus a separate
 * model for common info. A map from template id to list position gives direct lookup. The list
 * order matches the order in which models were added.
 */
package eu.ralravik.RalraVik_cz.data.standings;

import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * wrapper model for more EventStandingModels
 */
public class EventStandingExtendedModel {
    /**
     * standing models by tourTemplId
     */
    private ArrayList<EventStandingModel> standingModels = new ArrayList<>();
    /**
     * common info
     */
    private EventStandingModel standingModelCommon = new EventStandingModel();
    /**
     * position in standingModels by tourTemplId
     */
    private HashMap<Integer, Integer> modelIdPos = new HashMap<>();

    /**
     * Adding a template id a second time points the map at the new model, but the older one stays
     * in the list and in getStandingModels.
     */
    public void addStandingModel(EventStandingModel model, int tourTemplId){
        modelIdPos.put(tourTemplId, standingModels.size());
        standingModels.add(model);
    }

    /**
     * delete standing models and reset common info
     */
    public void deleteStandingModels(){
        // The common model is replaced rather than cleared, so a reference to it obtained earlier
        // no longer reflects this wrapper.
        standingModels.clear();
        standingModelCommon = new EventStandingModel();
        modelIdPos.clear();
    }

    /**
     * Returns null for an id that was never added, which is what hasStandingModel checks.
     */
    public EventStandingModel getStandingModel(int tourTemplId){
        Integer pos = modelIdPos.get(tourTemplId);
        return pos != null ? standingModels.get(pos.intValue()) : null;
    }

    public boolean hasStandingModel(int tourTemplId) {
        return getStandingModel(tourTemplId) != null;
    }

    public ArrayList<EventStandingModel> getStandingModels() {
        return standingModels;
    }

    public EventStandingModel getStandingModelCommon() {
        return standingModelCommon;
    }

    public EventStandingModel.Info getStandingModelCommonInfo() {
        return standingModelCommon.getInfo();
    }

    /**
     * find model by tab
     */
    public EventStandingModel getStandingModelWithTab(Tab tab) {
        // Tabs are compared by identity, not equals. The first model whose menuTab is that exact
        // object wins, and a null tab returns null.
        if (tab != null)
            for(EventStandingModel esm : standingModels)
                if (tab == esm.menuTab)
                    return esm;
        return null;
    }

}
