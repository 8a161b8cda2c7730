package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Binds the odd spacer and three column views; column order here defines the index used by the
 * filler.
 */
public class ColumnsEventHeaderHolder {

    @BindView public TextView headerViewOdd;
    public StageInfoHeaderHolder stageInfoHeaderHolder;

    @BindView protected TextView tvColumn0;
    @BindView protected TextView tvColumn1;
    @BindView protected TextView tvColumn2;

    private TextView[] columns;

    public ColumnsEventHeaderHolder(View view) {
        ButterKnife.a(this, view);
        stageInfoHeaderHolder = new StageInfoHeaderHolder(view);
        // Built after binding so the array holds the bound views rather than nulls.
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
