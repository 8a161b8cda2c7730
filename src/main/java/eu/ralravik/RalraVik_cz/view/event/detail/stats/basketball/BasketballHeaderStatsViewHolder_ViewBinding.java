/*
 * Binds the four TextView fields of a BasketballHeaderStatsViewHolder and releases them again: the
 * constructor looks each one up by id in the source view, and unbind clears them so the holder
 * stops referencing the views.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats.basketball;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class BasketballHeaderStatsViewHolder_ViewBinding implements Unbinder {
  private BasketballHeaderStatsViewHolder target;

  public BasketballHeaderStatsViewHolder_ViewBinding(
      BasketballHeaderStatsViewHolder target, View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'nameView'", TextView.class);
    target.pointsView = Utils.findRequiredViewAsType(source, R.id.points, "field 'pointsView'", TextView.class);
    target.assistanceView = Utils.findRequiredViewAsType(source, R.id.assistance, "field 'assistanceView'", TextView.class);
    target.reboundsView = Utils.findRequiredViewAsType(source, R.id.rebounds, "field 'reboundsView'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketballHeaderStatsViewHolder target = this.target;
    // unbind may run only once; target is cleared before the fields, so a second call fails here
    // instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.pointsView = null;
    target.assistanceView = null;
    target.reboundsView = null;
  }
}
