/*
 * Binds the six public fields of a PlayerTransferViewHolder to views found by id in a source view,
 * and clears them later. The constructor looks up each id as a required view of the field's type,
 * so a layout that lacks an id, or holds the wrong view type, fails while binding. unbind may run
 * only once: it drops the holder reference first and then nulls every field.
 */
package eu.ralravik.RalraVik_cz.view.playerpage.transfers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public class PlayerTransferViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, so it also marks whether the binding
   * is still live.
   */
  private PlayerTransferViewHolder target;

  public PlayerTransferViewHolder_ViewBinding(PlayerTransferViewHolder target, View source) {
    this.target = target;

    target.fromTeamName = Utils.findRequiredViewAsType(source, R.id.from_team_name, "field 'fromTeamName'", TextView.class);
    target.toTeamName = Utils.findRequiredViewAsType(source, R.id.to_team_name, "field 'toTeamName'", TextView.class);
    target.fromTeamImage = Utils.findRequiredViewAsType(source, R.id.from_team_logo, "field 'fromTeamImage'", ImageLoaderView.class);
    target.toTeamImage = Utils.findRequiredViewAsType(source, R.id.to_team_logo, "field 'toTeamImage'", ImageLoaderView.class);
    target.transferReason = Utils.findRequiredViewAsType(source, R.id.transfer_info, "field 'transferReason'", TextView.class);
    target.transferDate = Utils.findRequiredViewAsType(source, R.id.transfer_date, "field 'transferDate'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerTransferViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call sees the binding as spent.
    this.target = null;

    target.fromTeamName = null;
    target.toTeamName = null;
    target.fromTeamImage = null;
    target.toTeamImage = null;
    target.transferReason = null;
    target.transferDate = null;
  }
}
