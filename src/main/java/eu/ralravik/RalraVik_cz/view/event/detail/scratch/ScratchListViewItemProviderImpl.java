/*
 * Builds the list items for the scratch section of an event detail: rows that pair two players,
 * section headers and delimiters. The constructor resolves the sport's dependency set once and
 * keeps only its convert view manager resolver, so every item made afterwards uses that sport's
 * view managers. Each method wraps a model, or none, in a TabFragmentListableWrapper with a view
 * manager and a view type, which the tab list uses to choose and fill the row view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.scratch;

import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolver;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.PlayersRowModelImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModelImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.data.event.lineup.scratch.Player;
import eu.ralravik.javalib.view.event.detail.lineup.scratch.ScratchListViewItemProvider;

public class ScratchListViewItemProviderImpl implements ScratchListViewItemProvider<TabFragment.TabListableInterface> {

    /**
     * Comes from the sport-specific dependency set and serves all three item kinds.
     */
    private final ConvertViewManagerResolver convertViewManagerResolver;

    public ScratchListViewItemProviderImpl(int sportId) {
        // The sport id is turned into a Sports value and then a dependency config; what an unknown
        // id leads to is decided by Sports.getById.
        DependencyResolver deps = Dependency.getForConfig(DependencyConfig.forSport(Sports.getById(sportId)));
        convertViewManagerResolver = deps.convertViewManagerResolver();
    }

    @Override
    public TabFragmentListableWrapper<PlayersRowModel<Player>> playersRow(Player home, Player away) {
        // Either side may be null; a null side is simply never set on the model, and
        // PlayersRowHolderFiller then shows that side blank.
        PlayersRowModelImpl<Player> rm = new PlayersRowModelImpl<Player>();
        if (home != null) {
            rm.setHome(home);
        }
        if (away != null) {
            rm.setAway(away);
        }

        // Paired with the scratch row view manager and tagged SCRATCH_ROW.
        return new TabFragmentListableWrapper<PlayersRowModel<Player>>(
                rm,
                convertViewManagerResolver.forEventScratchPlayersRow(),
                TabFragment.TabListableInterface.ViewType.SCRATCH_ROW
        );
    }

    @Override
    public TabFragment.TabListableInterface headerRow(String name) {
        SectionHeaderModelImpl rm = new SectionHeaderModelImpl(name);

        // Headers reuse the lineup section header view manager but are tagged SCRATCH_HEADER, not
        // a lineup type.
        return new TabFragmentListableWrapper<>(
                rm,
                convertViewManagerResolver.forEventLineupSectionHeader(),
                TabFragment.TabListableInterface.ViewType.SCRATCH_HEADER
        );
    }

    @Override
    public TabFragment.TabListableInterface rowDelimiter() {
        // A delimiter carries no model at all, only a view manager and the ROW_DELIMITER type.
        return new TabFragmentListableWrapper<>(
                null,
                convertViewManagerResolver.forEventScratchRowDelimiter(),
                TabFragment.TabListableInterface.ViewType.ROW_DELIMITER
        );
    }
}
