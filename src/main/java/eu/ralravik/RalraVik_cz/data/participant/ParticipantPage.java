/*
 * Contract for a participant page: its model, its ordered detail tabs, a menu per tab, and the
 * list rows for a tab given its selected menu item and current sport.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.List;

public interface ParticipantPage {

    ParticipantModel getParticipantModel();

    List<? extends eu.ralravik.RalraVik_cz.view.fragment.detail.Tab> getSortedDetailTabs();

    Menu getMenuForTab(ParticipantPageTabs tab);

    List<TabFragment.TabListableInterface> getDataForTab(ParticipantPageTabs tabPosition, Tab selectedMenuIterm, int currentSportId);
}
