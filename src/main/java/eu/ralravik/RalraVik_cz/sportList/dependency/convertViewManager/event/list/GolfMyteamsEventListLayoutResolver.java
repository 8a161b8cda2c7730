/*
 * Wraps another layout resolver so that golf events get a dedicated layout in my-teams lists.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;

public final class GolfMyteamsEventListLayoutResolver implements EventListLayoutResolver {

    private final EventListLayoutResolver eventListLayoutResolver;

    public GolfMyteamsEventListLayoutResolver(EventListLayoutResolver eventListLayoutResolver) {
        this.eventListLayoutResolver = eventListLayoutResolver;
    }

    @Override
    public Layout getLayoutFor(EventModel eventModel, EventListConvertViewManagerConfig viewManagerConfig) {

        // Non-duel events in either my-teams section go to the golf timeline layout, even in the
        // teams section. Duel events and every other list section fall through to the wrapped
        // resolver unchanged.
        if ((viewManagerConfig.isMyTeamsTeamsSection() || viewManagerConfig.isMyTeamsTimelineSection()) && !eventModel.isDuel()) {
            return Layout.NO_DUEL_GOLF_MY_TEAMS_TIMELINE;
        }

        return eventListLayoutResolver.getLayoutFor(eventModel, viewManagerConfig);

    }
}
