/*
 * Adapts a duel row to DartsScoreFiller. It maps the row's summary views to leg results and its
 * game-part views to current scores in a shared DartsScorePartHolder, fills that holder, then
 * clears it.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.part;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListDuelViewHolder;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class EventListDartsScoreFiller implements ViewHolderFiller<EventListDuelViewHolder, EventModel> {

    private final DartsScoreFiller dartsScoreFiller = new DartsScoreFiller();
    private final DartsScorePartHolder dartsScorePartHolder = new DartsScorePartHolder();

    @Override
    public void fillHolder(Context context, EventListDuelViewHolder holder, EventModel model) {

        dartsScorePartHolder.setViews(holder.homeResultSummary, holder.awayResultSummary,
                holder.homeScorePartGame, holder.awaysScorePartGame);

        dartsScoreFiller.fillHolder(context, dartsScorePartHolder, model);

        // Recycling drops this row's views from the shared holder once the fill is done.
        dartsScorePartHolder.recycle();
    }
}
