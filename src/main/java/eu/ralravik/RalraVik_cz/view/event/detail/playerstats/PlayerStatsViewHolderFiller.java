/*
 * Fills a full player stats row: the value columns go through the injected column filler, then the
 * icon and status are set or hidden.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.playerstats;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.data.EventPlayerStatisticsModel;
import eu.ralravik.RalraVik_cz.utils.sharedResources.NamedIconResolverImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class PlayerStatsViewHolderFiller implements ViewHolderFiller<PlayerStatsViewHolder, EventPlayerStatisticsModel.Row> {

    private final ViewHolderFiller<PlayerStatsAbstractRowViewHolder, EventPlayerStatisticsModel.AbstractRow> abstractRowFiller;

    public PlayerStatsViewHolderFiller(ViewHolderFiller<PlayerStatsAbstractRowViewHolder, EventPlayerStatisticsModel.AbstractRow> abstractRowFiller) {
        this.abstractRowFiller = abstractRowFiller;
    }

    @Override
    public void fillHolder(Context c, PlayerStatsViewHolder viewHolder, EventPlayerStatisticsModel.Row row) {
        // Delegates the columns first; the Row is passed where an AbstractRow is expected.
        abstractRowFiller.fillHolder(c, viewHolder.abstractRowHolder, row);

        // Visibility is set in both branches because holders are reused, so a row without an icon
        // must hide one shown for an earlier row.
        if (row.icon == null) {
            viewHolder.icon.setVisibility(View.GONE);
        } else {
            // The icon name is resolved to a drawable resource id before it is set.
            viewHolder.icon.setImageResource(NamedIconResolverImpl.INSTANCE.resolve(row.icon));
            viewHolder.icon.setVisibility(View.VISIBLE);
        }

        // A null or empty status hides the view; otherwise the text is set and the view is shown
        // again.
        if (row.status == null || row.status.isEmpty()) {
            viewHolder.status.setVisibility(View.GONE);
        } else {
            viewHolder.status.setText(row.status);
            viewHolder.status.setVisibility(View.VISIBLE);
        }
    }
}
