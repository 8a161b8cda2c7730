/*
 * Binds the racing header row holder's two text views from a source view and clears them again in
 * unbind. The nested stage info holder is not touched here.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class RacingHeaderRowHolder_ViewBinding implements Unbinder {
  private RacingHeaderRowHolder target;

  public RacingHeaderRowHolder_ViewBinding(RacingHeaderRowHolder target, View source) {
    this.target = target;

    target.headerViewOdd = Utils.findRequiredViewAsType(source, R.id.odd_space_holder, "field 'headerViewOdd'", TextView.class);
    target.resultLabel = Utils.findRequiredViewAsType(source, R.id.result_label, "field 'resultLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    RacingHeaderRowHolder target = this.target;
    // A second unbind throws, since the first call nulls the target reference before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerViewOdd = null;
    target.resultLabel = null;
  }
}
