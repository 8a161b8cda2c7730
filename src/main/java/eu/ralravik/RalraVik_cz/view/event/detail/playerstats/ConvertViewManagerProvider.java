package eu.ralravik.RalraVik_cz.view.event.detail.playerstats;

import eu.ralravik.RalraVik_cz.data.EventPlayerStatisticsModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * The views of the player statistics table: its rows and its header.
 */
public interface ConvertViewManagerProvider {
    /**
     * Rows and header use separate managers because their model types differ.
     */
    ConvertViewManager<EventPlayerStatisticsModel.Row> getForRow();

    ConvertViewManager<EventPlayerStatisticsModel.Header> getForHeader();
}
