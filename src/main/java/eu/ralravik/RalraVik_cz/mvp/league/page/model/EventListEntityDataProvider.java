/*
 * Serves league page sections from an event list: it offers no sub-tabs and returns the whole
 * event list for any tab asked. setEventListEntity must be called before getDataForTab, since that
 * method reads the stored list without a check.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.model;

import eu.ralravik.RalraVik_cz.data.League.page.EventList;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageMenuDataProvider;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfig;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;

import java.util.HashMap;
import java.util.List;

public class EventListEntityDataProvider implements LeaguePageMenuDataProvider.SectionDataProvider<List<? extends ViewFiller.ViewFill>> {

    private EventList resultsEntity;

    public void setEventListEntity(EventList resultsEntity) {
        this.resultsEntity = resultsEntity;
    }

    @Override
    public HashMap<TabSchemeItem.Id, TabConfig> getMenuTabs(Tab tab) {
        // A new empty map on each call, so this section never shows a sub-tab menu.
        return new HashMap<>();
    }

    @Override
    public List<? extends ViewFiller.ViewFill> getDataForTab(Tab tab) {
        return resultsEntity.getData();
    }

}
