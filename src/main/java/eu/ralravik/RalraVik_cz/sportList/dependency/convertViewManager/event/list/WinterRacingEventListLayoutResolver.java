/*
 * Chooses the event-list layout for winter racing sports. It follows the stage-racing resolver's
 * lookup order but has no duel check.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventListLayoutType;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;

public class WinterRacingEventListLayoutResolver implements EventListLayoutResolver {

    @Override
    public Layout getLayoutFor(EventModel event, EventListConvertViewManagerConfig viewManagerConfig) {
        Layout layout;

        // Every event in the teams section gets the race my-teams layout, and every event in the
        // timeline section gets the no-duel timeline layout, duel or not.
        if (viewManagerConfig.isMyTeamsTeamsSection()) {
            layout = Layout.RACE_MY_TEAMS;
        } else if(viewManagerConfig.isMyTeamsTimelineSection()) {
            layout = Layout.NO_DUEL_MY_TEAMS_TIMELINE;
        } else {
            // Outside the my-teams sections, a stage layout configured for the league's layout
            // type, stage type and national flag wins and returns at once. If the type or the
            // stage layout is missing, the sport's layout helper decides.
            EventListLayoutType eventListLayoutType = Dependency.getForConfig(DependencyConfig.forLeague(event.league)).getEventListLayoutType(event.league.getEventLayoutTypeId());
            if (eventListLayoutType != null) {
                EventListLayoutType.LayoutType layoutType = eventListLayoutType.getStageLayout(event.league.getModel().stageTypeId, event.league.isNational());
                if (layoutType != null) {
                    return layoutType.getEventListLayout();
                }
            }

            layout = Sports.getById(event.sportId).getLayoutHelper().getEventListLayout(event);
        }

        return layout;
    }
}
