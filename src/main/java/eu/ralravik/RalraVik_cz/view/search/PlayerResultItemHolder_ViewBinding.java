/*
 * Looks up the my-teams icon of a player holder on top of the base binding of title, subtitle and
 * logo, and clears it on unbind.
 */
package eu.ralravik.RalraVik_cz.view.search;

import android.view.View;

import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.MyTeamsIconView;

public class PlayerResultItemHolder_ViewBinding extends SearchResultItemHolder_ViewBinding {
  private PlayerResultItemHolder target;

  public PlayerResultItemHolder_ViewBinding(PlayerResultItemHolder target, View source) {
    super(target, source);

    this.target = target;

    // Runs after super, so the base fields are already set. A missing or wrongly typed
    // my_teams_icon makes this call throw.
    target.myTeamsIconView = Utils.findRequiredViewAsType(source, R.id.my_teams_icon, "field 'myTeamsIconView'", MyTeamsIconView.class);
  }

  @Override
  public void unbind() {
    PlayerResultItemHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target before it delegates to the
    // base.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.myTeamsIconView = null;

    super.unbind();
  }
}
