/*
 * Picks an event-list layout by live state: live events are delegated to the wrapped resolver, and
 * all others get one fixed layout.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;

public class LiveLayoutResolver implements EventListLayoutResolver {

    private final EventListLayoutResolver liveLayoutResolver;
    private final Layout noLiveLayout;

    public LiveLayoutResolver(EventListLayoutResolver liveLayoutResolver, Layout noLiveLayout) {
        this.liveLayoutResolver = liveLayoutResolver;
        this.noLiveLayout = noLiveLayout;
    }


    @Override
    public Layout getLayoutFor(EventModel event, EventListConvertViewManagerConfig viewManagerConfig) {
        // Compares the event's mergeStageType with the live stage id. Every other stage value maps
        // to noLiveLayout without consulting the delegate or the config.
        return event.mergeStageType == EventStageType.live.getId()
                ? liveLayoutResolver.getLayoutFor(event, viewManagerConfig)
                : noLiveLayout;
    }
}
