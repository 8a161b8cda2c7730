/*
 * Adapts a duel row holder to the odds holder by copying its three odds cells and its odds layout
 * into one reused DuelOddsEventsRowViewHolder.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.javalib.data.ModelTransformer;

public class DuelOddsEventRowViewHolderTransformer implements ModelTransformer<EventListDuelViewHolder, DuelOddsEventsRowViewHolder> {

    private DuelOddsEventsRowViewHolder holder = new DuelOddsEventsRowViewHolder();

    @Override
    public DuelOddsEventsRowViewHolder transform(EventListDuelViewHolder viewHolder) {
        holder.oddX = viewHolder.oddX;
        holder.odd1 = viewHolder.odd1;
        holder.odd2 = viewHolder.odd2;
        holder.oddsLayout = viewHolder.oddsLayout;
        // The same instance is returned on every call and stays valid only until the next
        // transform or recycle.
        return holder;
    }

    @Override
    public void recycle() {
        holder.recycle();
    }

}
