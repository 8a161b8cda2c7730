/*
 * Finds the tvDecisionInfo text view under a source view and stores it in a PointsInfoHolder,
 * failing if it is missing or not a TextView. Unbind nulls the field, and a second unbind throws
 * IllegalStateException.
 */
package eu.ralravik.RalraVik_cz.view.standings.table.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class PointsInfoHolder_ViewBinding implements Unbinder {
  private PointsInfoHolder target;

  public PointsInfoHolder_ViewBinding(PointsInfoHolder target, View source) {
    this.target = target;

    target.info = Utils.findRequiredViewAsType(source, R.id.tvDecisionInfo, "field 'info'", TextView.class);
  }

  @Override
  public void unbind() {
    PointsInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
  }
}
