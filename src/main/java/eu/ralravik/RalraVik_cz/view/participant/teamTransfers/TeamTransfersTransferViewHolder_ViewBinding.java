/*
 * Performs the view lookups for TeamTransfersTransferViewHolder. The constructor assigns each
 * bound field from the source view by id, and unbind clears those fields again.
 */
package eu.ralravik.RalraVik_cz.view.participant.teamTransfers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class TeamTransfersTransferViewHolder_ViewBinding implements Unbinder {
  private TeamTransfersTransferViewHolder target;

  public TeamTransfersTransferViewHolder_ViewBinding(TeamTransfersTransferViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, and
    // the quoted field name appears in the message. A layout mismatch therefore fails at bind time
    // instead of leaving a null field.
    target.transferDate = Utils.findRequiredViewAsType(source, R.id.transfer_date, "field 'transferDate'", TextView.class);
    target.playerCountryFlag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'playerCountryFlag'", ImageView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'playerName'", TextView.class);
    target.transferType = Utils.findRequiredViewAsType(source, R.id.transfer_type, "field 'transferType'", TextView.class);
    target.awayTeamFlag = Utils.findRequiredViewAsType(source, R.id.away_team_flag, "field 'awayTeamFlag'", ImageView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.away_team, "field 'awayTeamName'", TextView.class);
    target.transferDirection = Utils.findRequiredViewAsType(source, R.id.transfer_direction_arrow, "field 'transferDirection'", ImageView.class);
    target.homeTeamFlag = Utils.findRequiredViewAsType(source, R.id.home_team_flag, "field 'homeTeamFlag'", ImageView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.home_team, "field 'homeTeamName'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamTransfersTransferViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so this binding no longer refers to the holder. Nulling
    // the fields then lets the holder drop its references to the views.
    this.target = null;

    target.transferDate = null;
    target.playerCountryFlag = null;
    target.playerName = null;
    target.transferType = null;
    target.awayTeamFlag = null;
    target.awayTeamName = null;
    target.transferDirection = null;
    target.homeTeamFlag = null;
    target.homeTeamName = null;
  }
}
