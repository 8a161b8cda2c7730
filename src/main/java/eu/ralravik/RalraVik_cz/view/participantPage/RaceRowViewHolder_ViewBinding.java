/*
 * Assigns RaceRowViewHolder's four annotated view fields from the row view by id, and clears them
 * again on unbind; ButterKnife.bind uses this class for that holder.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class RaceRowViewHolder_ViewBinding implements Unbinder {
  private RaceRowViewHolder target;

  public RaceRowViewHolder_ViewBinding(RaceRowViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes
    // findRequiredViewAsType throw, with the field name in the message.
    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.race_flag, "field 'countryFlag'", ImageView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.racer_rank, "field 'rank'", TextView.class);
    target.raceTitle = Utils.findRequiredViewAsType(source, R.id.race_name, "field 'raceTitle'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.race_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    RaceRowViewHolder target = this.target;
    // A second unbind is rejected, because the first one clears target and the next call then
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound fields are cleared; root is not one of them and keeps its value.
    target.countryFlag = null;
    target.rank = null;
    target.raceTitle = null;
    target.time = null;
  }
}
