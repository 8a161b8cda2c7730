/*
 * Shows the title of one statistics section: the constructor binds a single TextView from the
 * header layout, and setViewValue writes the HEADER_NAME value into it.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats.statistics;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.sharedlib.data.table.view.StatsViewFiller;
import eu.ralravik.sharedlib.data.table.view.statistics.StatisticsNodeId;
import eu.ralravik.RalraVik_cz.R;

public class StatisticsHeaderViewHolder implements StatsViewFiller.StatsViewHolder<StatisticsNodeId> {

    @BindView(R.id.fragment_event_detail_tab_statistics_header_textView_title)
    public TextView headerName;

    public StatisticsHeaderViewHolder(View mainView) {
        ButterKnife.bind(this, mainView);
    }

    @Override
    public void setViewValue(StatisticsNodeId nodeId, String value) {
        // HEADER_NAME is the only id handled; any other id leaves the view unchanged.
        switch (nodeId) {
            case HEADER_NAME:
                headerName.setText(value);
                break;
        }
    }
}
