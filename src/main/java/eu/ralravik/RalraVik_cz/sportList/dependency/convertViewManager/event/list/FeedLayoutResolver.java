package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventListLayoutType;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;

/**
 * The layout that the feed sets for the event's league and stage (the league's event layout type),
 * else the given layout.
 */
public class FeedLayoutResolver implements EventListLayoutResolver {

    private final Layout layout;

    public FeedLayoutResolver(Layout layout) {
        this.layout = layout;
    }

    @Override
    public Layout getLayoutFor(EventModel event, EventListConvertViewManagerConfig viewManagerConfig) {
        // The dependency comes from the league's config. The layout type comes from the league's
        // event layout type id.
        EventListLayoutType eventListLayoutType = Dependency.getForConfig(DependencyConfig.forLeague(event.league)).getEventListLayoutType(event.league.getEventLayoutTypeId());
        if (eventListLayoutType != null) {
            // The stage layout depends on both the stage type and whether the league is national.
            EventListLayoutType.LayoutType layoutType = eventListLayoutType.getStageLayout(event.league.getModel().stageTypeId, event.league.isNational());
            if (layoutType != null) {
                return layoutType.getEventListLayout();
            }
        }
        // This is reached when the league has no layout type, or the type has no layout for this
        // stage.
        return layout;
    }
}
