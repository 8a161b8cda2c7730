/*
 * Looks up the my-league icon of a tournament holder on top of the base bindings, and clears it on
 * unbind.
 */
package eu.ralravik.RalraVik_cz.view.search;

import android.view.View;

import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.MyLeagueListIconView;

public class TournamentResultItemHolder_ViewBinding extends SearchResultItemHolder_ViewBinding {
  private TournamentResultItemHolder target;

  public TournamentResultItemHolder_ViewBinding(TournamentResultItemHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if my_league_icon is absent or is not a MyLeagueListIconView.
    target.myLeagueIconView = Utils.findRequiredViewAsType(source, R.id.my_league_icon, "field 'myLeagueIconView'", MyLeagueListIconView.class);
  }

  @Override
  public void unbind() {
    TournamentResultItemHolder target = this.target;
    // A repeated unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Clears the league icon field before the base binding clears the title, subtitle and logo
    // fields.
    target.myLeagueIconView = null;

    super.unbind();
  }
}
