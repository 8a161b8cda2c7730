/*
 * Binds the three view fields of a squad player holder to views found by id in the source view,
 * and later clears them. The constructor does all the lookups at once. unbind nulls the fields and
 * works only once, because it drops its own target first.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class SquadPlayerViewHolder_ViewBinding implements Unbinder {
  private SquadPlayerViewHolder target;

  public SquadPlayerViewHolder_ViewBinding(SquadPlayerViewHolder target, View source) {
    this.target = target;

    target.playerName = Utils.findRequiredViewAsType(source, R.id.squad_player_name, "field 'playerName'", TextView.class);
    target.jerseyNumber = Utils.findRequiredViewAsType(source, R.id.squad_jersey_number, "field 'jerseyNumber'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.squad_player_flag, "field 'flag'", ImageView.class);
  }

  @Override
  public void unbind() {
    SquadPlayerViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerName = null;
    target.jerseyNumber = null;
    target.flag = null;
  }
}
