/*
 * Looks up the header holder's title by id as a required TextView and nulls it on unbind. Neither
 * step touches the holder's root field.
 */
package eu.ralravik.RalraVik_cz.view.event.list.stage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class BroadcastingHeaderViewHolder_ViewBinding implements Unbinder {
  private BroadcastingHeaderViewHolder target;

  public BroadcastingHeaderViewHolder_ViewBinding(BroadcastingHeaderViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BroadcastingHeaderViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
