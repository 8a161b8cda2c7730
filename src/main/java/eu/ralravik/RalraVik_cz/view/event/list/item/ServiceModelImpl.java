/*
 * Reusable serve model bound to one event at a time. setEventModel must be called before any
 * getter, because it also picks the sport's side resolver that decides who serves.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceResolver;

public class ServiceModelImpl implements ServiceModel {
    private EventModel eventModel;
    private ServiceSideResolver serviceSideResolver;

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
        this.serviceSideResolver = eventModel.getSportDependencyResolver().getServiceSideResolver();
    }

    @Override
    public boolean hasServiceHome() {
        return serviceSideResolver.hasServiceHome(eventModel) && isStageWithService();
    }

    /**
     * Serve shows only when the merged stage type is live or the stage is scheduled; other stages
     * hide it even if a side is serving.
     */
    private boolean isStageWithService() {
        return eventModel.mergeStageType == EventStageType.live.getId() ||
                eventModel.stage == EventStage.scheduled.getId();
    }

    @Override
    public boolean hasServiceAway() {
        return serviceSideResolver.hasServiceAway(eventModel) && isStageWithService();
    }

    @Override
    public ResourceResolver getResourceResolver() {
        // Icons come from the league's dependency resolver, while the side resolver comes from the
        // event's sport resolver.
        return eventModel.league.getDependencyResolver().getResourceResolver();
    }

    /**
     * Clears both references; the getters need a new setEventModel before use.
     */
    public void recycle() {
        eventModel = null;
        serviceSideResolver = null;
    }
}
