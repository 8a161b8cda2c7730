/*
 * Assigns the holder's two TextViews from a source view by id as required views of that type, and
 * nulls them again on unbind.
 */
package eu.ralravik.RalraVik_cz.view.event.list.stage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class BroadcastingFieldViewHolder_ViewBinding implements Unbinder {
  private BroadcastingFieldViewHolder target;

  public BroadcastingFieldViewHolder_ViewBinding(BroadcastingFieldViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names only label the error raised when a view is missing or has another
    // type.
    target.broadcasts = Utils.findRequiredViewAsType(source, R.id.broadcasts, "field 'broadcasts'",
        TextView.class);
    target.infoRow = Utils.findRequiredViewAsType(source, R.id.broadcasts_info, "field 'infoRow'",
        TextView.class);
  }

  @Override
  public void unbind() {
    BroadcastingFieldViewHolder target = this.target;
    // A second unbind finds the stored target already cleared and throws, instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcasts = null;
    target.infoRow = null;
  }
}
