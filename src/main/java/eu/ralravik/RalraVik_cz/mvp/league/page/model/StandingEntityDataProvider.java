/*
 * Adapts a standings entity to the league page section interface by forwarding both the tab menu
 * query and the per-tab data query to it. The entity must be set through setStandingEntity before
 * either query, as both dereference it without a check.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.model;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageMenuDataProvider;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfig;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;

import java.util.HashMap;
import java.util.List;

public class StandingEntityDataProvider implements LeaguePageMenuDataProvider.SectionDataProvider<List<? extends ViewFiller.ViewFill>> {

    private StandingEntity standingEntity;

    public void setStandingEntity(StandingEntity standingEntity) {
        this.standingEntity = standingEntity;
    }

    @Override
    public HashMap<TabSchemeItem.Id, TabConfig> getMenuTabs(Tab tab) {
        // Unlike the event list provider, the standings entity decides its own sub-tabs for each
        // tab.
        return standingEntity.getMenuTabs(tab);
    }

    @Override
    public List<? extends ViewFiller.ViewFill> getDataForTab(Tab tab) {
        return standingEntity.getDataForTab(tab);
    }
}
