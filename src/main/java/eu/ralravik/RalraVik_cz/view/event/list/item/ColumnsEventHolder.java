/*
 * View holder for a columns-style event row; it adds three bound column TextViews to the no-duel
 * holder and exposes them in a fixed order for ColumnsEventFiller.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class ColumnsEventHolder extends NoDuelEventListViewHolder {

    @BindView(R.id.tvColumn0)
    protected TextView tvColumn0;
    @BindView(R.id.tvColumn1)
    protected TextView tvColumn1;
    @BindView(R.id.tvColumn2)
    protected TextView tvColumn2;

    private TextView[] columns;

    public ColumnsEventHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Built after ButterKnife.bind so the array holds the bound views, not nulls.
        columns = new TextView[] {tvColumn0, tvColumn1, tvColumn2};
    }

    public TextView[] getColumns() {
        return columns;
    }

}
