/*
 * Finds the views of the horizontal summary layout once, in the constructor, and keeps them in
 * public fields for a filler to write into. It holds two team holders with a name and a first-part
 * result each, a service holder covering both sides, and a summary-info holder, all resolved from
 * the given root view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal;

import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceHolder;
import eu.ralravik.RalraVik_cz.view.event.summary.SummaryInfoHolder;

public class HorizontalSummaryHolder {
    public TeamHolder homeHolder;
    public TeamHolder awayHolder;
    public ServiceHolder serviceHolder;
    public SummaryInfoHolder summaryInfoHolder;

    public HorizontalSummaryHolder(View view) {
        this.homeHolder = new TeamHolder();
        this.awayHolder = new TeamHolder();
        this.homeHolder.name = (TextView)view.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_participant_home_name);
        this.awayHolder.name = (TextView)view.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_participant_away_name);
        // Only the first part result of each side is bound here; any other result fields of the
        // team holders are left as they are.
        this.homeHolder.results.result1 = (TextView)view.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_home_PART_1);
        this.awayHolder.results.result1 = (TextView)view.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_away_PART_1);
        this.serviceHolder = new ServiceHolder(view, R.id.fragment_event_detail_tab_summary_horizontal_service_home, R.id.fragment_event_detail_tab_summary_horizontal_service_away);
        this.summaryInfoHolder = new SummaryInfoHolder(view);
    }

}
