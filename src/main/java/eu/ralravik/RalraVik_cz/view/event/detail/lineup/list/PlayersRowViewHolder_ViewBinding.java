/*
 * Binds and releases the eight view fields of a PlayersRowViewHolder. The constructor looks each
 * one up by its ID in source with Utils.findRequiredViewAsType, which throws if the view is
 * missing or has the wrong type. The field-name string is used in that error message. unbind nulls
 * the target and every field, so a second unbind throws IllegalStateException.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class PlayersRowViewHolder_ViewBinding implements Unbinder {
  private PlayersRowViewHolder target;

  public PlayersRowViewHolder_ViewBinding(PlayersRowViewHolder target, View source) {
    this.target = target;

    target.homeName = Utils.findRequiredViewAsType(source, R.id.tvPlayerHome, "field 'homeName'", TextView.class);
    target.awayName = Utils.findRequiredViewAsType(source, R.id.tvPlayerAway, "field 'awayName'", TextView.class);
    target.homeFlag = Utils.findRequiredViewAsType(source, R.id.homeFlag, "field 'homeFlag'", ImageView.class);
    target.awayFlag = Utils.findRequiredViewAsType(source, R.id.awayFlag, "field 'awayFlag'", ImageView.class);
    target.homeIncidents = Utils.findRequiredViewAsType(source, R.id.home_incidents, "field 'homeIncidents'", TextView.class);
    target.homeIncidentsLargeContainer = Utils.findRequiredViewAsType(source, R.id.home_incidents_second_row, "field 'homeIncidentsLargeContainer'", TextView.class);
    target.awayIncidents = Utils.findRequiredViewAsType(source, R.id.away_incidents, "field 'awayIncidents'", TextView.class);
    target.awayIncidentsLargeContainer = Utils.findRequiredViewAsType(source, R.id.away_incidents_second_row, "field 'awayIncidentsLargeContainer'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayersRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so any later call already sees the binding as
    // cleared while this call finishes.
    this.target = null;

    target.homeName = null;
    target.awayName = null;
    target.homeFlag = null;
    target.awayFlag = null;
    target.homeIncidents = null;
    target.homeIncidentsLargeContainer = null;
    target.awayIncidents = null;
    target.awayIncidentsLargeContainer = null;
  }
}
