/*
 * Builds lineup providers that turn a lineup entity into list rows for tab fragments. Both make
 * overloads wrap the lineup in an EventLineupProviderImpl whose item provider is set up from the
 * sport found by id; the second overload also passes a caller-supplied player-row view manager.
 * makeEmpty returns one shared provider with no formations and no groups.
 */
package eu.ralravik.RalraVik_cz.data.event.lineup;

import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.ListViewItemProviderImplBuilder;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.list.EventLineupProvider;
import eu.ralravik.javalib.data.event.lineup.list.EventLineupProviderImpl;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Creates {@link EventLineupProvider} instances which create views of lineup
 */
public class EventLineupProviderFactory {
    /**
     * Created once when the class loads, so every makeEmpty caller gets this same instance and
     * shares its menu.
     */
    private static final EventLineupProvider<TabFragment.TabListableInterface> EVENT_LINEUP_PROVIDER = new EventLineupProvider<TabFragment.TabListableInterface>() {
        // Made once per instance, so menu() returns the same Menu object on each call.
        final Menu menu = MenuFactory.make();

        @Override
        public Menu menu() {
            return menu;
        }

        @Override
        public List<TabFragment.TabListableInterface> getFormations(Tab tab) {
            // The tab is ignored; an empty list is returned for any tab.
            return Collections.emptyList();
        }

        @Override
        public Map<GroupType, List<TabFragment.TabListableInterface>> getGroups() {
            return Collections.emptyMap();
        }
    };

    /**
     * Creates lineup provider
     * @param sportId sport Id
     * @param lineup lineup entity to read
     * @return provider
     */
    public static EventLineupProvider<TabFragment.TabListableInterface> make(int sportId, Lineup lineup) {
        // The sport is looked up by id and the row builder is configured from it before the lineup
        // is wrapped.
        return new EventLineupProviderImpl<>(
                new ListViewItemProviderImplBuilder().setupFromSportId(Sports.getById(sportId)).build(), lineup
        );
    }

    /**
     * Creates lineup provider
     * @param sportId sport Id
     * @param lineup lineup entity to read
     * @param playerRowCvm custom {@link ConvertViewManager} for display players
     * @return provider
     */
    public static EventLineupProvider<TabFragment.TabListableInterface> make(int sportId, Lineup lineup, ConvertViewManager<PlayersRowModel<Player>> playerRowCvm) {
        // Same as the two-argument make, except that the given player-row manager is also passed
        // to the builder before build.
        return new EventLineupProviderImpl<>(
                new ListViewItemProviderImplBuilder()
                        .setupFromSportId(Sports.getById(sportId))
                        .setPlayerRow(playerRowCvm)
                        .build(),
                lineup
        );
    }

    /**
     * Creates empty lineup provider
     * @return provider
     */
    public static EventLineupProvider<TabFragment.TabListableInterface> makeEmpty() {
        return EVENT_LINEUP_PROVIDER;
    }

}
