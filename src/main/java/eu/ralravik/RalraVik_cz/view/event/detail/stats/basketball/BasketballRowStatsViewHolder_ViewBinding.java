/*
 * Binds the flag ImageView and the four TextViews of a BasketballRowStatsViewHolder from the row
 * view, and unbind nulls them again.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats.basketball;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class BasketballRowStatsViewHolder_ViewBinding implements Unbinder {
  private BasketballRowStatsViewHolder target;

  public BasketballRowStatsViewHolder_ViewBinding(BasketballRowStatsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names its field in the description string, which findRequiredViewAsType uses in
    // its error when the id is missing from source or the view has another type.
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'nameView'", TextView.class);
    target.pointsView = Utils.findRequiredViewAsType(source, R.id.points, "field 'pointsView'", TextView.class);
    target.assistanceView = Utils.findRequiredViewAsType(source, R.id.assistance, "field 'assistanceView'", TextView.class);
    target.reboundsView = Utils.findRequiredViewAsType(source, R.id.rebounds, "field 'reboundsView'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketballRowStatsViewHolder target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flag = null;
    target.nameView = null;
    target.pointsView = null;
    target.assistanceView = null;
    target.reboundsView = null;
  }
}
