/*
 * Chooses the event-list layout for stage-racing sports. My-teams sections get fixed layouts,
 * while the main list consults the league's configured layout type before falling back to the
 * sport's layout helper.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventListLayoutType;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;

public class StageRacingEventListLayoutResolver implements EventListLayoutResolver {

    @Override
    public Layout getLayoutFor(EventModel event, EventListConvertViewManagerConfig viewManagerConfig) {
        Layout layout;

        if (viewManagerConfig.isMyTeamsTeamsSection()) {
            // In both my-teams sections, duel events keep the default layout and only non-duel
            // events get the stage or timeline variant.
            layout = event.isDuel() ? Layout.DEFAULT : Layout.STAGE_MY_TEAMS;
        } else if(viewManagerConfig.isMyTeamsTimelineSection()) {
            layout = event.isDuel() ? Layout.DEFAULT : Layout.NO_DUEL_MY_TEAMS_TIMELINE;
        } else {
            // The league's layout type id selects an EventListLayoutType, whose stage layout is
            // keyed by stage type id and national flag. A match returns at once; a null from
            // either lookup drops to the sport helper below.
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
