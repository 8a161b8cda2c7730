/*
 * Binds the two text views of a RaceStageHolder by id from a source view, and clears them again on
 * unbind. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class RaceStageHolder_ViewBinding implements Unbinder {
  private RaceStageHolder target;

  public RaceStageHolder_ViewBinding(RaceStageHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.stageStatus = Utils.findRequiredViewAsType(source, R.id.stage_status, "field 'stageStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    RaceStageHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.stageStatus = null;
  }
}
