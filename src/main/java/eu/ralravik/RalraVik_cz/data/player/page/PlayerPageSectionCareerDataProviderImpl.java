/*
 * Builds the career section of a player page from a career model: getMenuForTab turns each
 * recognised career tab into a menu tab tagged with a TabMenuModel, and getDataForTab reads that
 * tag back to produce a header row followed by career rows and delimiters. The row layout depends
 * on the tab kind, via the showLeague flag of the matching MenuTabsCareer entry, and on the
 * columns type the page config gives for the tab type. Sub rows appear only under an expanded
 * parent row.
 */
package eu.ralravik.RalraVik_cz.data.player.page;

import eu.ralravik.RalraVik_cz.sportList.dependency.playerPage.PlayerPageConfig;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.playerpage.PlayerCareerColumnsType;
import eu.ralravik.RalraVik_cz.view.playerpage.PlayerConvertViewManagerProvider;
import eu.ralravik.RalraVik_cz.view.playerpage.PlayerConvertViewManagerProviderImpl;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.tabMenu.menuManager.ManagerFactory;
import eu.ralravik.javalib.tabMenu.menuManager.MenuScheme;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfig;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfigFactory;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerModel;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerRowModel;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerTabModel;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerTabTypes;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerPageSectionCareerDataProviderImpl implements PlayerPageSectionDataProvider {

    private final PlayerCareerModel playerCareerModel;
    private final PlayerPageConfig playerPageConfig;

    public PlayerPageSectionCareerDataProviderImpl(PlayerCareerModel playerCareerModel, PlayerPageConfig playerPageConfig) {
        this.playerCareerModel = playerCareerModel;
        this.playerPageConfig = playerPageConfig;
    }

    @Override
    public Menu getMenuForTab(Tab tab) {
        List<PlayerCareerTabModel> tabs = playerCareerModel.getTabs();
        // Stays null when the model has no tabs or none of its tab ids match a MenuTabsCareer
        // entry, so callers must cope with a missing menu.
        Menu menu = null;
        if (tabs != null && !tabs.isEmpty()) {
            // Keyed by scheme id, so two model tabs that map to the same career entry leave only
            // the later one in the map.
            HashMap<TabSchemeItem.Id, TabConfig> tabs2 = new HashMap<>();
            for (PlayerCareerTabModel tabModel : tabs) {
                // An unrecognised id is expected to give null here, and such a tab is skipped.
                final MenuTabsCareer career = MenuTabsCareer.getMenuTabById(tabModel.getTabId());
                if (career != null) {
                    // This is the only place a TabMenuModel is made, and getDataForTab reads it
                    // back through Tab.getTag, so it reaches the tab through TabFactory.make.
                    TabMenuModel model = new TabMenuModel(tabModel, career);
                    tabs2.put(
                            career.tabSchemeId,
                            TabConfigFactory.make(tabModel.getTabLabel(), TabFactory.make(tabModel.getTabLabel(), model))
                    );
                }
            }
            if (!tabs2.isEmpty()) {
                for (TabConfig config : tabs2.values()) {
                    // Every tab of this menu reports the same player-tab analytics event type.
                    config.getTab().setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_PLAYER);
                }
                menu = ManagerFactory.make(MenuScheme.playerPageCareerMenuFactory(), tabs2).getMenu();
            }

        }
        return menu;
    }

    @Override
    public List<TabFragment.TabListableInterface> getDataForTab(Tab tab) {
        ArrayList<TabFragment.TabListableInterface> list = new ArrayList<>();
        // A null tab or null tag yields an empty list; the cast requires any non-null tag to be a
        // TabMenuModel.
        TabMenuModel tabMenuModel = tab != null ? (TabMenuModel) tab.getTag() : null;
        if (tabMenuModel != null && tabMenuModel.playerTabModel != null) {
            final PlayerConvertViewManagerProvider viewManagerProvider = new PlayerConvertViewManagerProviderImpl();
            final PlayerCareerTabTypes tabType = tabMenuModel.playerTabModel.getTabType();
            // The config picks the columns type per tab type, and the same value feeds both the
            // header and the row view managers.
            PlayerCareerColumnsType playerCareerColumnsType =
                    playerPageConfig.getPlayerCareerColumnsTypeProvider().getPlayerCareerColumnsType(tabType);
            // Example: tab id "1" maps to CAREER_LEAGUE with showLeague false, so rows use the
            // team layout; ids "2" to "4" have showLeague true and use the league layout.
            ConvertViewManager convertViewManager = tabMenuModel.menuTab.showLeague
                    ? viewManagerProvider.getForCareerLeague(playerCareerColumnsType)
                    : viewManagerProvider.getForCareerTeam(playerCareerColumnsType);

            // The header carries no row model and, unlike the rows, gets no delimiter after it.
            list.add(new TabFragmentListableWrapper(null, viewManagerProvider.getForCareerHeader(playerCareerColumnsType), TabFragment.TabListableInterface.ViewType.PLAYER_HEADER_CAREER));

            // Holds the latest top-level row, against which each sub row is judged. Example: rows
            // A, a1, B, b1 with only A expanded give A, a1, B; a sub row before any top-level row
            // is always skipped.
            PlayerCareerRowModel rootRow = null;
            for (PlayerCareerRowModel rowModel : tabMenuModel.playerTabModel.getRowsModel()) {

                if (!rowModel.isSubRow()) {
                    rootRow = rowModel;
                }

                // Sub rows are shown only while their parent row is expanded
                if (rowModel.isSubRow() && (rootRow == null || !rootRow.hasSubRowsOpened())) {
                    continue;
                }

                list.add(new TabFragmentListableWrapper(rowModel, convertViewManager, TabFragment.TabListableInterface.ViewType.PLAYER_ROW_CAREER));
                // Every shown row is followed by a delimiter, the last one included.
                list.add(DelimiterFactoryImpl.INSTANCE.makeForDetail());
            }
        }
        return list;
    }

    /**
     * Pairs a model tab with its MenuTabsCareer entry and travels as the menu tab's tag between
     * the two provider methods.
     */
    private static class TabMenuModel {
        private final PlayerCareerTabModel playerTabModel;
        private final MenuTabsCareer menuTab;

        private TabMenuModel(PlayerCareerTabModel playerTabModel, MenuTabsCareer menuTab) {
            this.playerTabModel = playerTabModel;
            this.menuTab = menuTab;
        }
    }

    /**
     * Maps the model's string tab ids to menu scheme slots and a layout flag; showLeague true
     * selects the league row layout.
     */
    private enum MenuTabsCareer implements IdentAble<String> {
        CAREER_LEAGUE("1", TabSchemeItem.Id.PLAYER_CAREER_LEAGUE, false),
        CAREER_CUPS_DOMESTIC("2", TabSchemeItem.Id.PLAYER_CAREER_CUPS_DOMESTIC, true),
        CAREER_CUPS_INTERNATIONAL("3", TabSchemeItem.Id.PLAYER_CAREER_CUPS_INTERNATIONAL, true),
        CAREER_NATIONAL_TEAM("4", TabSchemeItem.Id.PLAYER_CAREER_NATIONAL_TEAM, true);

        private final String id;
        private final TabSchemeItem.Id tabSchemeId;
        private final boolean showLeague;
        /**
         * Built once from every constant so getMenuTabById can resolve an id through its ident.
         */
        private static ParsedKeyByIdent<String, MenuTabsCareer> keysByIdent = new ParsedKeyByIdent<>(values(), null);

        MenuTabsCareer(String id, TabSchemeItem.Id tabSchemeId, boolean showLeague) {
            this.id = id;
            this.tabSchemeId = tabSchemeId;
            this.showLeague = showLeague;
        }

        @Override
        public String getIdent() {
            return id;
        }

        private static MenuTabsCareer getMenuTabById(String id) {
            return keysByIdent.getKey(id);
        }
    }
}
