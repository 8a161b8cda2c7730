package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.table.view.RowModel;
import eu.ralravik.sharedlib.data.table.view.StatsViewFiller;

/**
 * Lets the shared statistics filler write a row's values into its holder.
 */
public class StatsViewHolderFillerWrapper<K> implements ViewHolderFiller<StatsViewFiller.StatsViewHolder<K>, RowModel<K>> {

    /**
     * Created once and reused for every row this wrapper fills.
     */
    private final StatsViewFiller<K> statsViewFiller = new StatsViewFiller<>();

    /**
     * The context is ignored; the shared filler needs only the row and its holder.
     */
    @Override
    public void fillHolder(Context context, StatsViewFiller.StatsViewHolder<K> holder, RowModel<K> model) {
        statsViewFiller.fill(model, holder);
    }
}
