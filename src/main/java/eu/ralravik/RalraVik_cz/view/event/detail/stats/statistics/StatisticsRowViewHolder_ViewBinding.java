/*
 * Binds the name, home and away TextViews and the DoubleProgressBarView of a
 * StatisticsRowViewHolder by id from the row view, and unbind nulls all four again.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats.statistics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.DoubleProgressBarView;

public class StatisticsRowViewHolder_ViewBinding implements Unbinder {
  private StatisticsRowViewHolder target;

  public StatisticsRowViewHolder_ViewBinding(StatisticsRowViewHolder target, View source) {
    this.target = target;

    target.statName = Utils.findRequiredViewAsType(source, R.id.fragment_event_detail_tab_statistics_row_textView_incidentName, "field 'statName'", TextView.class);
    target.statHome = Utils.findRequiredViewAsType(source, R.id.fragment_event_detail_tab_statistics_row_textView_valueHome, "field 'statHome'", TextView.class);
    target.statAway = Utils.findRequiredViewAsType(source, R.id.fragment_event_detail_tab_statistics_row_textView_valueAway, "field 'statAway'", TextView.class);
    // The layout must hold a DoubleProgressBarView under this id, because findRequiredViewAsType
    // checks the type as well as the id.
    target.comparison = Utils.findRequiredViewAsType(source, R.id.fragment_event_detail_tab_statistics_row_textView_comparison, "field 'comparison'", DoubleProgressBarView.class);
  }

  @Override
  public void unbind() {
    StatisticsRowViewHolder target = this.target;
    // target is cleared first, so calling unbind twice throws rather than nulling the fields of a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statName = null;
    target.statHome = null;
    target.statAway = null;
    target.comparison = null;
  }
}
