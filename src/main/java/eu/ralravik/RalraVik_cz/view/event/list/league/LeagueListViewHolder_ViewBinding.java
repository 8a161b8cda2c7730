/*
 * Binds and unbinds the six views of a LeagueListViewHolder. The constructor finds each id in the
 * source view and assigns the view to the matching holder field, and unbind clears those fields
 * again. The source layout must contain every listed id.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class LeagueListViewHolder_ViewBinding implements Unbinder {
  private LeagueListViewHolder target;

  /**
   * Each findRequiredViewAsType call fails if the id is absent or the view is not of the given
   * class, and the failure message names the field.
   */
  public LeagueListViewHolder_ViewBinding(LeagueListViewHolder target, View source) {
    this.target = target;

    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'countryFlag'", ImageView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", TextView.class);
    target.leagueName = Utils.findRequiredViewAsType(source, R.id.league_name, "field 'leagueName'", TextView.class);
    target.todayEventsCount = Utils.findRequiredViewAsType(source, R.id.today_events_count, "field 'todayEventsCount'", TextView.class);
    target.liveEventsCount = Utils.findRequiredViewAsType(source, R.id.live_events_count, "field 'liveEventsCount'", TextView.class);
    target.stageStatus = Utils.findRequiredViewAsType(source, R.id.stage_status, "field 'stageStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    LeagueListViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind throws IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryFlag = null;
    target.countryName = null;
    target.leagueName = null;
    target.todayEventsCount = null;
    target.liveEventsCount = null;
    target.stageStatus = null;
  }
}
