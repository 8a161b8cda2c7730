/*
 * Fills one statistics row with its name, the home and away values as text, and a
 * DoubleProgressBarView comparing the two. Each side's value is shown through
 * Common.splitStatistic and also converted by getStatsIntValue for the bar. Home and away arrive
 * in separate setViewValue calls, and each call updates one side of the bar.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats.statistics;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.view.DoubleProgressBarView;
import eu.ralravik.sharedlib.data.table.view.StatsViewFiller;
import eu.ralravik.sharedlib.data.table.view.statistics.StatisticsNodeId;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import eu.ralravik.RalraVik_cz.R;

public class StatisticsRowViewHolder implements StatsViewFiller.StatsViewHolder<StatisticsNodeId> {

    @BindView(R.id.fragment_event_detail_tab_statistics_row_textView_incidentName)
    public TextView statName;
    @BindView(R.id.fragment_event_detail_tab_statistics_row_textView_valueHome)
    public TextView statHome;
    @BindView(R.id.fragment_event_detail_tab_statistics_row_textView_valueAway)
    public TextView statAway;
    @BindView(R.id.fragment_event_detail_tab_statistics_row_textView_comparison)
    public DoubleProgressBarView comparison;

    public StatisticsRowViewHolder(View mainView) {
        ButterKnife.bind(this, mainView);
    }

    @Override
    public void setViewValue(StatisticsNodeId nodeId, String value) {
        switch (nodeId) {
            case STAT_NAME:
                statName.setText(value);
                break;
            case STAT_HOME:
                statHome.setText(Common.splitStatistic(value));
                // Drawing is skipped while the bar has zero width, as it does before layout. When
                // it does draw, the other side is whatever value the bar last received.
                comparison.setLeftValue(getStatsIntValue(value));
                if (comparison.getWidth() != 0) {
                    comparison.drawProgress();
                }
                break;
            case STAT_AWAY:
                statAway.setText(Common.splitStatistic(value));
                comparison.setRightValue(getStatsIntValue(value));
                if (comparison.getWidth() != 0) {
                    comparison.drawProgress();
                }
                break;
        }
    }

    // Leading numeric part of the value, scaled by 1000 so decimals survive the int conversion.
    private int getStatsIntValue(String value) {
        // For single-line input find succeeds even without leading digits, because the group may
        // be empty. For example, "12.5%" captures "12.5" and returns 12500, while "abc" captures
        // an empty string that is passed to parseDoubleSafe with 0 as its second argument.
        Matcher matcher = Pattern.compile("^([.0-9]*).*$").matcher(value);
        matcher.find();
        return (int) (NumberUtils.parseDoubleSafe(matcher.group(1), 0) * 1000);
    }
}
