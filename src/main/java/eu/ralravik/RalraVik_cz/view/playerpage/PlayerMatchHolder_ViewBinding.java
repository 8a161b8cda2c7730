/*
 * Looks up the views for PlayerMatchHolder's @BindView fields and clears those fields again in
 * unbind, following the ButterKnife Unbinder contract.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public class PlayerMatchHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as cleared.
   */
  private PlayerMatchHolder target;

  public PlayerMatchHolder_ViewBinding(PlayerMatchHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws at once with the
    // field name in the message. root is not set here; the holder's constructor sets it before
    // binding.
    target.start_time = Utils.findRequiredViewAsType(source, R.id.player_match_startTime, "field 'start_time'", TextView.class);
    target.image_home = Utils.findRequiredViewAsType(source, R.id.player_match_image_home, "field 'image_home'", ImageLoaderView.class);
    target.image_away = Utils.findRequiredViewAsType(source, R.id.player_match_image_away, "field 'image_away'", ImageLoaderView.class);
    target.name_home = Utils.findRequiredViewAsType(source, R.id.player_match_name_home, "field 'name_home'", TextView.class);
    target.name_away = Utils.findRequiredViewAsType(source, R.id.player_match_name_away, "field 'name_away'", TextView.class);
    target.stats = Utils.findRequiredViewAsType(source, R.id.player_match_stats, "field 'stats'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.player_match_score, "field 'score'", TextView.class);
    target.scoreFT = Utils.findRequiredViewAsType(source, R.id.player_match_scoreFT, "field 'scoreFT'", TextView.class);
    target.layout_winnerIcon = Utils.findRequiredViewAsType(source, R.id.player_match_layout_winnerIcon, "field 'layout_winnerIcon'", FrameLayout.class);
    target.image_winnerIcon = Utils.findRequiredViewAsType(source, R.id.player_match_winnerIcon, "field 'image_winnerIcon'", ImageView.class);
    target.image_winnerIconLabel = Utils.findRequiredViewAsType(source, R.id.player_match_winnerIconLabel, "field 'image_winnerIconLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerMatchHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound fields are nulled; root stays set on the holder.
    target.start_time = null;
    target.image_home = null;
    target.image_away = null;
    target.name_home = null;
    target.name_away = null;
    target.stats = null;
    target.score = null;
    target.scoreFT = null;
    target.layout_winnerIcon = null;
    target.image_winnerIcon = null;
    target.image_winnerIconLabel = null;
  }
}
