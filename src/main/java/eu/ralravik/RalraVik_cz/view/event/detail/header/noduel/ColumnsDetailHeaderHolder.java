/*
 * Binds the three header column text views with ButterKnife and collects them in order into an
 * array that callers index by column position; the array is built after binding, so it holds the
 * bound views.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class ColumnsDetailHeaderHolder {

    @BindView(R.id.tvColumnH0)
    protected TextView tvColumn0;
    @BindView(R.id.tvColumnH1)
    protected TextView tvColumn1;
    @BindView(R.id.tvColumnH2)
    protected TextView tvColumn2;

    private TextView[] columns;

    public ColumnsDetailHeaderHolder(View v) {
        ButterKnife.bind(this, v);

        columns = new TextView[]{tvColumn0, tvColumn1, tvColumn2};
    }

    public TextView[] getColumns() {
        return columns;
    }
}
