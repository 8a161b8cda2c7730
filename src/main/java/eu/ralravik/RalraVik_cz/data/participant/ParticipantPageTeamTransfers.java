/*
 * Participant page that shows a team's transfers. The constructor reads the page config from the
 * model's config factory type and builds a menu-tabs data provider from the node. The tab list
 * comes from that config. The menu and the row data both come from the provider, whichever
 * ParticipantPageTabs is passed in.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfig;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.participant.teamTransfers.TeamTransfersViewDataProviderFactoryImpl;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.sharedlib.data.table.model.Node;

import java.util.List;

public class ParticipantPageTeamTransfers implements ParticipantPage {

    // data
    private final ParticipantModel participantModel;
    private final ParticipantPageConfig participantPageConfig;
    private final MenuTabsViewDataProvider viewDataProvider;

    public ParticipantPageTeamTransfers(Node node, ParticipantModel participantModel) {
        this.participantModel = participantModel;
        // participantModel is dereferenced here, so it must be non-null.
        this.participantPageConfig = participantModel.getParticipantPageConfigFactoryType().make();
        this.viewDataProvider = new TeamTransfersViewDataProviderFactoryImpl(node).makeMenuTabsViewDataProvider();
    }

    @Override
    public ParticipantModel getParticipantModel() {
        return participantModel;
    }

    @Override
    public List<? extends Tab> getSortedDetailTabs() {
        return participantPageConfig.getTabs();
    }

    @Override
    public Menu getMenuForTab(ParticipantPageTabs tab) {
        return viewDataProvider.getMenu();
    }

    @Override
    public List<TabFragment.TabListableInterface> getDataForTab(ParticipantPageTabs tab, eu.ralravik.javalib.tabMenu.Tab inTab, int inDay) {
        return viewDataProvider.getList(inTab);
    }
}
