package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ColumnsEventHolder extends NoDuelEventListViewHolder {

    @BindView
    protected TextView tvColumn0;
    @BindView
    protected TextView tvColumn1;
    @BindView
    protected TextView tvColumn2;

    private TextView[] columns;

    public ColumnsEventHolder(View itemView) {
        super(itemView);
        ButterKnife.a(this, itemView);
        // The array is built after binding, because before that the fields are still null; the
        // column order here is the order ColumnsEventFiller indexes.
        columns = new TextView[] {tvColumn0, tvColumn1, tvColumn2};
    }

    public TextView[] getColumns() {
        return columns;
    }

}
