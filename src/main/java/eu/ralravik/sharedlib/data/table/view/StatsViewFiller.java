package eu.ralravik.sharedlib.data.table.view;

/**
 * Writes each value of a row into the holder of the row's view.
 */
public class StatsViewFiller<K> {

    public interface StatsViewHolder<K> {
        void setViewValue(K key, String value);
    }

    public void fill(RowModel<K> model, StatsViewHolder<K> holder) {
        // Only keys present in the model are written. Holders for absent keys are not called at
        // all.
        for (K key : model.getKeys()) {
            holder.setViewValue(key, model.getValue(key));
        }
    }
}
