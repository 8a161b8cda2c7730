/*
 * Binds and unbinds the four view fields of a PlayersRowViewHolder. The constructor looks each
 * view up by id in the source view and stores it on the target; unbind clears the same fields and
 * the held target, and may be called only once.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.scratch.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class PlayersRowViewHolder_ViewBinding implements Unbinder {
  private PlayersRowViewHolder target;

  public PlayersRowViewHolder_ViewBinding(PlayersRowViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted field name appears in the
    // error raised when it is missing.
    target.homeName = Utils.findRequiredViewAsType(source, R.id.scratchPlayerHome, "field 'homeName'", TextView.class);
    target.awayName = Utils.findRequiredViewAsType(source, R.id.scratchPlayerAway, "field 'awayName'", TextView.class);
    target.homeFlag = Utils.findRequiredViewAsType(source, R.id.homeFlag, "field 'homeFlag'", ImageView.class);
    target.awayFlag = Utils.findRequiredViewAsType(source, R.id.awayFlag, "field 'awayFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayersRowViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind sees the bindings as gone.
    this.target = null;

    target.homeName = null;
    target.awayName = null;
    target.homeFlag = null;
    target.awayFlag = null;
  }
}
