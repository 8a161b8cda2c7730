/*
 * Looks up the header TextView by ID in source and stores it in the holder's name field. unbind
 * nulls that field and its own target, and throws IllegalStateException if it is called again.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class SectionHeaderViewHolder_ViewBinding implements Unbinder {
  private SectionHeaderViewHolder target;

  public SectionHeaderViewHolder_ViewBinding(SectionHeaderViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
