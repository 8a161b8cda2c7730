/*
 * Picks a sport's detail layout: if the sport id maps to a layout type, it returns a new layout
 * with that stage default, otherwise the caller's default object unchanged.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.event.detail;

import eu.ralravik.RalraVik_cz.sportList.dependency.EventDetailLayoutType;

public class EventDetailLayoutTypeResolver {

    public EventDetailLayoutType getFor(String sport, EventDetailLayoutType defaultDetailLayoutType) {

        EventDetailLayoutType.LayoutType type = EventDetailLayoutType.LayoutType.getById(sport);
        if (type != null) {
            return new EventDetailLayoutType().setStageLayoutDefault(type);
        } else {
            return defaultDetailLayoutType;
        }
    }
}
