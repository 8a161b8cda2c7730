/*
 * Hands out the row managers for a scratch player list. The first is a cached manager for rows of
 * players, which inflates the scratch player row layout and fills a PlayersRowViewHolder through
 * PlayersRowHolderFiller. The second is a delimiter row manager taken from the injected
 * DelimiterFactory.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.event.detail.scratch.list.PlayersRowHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.scratch.list.PlayersRowViewHolder;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigator;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.javalib.data.event.lineup.scratch.Player;

public class ScratchConvertViewProvider {

    private final DelimiterFactory delimiterFactory;
    private ConvertViewManager<PlayersRowModel<Player>> convertViewManager;

    public ScratchConvertViewProvider(DelimiterFactory delimiterFactory) {
        this.delimiterFactory = delimiterFactory;
    }

    public ConvertViewManager<PlayersRowModel<Player>> getPlayersRow(PlayerPageNavigator playerPageNavigator) {
        // The navigator is captured only when the manager is first built; on later calls the
        // argument is ignored and the manager keeps using the first navigator.
        if(convertViewManager == null) {
            convertViewManager = new ConvertViewManagerImpl<>(
                    new PlayersRowHolderFiller(playerPageNavigator),
                    new ClassViewHolderFactory<>(PlayersRowViewHolder.class),
                    new InflaterViewFactory(R.layout.fragment_event_detail_scratch_player_row)
            );
        }
        return convertViewManager;
    }

    public ConvertViewManager<Void> getDelimiterRow() {
        // Nothing is cached here: each call asks the factory again, so any reuse of delimiter
        // managers depends on DelimiterFactory.
        return delimiterFactory.makeCvm();
    }
}
