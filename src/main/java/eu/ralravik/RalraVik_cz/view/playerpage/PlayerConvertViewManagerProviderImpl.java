/*
 * Lazily builds and caches one ConvertViewManager for each kind of row on a player page: matches,
 * transfers, the transfers header, the career header, and career rows in team and league variants.
 * Each getter creates its manager on its first call and returns that same instance afterwards, so
 * the six fields are the only state. Most managers are built from three parts: an
 * InflaterViewFactory for a layout, a filler that writes model data into a holder, and a
 * ClassViewHolderFactory for the holder class. The transfers header comes instead from
 * ConvertViewManagerFactory as a layout-only manager.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.RalraVik_cz.view.playerpage.transfers.PlayerTransferViewFiller;
import eu.ralravik.RalraVik_cz.view.playerpage.transfers.PlayerTransferViewHolder;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.convertView.ConvertViewManagerFactory;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerRowModel;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchModel;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferModel;

public class PlayerConvertViewManagerProviderImpl implements PlayerConvertViewManagerProvider {

    /**
     * Each manager field stays null until its getter first runs, and from then on holds one
     * instance for as long as this provider lives.
     */
    private ConvertViewManager<PlayerMatchModel> playerMatchManager;

    private ConvertViewManager<PlayerCareerRowModel> playerCareerLeagueManager;

    private ConvertViewManager<PlayerCareerRowModel> playerCareerTeamManager;

    /**
     * Header managers use the Void type because their rows carry no per-item model.
     */
    private ConvertViewManager<Void> playerCareerHeaderManager;

    private ConvertViewManager<Void> transfersHeaderManager;

    private ConvertViewManager<TransferModel> transfersManager;

    @Override
    public ConvertViewManager<PlayerMatchModel> getForMatch() {
        if (playerMatchManager == null) {
            // These parts are built only on the first call, and the match filler gets a
            // TypefaceProvider because it switches fonts in the stats column.
            InflaterViewFactory inflaterFactory =
                    new InflaterViewFactory(R.layout.fragment_player_match_layout);
            TypefaceProvider typefaceProvider =
                    new TypefaceProvider(App.getContext());
            PlayerMatchFiller filler =
                    new PlayerMatchFiller(typefaceProvider);
            ClassViewHolderFactory viewHolderFactory =
                    new ClassViewHolderFactory<>(PlayerMatchHolder.class);
            playerMatchManager = new ConvertViewManagerImpl<>(filler, viewHolderFactory,
                    inflaterFactory);
        }
        return playerMatchManager;
    }


    @Override
    public ConvertViewManager<TransferModel> getForTransfers() {
        if (transfersManager == null) {
            InflaterViewFactory inflaterFactory =
                    new InflaterViewFactory(R.layout.fragment_player_transfer_layout);
            PlayerTransferViewFiller filler =
                    new PlayerTransferViewFiller();
            ClassViewHolderFactory viewHolderFactory = new ClassViewHolderFactory<>(PlayerTransferViewHolder.class);
            transfersManager = new ConvertViewManagerImpl<>(filler, viewHolderFactory,
                    inflaterFactory);
        }
        return transfersManager;
    }

    /**
     * Unlike the other getters, this one has no filler or holder class of its own; the factory
     * method builds the manager from the header layout alone.
     */
    @Override
    public ConvertViewManager<Void> getForTransfersHeader() {
        if (transfersHeaderManager == null) {
            transfersHeaderManager = ConvertViewManagerFactory.makeLayoutInflateConvertViewManager(
                    R.layout.fragment_player_transfer_header_layout);
        }
        return transfersHeaderManager;
    }

    /**
     * columnsType is read only when the manager is first built. Later calls with a different
     * columnsType still get the header filler made for the first one.
     */
    @Override
    public ConvertViewManager<Void> getForCareerHeader(PlayerCareerColumnsType columnsType) {
        if (playerCareerHeaderManager == null) {
            InflaterViewFactory inflaterFactory =
                    new InflaterViewFactory(R.layout.fragment_player_career_header_layout);
            PlayerCareerHeaderFiller filler =
                    new PlayerCareerHeaderFiller(columnsType);
            ClassViewHolderFactory viewHolderFactory = new ClassViewHolderFactory<>(PlayerCareerHeaderHolder.class);
            playerCareerHeaderManager = new ConvertViewManagerImpl<>(filler, viewHolderFactory, inflaterFactory);
        }
        return playerCareerHeaderManager;
    }

    /**
     * Team and league rows share a layout and holder class but are cached in separate fields,
     * because their fillers differ in the isLeague flag. As with the header, only the columnsType
     * from the first call takes effect.
     */
    @Override
    public ConvertViewManager<PlayerCareerRowModel> getForCareerTeam(PlayerCareerColumnsType columnsType) {
        if (playerCareerTeamManager == null) {
            playerCareerTeamManager = getForCareer(false, columnsType);
        }
        return playerCareerTeamManager;
    }

    @Override
    public ConvertViewManager<PlayerCareerRowModel> getForCareerLeague(PlayerCareerColumnsType columnsType) {
        if (playerCareerLeagueManager == null) {
            playerCareerLeagueManager = getForCareer(true, columnsType);
        }
        return playerCareerLeagueManager;
    }

    /**
     * Returns a new manager on every call and caches nothing itself; the two career getters do the
     * caching, passing true for the league variant and false for the team variant.
     */
    private ConvertViewManager<PlayerCareerRowModel> getForCareer(boolean isLeague, PlayerCareerColumnsType columnsType) {
        InflaterViewFactory inflaterFactory =
                new InflaterViewFactory(R.layout.fragment_player_career_layout);
        PlayerCareerFiller filler =
                new PlayerCareerFiller(isLeague, columnsType);
        ClassViewHolderFactory viewHolderFactory = new ClassViewHolderFactory<>(PlayerCareerHolder.class);
        return new ConvertViewManagerImpl<>(filler, viewHolderFactory, inflaterFactory);
    }
}
