/*
 * Picks the event-list layout for a sport. If the sport id maps to a known layout type, a new
 * layout object is built with that type as its stage default; otherwise the caller's default is
 * returned unchanged.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.event.list;

import eu.ralravik.RalraVik_cz.sportList.dependency.EventListLayoutType;

public class EventListLayoutTypeResolver {


    public EventListLayoutType getFor(String sportId, EventListLayoutType defaultLayout) {

        final EventListLayoutType layoutType;
        final EventListLayoutType.LayoutType layoutForSport = EventListLayoutType.LayoutType.getById(sportId);

        if (layoutForSport != null) {
            layoutType = new EventListLayoutType().setStageLayoutDefault(layoutForSport);
        } else {
            layoutType = defaultLayout;
        }

        return layoutType;
    }

}
