/*
 * Binds PlayerHolder's four annotated views by id and clears them on unbind; root is left
 * untouched.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class PlayerHolder_ViewBinding implements Unbinder {
  private PlayerHolder target;

  public PlayerHolder_ViewBinding(PlayerHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or its view is not of the requested type.
    target.yerseyImage = Utils.findRequiredViewAsType(source, R.id.imagePlayer, "field 'yerseyImage'", ImageView.class);
    target.playerNumber = Utils.findRequiredViewAsType(source, R.id.tvPlayerNumber, "field 'playerNumber'", TextView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.tvPlayerNameJersey, "field 'playerName'", TextView.class);
    target.incidents = Utils.findRequiredViewAsType(source, R.id.incidents, "field 'incidents'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerHolder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yerseyImage = null;
    target.playerNumber = null;
    target.playerName = null;
    target.incidents = null;
  }
}
