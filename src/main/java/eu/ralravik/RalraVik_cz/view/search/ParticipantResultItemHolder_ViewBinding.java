/*
 * Looks up the my-teams icon of a participant holder and clears it again on unbind; the base
 * binding handles the title, subtitle and logo.
 */
package eu.ralravik.RalraVik_cz.view.search;

import android.view.View;

import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.MyTeamsIconView;

public class ParticipantResultItemHolder_ViewBinding extends SearchResultItemHolder_ViewBinding {
  private ParticipantResultItemHolder target;

  public ParticipantResultItemHolder_ViewBinding(ParticipantResultItemHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout has no my_teams_icon view or that view is not a
    // MyTeamsIconView.
    target.myTeamsIconView = Utils.findRequiredViewAsType(source, R.id.my_teams_icon, "field 'myTeamsIconView'", MyTeamsIconView.class);
  }

  @Override
  public void unbind() {
    ParticipantResultItemHolder target = this.target;
    // A second unbind throws here, before super.unbind is reached, because the first call nulls
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Clears this class's own field before super.unbind clears the base fields and its own
    // separate target reference.
    target.myTeamsIconView = null;

    super.unbind();
  }
}
