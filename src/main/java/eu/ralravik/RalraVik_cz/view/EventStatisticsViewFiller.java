/*
 * Binds the rows and section headers of the event statistics tab for a list, reusing recycled
 * views through a holder kept in the view tag. A row shows an incident name, formatted home and
 * away values and a two-sided comparison bar fed by the raw values. A header shows only its title.
 */
package eu.ralravik.RalraVik_cz.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventStatisticsModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public class EventStatisticsViewFiller extends ViewFiller {

    /**
     * Returns the reused view or a newly inflated one, and the caller must use the returned view.
     */
    public static View fillRowView(LayoutInflater inflater, View v, ViewGroup parent, EventStatisticsModel.Row row) {
        RowViewHolder viewHolder;
        // The instanceof check keeps a recycled header view from being bound as a row.
        if (v == null || !(v.getTag() instanceof RowViewHolder)) {
            // inflate view & create viewHolder
            viewHolder = new RowViewHolder();
            v = inflater.inflate(R.layout.fragment_event_detail_tab_statistics_row_layout, parent, false);

            // get elements
            viewHolder.incidentName = (TextView) v.findViewById(R.id.fragment_event_detail_tab_statistics_row_textView_incidentName);
            viewHolder.valueHome = (TextView) v.findViewById(R.id.fragment_event_detail_tab_statistics_row_textView_valueHome);
            viewHolder.valueAway = (TextView) v.findViewById(R.id.fragment_event_detail_tab_statistics_row_textView_valueAway);
            viewHolder.comparison = (DoubleProgressBarView) v.findViewById(R.id.fragment_event_detail_tab_statistics_row_textView_comparison);
            // set tag to view
            v.setTag(viewHolder);
        } else {
            // get holder from tag
            viewHolder = (RowViewHolder) v.getTag();
        }

        viewHolder.incidentName.setText(row.incidentName);
        // The empty string concatenation turns the result of Common.splitStatistic into the text
        // that is shown.
        viewHolder.valueHome.setText(""+Common.splitStatistic(row.valueHome));
        viewHolder.valueAway.setText(""+Common.splitStatistic(row.valueAway));

        // The comparison bar uses the raw values, while the text views show the formatted values.
        // A recycled bar that already has a width is redrawn at once with the new values.
        viewHolder.comparison.setLeftValue(row.valueRawHome);
        viewHolder.comparison.setRightValue(row.valueRawAway);
        if (viewHolder.comparison.getWidth() != 0) {    // width is 0 while the view is not laid out yet
            viewHolder.comparison.drawProgress();
        }

        return v;
    }

    /**
     * Only the title is bound; sportId and fakeListItemController are not read here.
     */
    public static View fillHeaderView(LayoutInflater inflater, View v, ViewGroup parent, EventStatisticsModel.Header header,
                                      int sportId, TabFragment.FakeListItemController fakeListItemController) {

        HeaderViewHolder viewHolder;
        if (v == null || !(v.getTag() instanceof HeaderViewHolder)) {

            // inflate view & create viewHolder
            viewHolder = new HeaderViewHolder();
            v = inflater.inflate(R.layout.fragment_event_detail_tab_statistics_header_layout, parent, false);

            // get elements
            viewHolder.title = (TextView) v.findViewById(R.id.fragment_event_detail_tab_statistics_header_textView_title);
            // set tag to view
            v.setTag(viewHolder);
        } else {
            // get holder from tag
            viewHolder = (HeaderViewHolder) v.getTag();
        }

        viewHolder.title.setText(header.title);

        return v;
    }

    /***
     * The ViewHolder class holds references to the UI widgets which we're using.
     */
    static class RowViewHolder {
        /**
         * The views are found once at inflation and reused on every later bind.
         */
        TextView incidentName, valueHome, valueAway;
        DoubleProgressBarView comparison;

    }

    /***
     * The ViewHolder class holds references to the UI widgets which we're using.
     */
    static class HeaderViewHolder {
        TextView title;
    }
}
