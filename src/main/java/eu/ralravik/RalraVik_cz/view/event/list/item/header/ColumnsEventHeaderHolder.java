/*
 * Holds the views of a column header row. ButterKnife binds the spacer and the three column
 * TextViews from the given view. A StageInfoHeaderHolder is built on that same view. The columns
 * are gathered into an array in index order for ColumnsEventHeaderFiller.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class ColumnsEventHeaderHolder {

    @BindView(R.id.odd_space_holder) public TextView headerViewOdd;
    public StageInfoHeaderHolder stageInfoHeaderHolder;

    @BindView(R.id.tvColumn0) protected TextView tvColumn0;
    @BindView(R.id.tvColumn1) protected TextView tvColumn1;
    @BindView(R.id.tvColumn2) protected TextView tvColumn2;

    private TextView[] columns;

    public ColumnsEventHeaderHolder(View view) {
        ButterKnife.bind(this, view);
        stageInfoHeaderHolder = new StageInfoHeaderHolder(view);
        // Must come after bind; before it the three fields are still null and the array would hold
        // nulls.
        columns = new TextView[]{
                tvColumn0,
                tvColumn1,
                tvColumn2
        };
    }

    public TextView[] getColumns() {
        return columns;
    }
}
