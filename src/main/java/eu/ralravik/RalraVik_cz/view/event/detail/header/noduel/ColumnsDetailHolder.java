/*
 * Holds the views of one stage row, bound by ButterKnife: rank, stage name, the row view and three
 * value columns. ColumnsDetailFiller indexes the columns array by column-type position and hides
 * the entries beyond the type count.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class ColumnsDetailHolder {

    @BindView(R.id.tvPlayerRank)                protected TextView rank;
    @BindView(R.id.tvPlayerStage)               protected TextView stageName;
    @BindView(R.id.layoutStageRow)              protected View view;
    @BindView(R.id.tvColumn0)                   protected TextView tvColumn0;
    @BindView(R.id.tvColumn1)                   protected TextView tvColumn1;
    @BindView(R.id.tvColumn2)                   protected TextView tvColumn2;

    private TextView[] columns;

    public ColumnsDetailHolder(View v) {
        ButterKnife.bind(this, v);
        // Built after bind; building it earlier would store the still-null fields.
        columns = new TextView[]{tvColumn0, tvColumn1, tvColumn2};
    }

    public TextView getRank() {
        return rank;
    }

    public TextView getStageName() {
        return stageName;
    }

    public View getView() {
        return view;
    }

    public TextView[] getColumns() {
        return columns;
    }
}
