/*
 * Binds the icon and label views of a LinkRowHolder from the source view and clears them on
 * unbind. The root field is not touched here; it is final and set by the holder's constructor.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class LinkRowHolder_ViewBinding implements Unbinder {
  private LinkRowHolder target;

  public LinkRowHolder_ViewBinding(LinkRowHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    LinkRowHolder target = this.target;
    // Nulling the target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.label = null;
  }
}
