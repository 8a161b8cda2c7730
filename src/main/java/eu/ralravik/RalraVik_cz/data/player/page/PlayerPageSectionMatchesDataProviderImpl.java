/*
 * Prebuilds the player's match list once in the constructor: one match row per PlayerMatchModel,
 * each followed by a delimiter, all using the row layout from getForMatch. The section has no tab
 * menu, and every getDataForTab call returns a fresh copy of that list whatever tab is passed.
 */
package eu.ralravik.RalraVik_cz.data.player.page;

import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.playerpage.PlayerConvertViewManagerProviderImpl;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchModel;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchesModel;

import java.util.ArrayList;
import java.util.List;

public final class PlayerPageSectionMatchesDataProviderImpl implements PlayerPageSectionDataProvider {

    private final ArrayList<TabFragment.TabListableInterface> list = new ArrayList<>();

    public PlayerPageSectionMatchesDataProviderImpl(PlayerMatchesModel matchList) {
        final PlayerConvertViewManagerProviderImpl factory = new PlayerConvertViewManagerProviderImpl();
        // No header row is added, so an empty match list leaves the section empty.
        final List<PlayerMatchModel> models = matchList.getPlayerMatches();
        for (PlayerMatchModel model : models) {
            list.add(new TabFragmentListableWrapper(model, factory.getForMatch(), TabFragment.TabListableInterface.ViewType.PLAYER_ROW_MATCH));
            list.add(DelimiterFactoryImpl.INSTANCE.makeForDetail());
        }
    }

    @Override
    public Menu getMenuForTab(Tab tab) {
        return null;
    }

    @Override
    public List<TabFragment.TabListableInterface> getDataForTab(Tab tab) {
        // Copying keeps the prebuilt list unchanged if a caller edits the returned one.
        return new ArrayList<>(list);
    }
}
