/*
 * Returns one shared stats data provider with nothing in it, whatever root node is passed, for
 * both full and summary stats.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.sharedlib.data.table.model.Node;

import java.util.ArrayList;
import java.util.List;

public final class EmptyStatsDataProviderFactory implements StatsDataProviderFactory {

    /**
     * Holds no state, so one instance is shared; getList returns a new empty list on each call, so
     * callers may add to it, and getMenu returns null, meaning no tab menu.
     */
    private static final StatsDataProvider EMPTY_PROVIDER = new StatsDataProvider() {
        @Override
        public List<TabFragment.TabListableInterface> getList(Tab tab) {
            return new ArrayList<TabFragment.TabListableInterface>();
        }

        @Override
        public Menu getMenu() {
            return null;
        }
    };

    @Override
    public StatsDataProvider makeDataProvider(Node rootNode) {
        return EMPTY_PROVIDER;
    }

    @Override
    public StatsDataProvider makeSummaryDataProvider(Node rootNode) {
        return EMPTY_PROVIDER;
    }
}
