/*
 * Finds the required textView_points view in a source view and assigns it to a
 * MatchHistoryPointsViewHolder. Binding fails if that view is missing or is not a TextView, and
 * unbind clears the field.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class MatchHistoryPointsViewHolder_ViewBinding implements Unbinder {
  private MatchHistoryPointsViewHolder target;

  public MatchHistoryPointsViewHolder_ViewBinding(MatchHistoryPointsViewHolder target,
      View source) {
    this.target = target;

    target.textPoints = Utils.findRequiredViewAsType(source, R.id.textView_points, "field 'textPoints'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchHistoryPointsViewHolder target = this.target;
    // Because target is cleared first, a second unbind call throws instead of reaching a released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPoints = null;
  }
}
