/*
 * Answers menu and tab-data requests in two steps. It first asks a SectionUpdateListener to load
 * the section that owns the requested tab. It then completes the request when the owner calls
 * onLoadFinished with a SectionDataProvider. getMenu and getDataForTab each store one pending
 * listener in a field, so a newer request of the same kind replaces the older one. Stored
 * listeners stay set after they fire and run again on every later onLoadFinished. Menus merge the
 * fixed standings, results and fixtures tabs with the tabs the provider returns.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.data.league.page.Section;
import eu.ralravik.javalib.mvp.menu.model.MenuModelDataProvider;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfig;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfigFactory;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

import java.util.HashMap;

public class LeaguePageMenuDataProvider<T> implements MenuModelDataProvider<Tab, T> {
    /**
     * This map is reused: getTabs clears and refills it on every call, so the menu factory
     * receives the same map object each time.
     */
    private final HashMap<TabSchemeItem.Id, TabConfig> tabs = new HashMap<>();
    private final Tab standingsTab;
    private final Tab resultsTab;
    private final Tab fixturesTab;
    private final SectionUpdateListener<T> onSectionChangeListener;
    private final MenuFactory menuFactory;
    private SectionDataListener<T> sectionDataListener;
    private SectionDataListener<T> sectionMenuListener;

    public LeaguePageMenuDataProvider(Tab standingsTab, Tab resultsTab, Tab fixturesTab, SectionUpdateListener<T> onSectionChangeListener, MenuFactory menuFactory) {
        this.standingsTab = standingsTab;
        this.resultsTab = resultsTab;
        this.fixturesTab = fixturesTab;
        this.onSectionChangeListener = onSectionChangeListener;
        this.menuFactory = menuFactory;
    }

    @Override
    public void getMenu(final Tab tab, final MenuListener menuListener) {
        // Replaces any earlier pending menu request. The listener captures tab and menuListener
        // and runs only when onLoadFinished is called.
        sectionMenuListener = new SectionDataListener<T>() {
            @Override
            public void onLoadFinished(SectionDataProvider<T> sectionDataProvider) {
                // Provider entries are put after the three fixed tabs. For a shared Id such as
                // STANDINGS, the provider's TabConfig therefore replaces the default one. This
                // local map shadows the field of the same name.
                HashMap<TabSchemeItem.Id, TabConfig> tabs = sectionDataProvider.getMenuTabs(tab);
                HashMap<TabSchemeItem.Id, TabConfig> mergedTabs = getTabs();
                mergedTabs.putAll(tabs);
                Menu menu = menuFactory.getMenu(mergedTabs);
                menuListener.onLoadFinished(tab, menu);
            }
        };
        // The request is sent after the listener is stored, so an onLoadFinished that runs
        // synchronously inside requestUpdate still finds the listener.
        requestSection(tab);
    }

    private HashMap<TabSchemeItem.Id, TabConfig> getTabs() {
        // Clearing the map and each fixed tab's sub-tab list before rebuilding keeps sub-tabs from
        // an earlier menu build from piling up.
        tabs.clear();
        clearTab(standingsTab);
        clearTab(resultsTab);
        clearTab(fixturesTab);


        tabs.put(TabSchemeItem.Id.STANDINGS, TabConfigFactory.make(standingsTab.getTitle(), standingsTab));
        tabs.put(TabSchemeItem.Id.RESULTS, TabConfigFactory.make(resultsTab.getTitle(), resultsTab));
        tabs.put(TabSchemeItem.Id.FIXTURES, TabConfigFactory.make(fixturesTab.getTitle(), fixturesTab));

        // set analyticsEventType
        for (TabConfig tab : tabs.values()) {
            // Every tab in the map is tagged with the league tab analytics type before the map is
            // returned.
            tab.getTab().setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_LEAGUE);
        }

        return tabs;
    }

    /**
     * Empties the sub-tab list of the given tab's menu, so tab.getMenu() must not be null. Despite
     * the parameter name, it is used for all three fixed tabs.
     */
    private void clearTab(Tab resultsTab) {
        resultsTab.getMenu().getMenuTabs().clear();
    }

    @Override
    public void getDataForTab(final Tab tab, final DataListener<Tab, T> listener) {
        sectionDataListener = new SectionDataListener<T>() {
            @Override
            public void onLoadFinished(SectionDataProvider<T> sectionDataProvider) {
                listener.onLoadFinished(tab, sectionDataProvider.getDataForTab(tab));
            }
        };
        requestSection(tab);
    }

    /**
     * Maps the top-level ancestor's scheme id to a Section. Any other id, a null tab or a null id
     * leaves section null, and requestUpdate is still called with null.
     */
    private void requestSection(Tab tab) {
        Tab tabParent = getTabParent(tab);
        Section section = null;
        // The null check on the scheme id is required because a switch on a null enum throws
        // NullPointerException.
        if (tabParent != null && tabParent.getTabSchemeId() != null) {
            switch (tabParent.getTabSchemeId()) {
                case STANDINGS:
                    section = Section.STANDINGS;
                    break;
                case RESULTS:
                    section = Section.RESULTS;
                    break;
                case FIXTURES:
                    section = Section.FIXTURES;
                    break;
            }
        }
        onSectionChangeListener.requestUpdate(section);
    }

    /**
     * Follows tab to parent menu to parent tab recursively, and stops at a tab that has no parent
     * menu or whose menu has no parent tab. A null input returns null. Example: a sub-tab inside
     * the RESULTS tab's menu yields the RESULTS tab, which gives Section.RESULTS.
     */
    private Tab getTabParent(Tab tab) {
        if (tab != null) {
            Menu parentMenu = tab.getParentMenu();
            if (parentMenu != null) {
                Tab parentTab = parentMenu.getParentTab();
                if (parentTab != null) {
                    return getTabParent(parentTab);
                }
            }
        }
        return tab;
    }

    /**
     * The owner calls this once the requested section has loaded. The menu listener runs before
     * the data listener, and either one is skipped while it is still null.
     */
    public void onLoadFinished(SectionDataProvider<T> sectionDataProvider) {
        if (sectionMenuListener != null) {
            sectionMenuListener.onLoadFinished(sectionDataProvider);
        }
        if (sectionDataListener != null) {
            sectionDataListener.onLoadFinished(sectionDataProvider);
        }
    }

    public interface SectionDataListener<T> {
        void onLoadFinished(SectionDataProvider<T> sectionDataProvider);
    }

    public interface SectionUpdateListener<T> {

        void requestUpdate(Section section);

    }

    public interface MenuFactory {
        Menu getMenu(HashMap<TabSchemeItem.Id, TabConfig> tabs);
    }

    /**
     * For a given tab, supplies the extra menu tabs to merge and the data of type T for that tab.
     */
    public interface SectionDataProvider<T> {
        HashMap<TabSchemeItem.Id, TabConfig> getMenuTabs(Tab tab);

        T getDataForTab(Tab tab);
    }
}
