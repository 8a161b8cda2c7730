/*
 * Fills and clears PlayerStatsViewHolder's icon and status fields; the nested column holder is
 * created in the holder's constructor, not here.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.playerstats;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class PlayerStatsViewHolder_ViewBinding implements Unbinder {
  private PlayerStatsViewHolder target;

  public PlayerStatsViewHolder_ViewBinding(PlayerStatsViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view is of another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerStatsViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.status = null;
  }
}
