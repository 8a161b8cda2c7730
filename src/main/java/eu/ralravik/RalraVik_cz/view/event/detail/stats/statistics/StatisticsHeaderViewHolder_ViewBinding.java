/*
 * Binds the single title TextView of a StatisticsHeaderViewHolder by id from the header view, and
 * unbind sets it back to null.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats.statistics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class StatisticsHeaderViewHolder_ViewBinding implements Unbinder {
  private StatisticsHeaderViewHolder target;

  public StatisticsHeaderViewHolder_ViewBinding(StatisticsHeaderViewHolder target, View source) {
    this.target = target;

    target.headerName = Utils.findRequiredViewAsType(source, R.id.fragment_event_detail_tab_statistics_header_textView_title, "field 'headerName'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsHeaderViewHolder target = this.target;
    // Clearing target before the field makes unbind single-use, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerName = null;
  }
}
