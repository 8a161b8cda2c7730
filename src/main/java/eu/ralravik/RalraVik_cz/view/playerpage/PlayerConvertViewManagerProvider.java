/*
 * Supplies the view managers for the player page lists: matches, transfers with their header, and
 * career rows with their header. Each career method takes a column set, so rows and header use the
 * same columns when given the same argument.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerRowModel;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchModel;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferModel;

public interface PlayerConvertViewManagerProvider {

    ConvertViewManager<PlayerMatchModel> getForMatch();

    ConvertViewManager<TransferModel> getForTransfers();

    ConvertViewManager<Void> getForTransfersHeader();

    ConvertViewManager<PlayerCareerRowModel> getForCareerLeague(PlayerCareerColumnsType columnsType);

    ConvertViewManager<PlayerCareerRowModel> getForCareerTeam(PlayerCareerColumnsType columnsType);

    ConvertViewManager<Void> getForCareerHeader(PlayerCareerColumnsType columnsType);

}
