/*
 * Binds each view field of a participant holder by looking up its id in the source view and
 * checking its type; unbind sets those fields back to null. The description strings name the field
 * in the error raised when a view is missing or has the wrong type. unbind may run only once,
 * because a second call finds the target reference already cleared and throws.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.MyTeamsIconView;

public class ParticipantViewHolder_ViewBinding implements Unbinder {
  private ParticipantViewHolder target;

  /**
   * The target is kept so that unbind can later clear the same holder's fields.
   */
  public ParticipantViewHolder_ViewBinding(ParticipantViewHolder target, View source) {
    this.target = target;

    target.playerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'playerName'", TextView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.player_country_name, "field 'countryName'", TextView.class);
    target.ranking = Utils.findRequiredViewAsType(source, R.id.player_ranking, "field 'ranking'", TextView.class);
    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.player_country_flag, "field 'countryFlag'", ImageView.class);
    target.playerImage = Utils.findRequiredViewAsType(source, R.id.player_image, "field 'playerImage'", ImageLoaderView.class);
    target.myTeamsIcon = Utils.findRequiredViewAsType(source, R.id.my_teams_icon, "field 'myTeamsIcon'", MyTeamsIconView.class);
  }

  @Override
  public void unbind() {
    ParticipantViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.playerName = null;
    target.countryName = null;
    target.ranking = null;
    target.countryFlag = null;
    target.playerImage = null;
    target.myTeamsIcon = null;
  }
}
