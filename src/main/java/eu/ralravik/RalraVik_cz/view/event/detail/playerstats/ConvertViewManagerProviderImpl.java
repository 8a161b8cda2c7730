/*
 * Creates on first request and then caches one convert view manager for player stats rows and one
 * for the header, so later calls return the same instances. The row manager fills the full row
 * holder: an outer filler handles the icon and status, and an inner filler handles the value
 * columns. The header manager uses only the column filler with the header layout and the plain
 * column holder.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.playerstats;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventPlayerStatisticsModel;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;

public class ConvertViewManagerProviderImpl implements ConvertViewManagerProvider {
    private ConvertViewManager<EventPlayerStatisticsModel.Header> headerCM;
    private ConvertViewManager<EventPlayerStatisticsModel.Row> rowCM;

    @Override
    public ConvertViewManager<EventPlayerStatisticsModel.Row> getForRow() {
        // Created on first call only; each later call returns this same manager.
        if (rowCM == null) {
            rowCM = new ConvertViewManagerImpl(
                    new PlayerStatsViewHolderFiller(
                            new PlayerStatsAbstractRowViewHolderFiller()
                    ),
                    new ClassViewHolderFactory<>(PlayerStatsViewHolder.class),
                    new InflaterViewFactory(R.layout.fragment_event_detail_tab_player_statistics_row_layout)
            );
        }

        return rowCM;
    }

    @Override
    public ConvertViewManager<EventPlayerStatisticsModel.Header> getForHeader() {
        if (headerCM == null) {
            // The header needs only the column filler, because its holder has no icon or status
            // views.
            headerCM = new ConvertViewManagerImpl(
                    new PlayerStatsAbstractRowViewHolderFiller(),
                    new ClassViewHolderFactory<>(PlayerStatsAbstractRowViewHolder.class),
                    new InflaterViewFactory(R.layout.fragment_event_detail_tab_player_statistics_header_layout)
            );
        }
        return headerCM;
    }
}
