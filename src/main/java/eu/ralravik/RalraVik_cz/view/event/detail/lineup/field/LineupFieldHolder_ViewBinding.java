/*
 * Binds LineupFieldHolder's four view fields by resource id and clears them again on unbind.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class LineupFieldHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LineupFieldHolder target;

  public LineupFieldHolder_ViewBinding(LineupFieldHolder target, View source) {
    this.target = target;

    // The required-view lookups throw if the id is absent or the view has the wrong type, and the
    // message names the field.
    target.lineupFieldContainer = Utils.findRequiredView(source, R.id.lineup_field_container, "field 'lineupFieldContainer'");
    target.fieldImage = Utils.findRequiredViewAsType(source, R.id.field_image, "field 'fieldImage'", ImageView.class);
    target.fieldWrapperHome = Utils.findRequiredViewAsType(source, R.id.field_wrapper_home, "field 'fieldWrapperHome'", ViewGroup.class);
    target.fieldWrapperAway = Utils.findRequiredViewAsType(source, R.id.field_wrapper_away, "field 'fieldWrapperAway'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    LineupFieldHolder target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineupFieldContainer = null;
    target.fieldImage = null;
    target.fieldWrapperHome = null;
    target.fieldWrapperAway = null;
  }
}
