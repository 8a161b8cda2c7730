/*
 * Participant page backed by a squad instead of an event list: its tab data is the squad's header,
 * player and delimiter rows. getDataForTab ignores the tab, menu item and sport, rebuilding a
 * provider from the squad and wrapping it with the injected DataListFactory on each call. Tabs
 * come from the config made from the participant model's config factory type.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfig;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.sharedlib.participant.page.squad.Squad;

import java.util.ArrayList;
import java.util.List;

public class ParticipantPageSquad implements ParticipantPage {

    private final ParticipantModel participantModel;
    private final Squad squad;
    private final DataListFactory dataListFactory;
    private final DataProviderBuilder dataProviderBuilder;
    private final ParticipantPageConfig participantPageConfig;

    public ParticipantPageSquad(
            ParticipantModel participantModel,
            Squad squad,
            DataListFactory dataListFactory,
            DataProviderBuilder dataProviderBuilder
    ) {
        this.participantModel = participantModel;
        this.squad = squad;
        this.dataListFactory = dataListFactory;
        this.dataProviderBuilder = dataProviderBuilder;
        this.participantPageConfig = participantModel.getParticipantPageConfigFactoryType().make();
    }

    @Override
    public ParticipantModel getParticipantModel() {
        return participantModel;
    }

    @Override
    public List<? extends eu.ralravik.RalraVik_cz.view.fragment.detail.Tab> getSortedDetailTabs() {
        return participantPageConfig.getTabs();
    }

    @Override
    public Menu getMenuForTab(ParticipantPageTabs tab) {
        // Squad pages have no tab menu; callers receive null.
        return null;
    }

    @Override
    public ArrayList<TabFragment.TabListableInterface> getDataForTab(ParticipantPageTabs tabPosition, eu.ralravik.javalib.tabMenu.Tab selectedMenuIterm, int currentSportId) {
        // A new provider is built from the squad on every call, regardless of which tab or sport
        // was requested.
        return dataListFactory.build(
                dataProviderBuilder.build(squad),
                participantModel
        );
    }
}
