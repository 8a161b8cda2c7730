/*
 * Binds RaceViewHolder's two annotated views: the constructor finds them by id in source, and
 * unbind sets them back to null.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class RaceViewHolder_ViewBinding implements Unbinder {
  private RaceViewHolder target;

  public RaceViewHolder_ViewBinding(RaceViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, so source must contain both views.
    target.scoreCard = Utils.findRequiredView(source, R.id.score_card, "field 'scoreCard'");
    target.eventInfo = Utils.findRequiredViewAsType(source, R.id.event_info, "field 'eventInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    RaceViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreCard = null;
    target.eventInfo = null;
  }
}
