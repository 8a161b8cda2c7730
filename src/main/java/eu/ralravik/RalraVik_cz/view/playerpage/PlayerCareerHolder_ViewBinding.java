/*
 * Binds the season, flag, name, show-more and four column views of a career row holder by id, and
 * clears them all on unbind. Each lookup is required and names its field, so a layout lacking one
 * of these ids fails here, at binding time. The constructor runs during ButterKnife.bind, before
 * the holder copies the column views into its array.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public class PlayerCareerHolder_ViewBinding implements Unbinder {
  private PlayerCareerHolder target;

  public PlayerCareerHolder_ViewBinding(PlayerCareerHolder target, View source) {
    this.target = target;

    target.textSeason = Utils.findRequiredViewAsType(source, R.id.player_career_season, "field 'textSeason'", TextView.class);
    // Must be an ImageLoaderView, since PlayerCareerFiller calls setImageName on it.
    target.imageFlag = Utils.findRequiredViewAsType(source, R.id.player_career_flag, "field 'imageFlag'", ImageLoaderView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.player_career_name, "field 'textName'", TextView.class);
    target.imageShowMore = Utils.findRequiredViewAsType(source, R.id.player_career_show_more, "field 'imageShowMore'", ImageView.class);
    target.textColumn1 = Utils.findRequiredViewAsType(source, R.id.player_career_column1, "field 'textColumn1'", TextView.class);
    target.textColumn2 = Utils.findRequiredViewAsType(source, R.id.player_career_column2, "field 'textColumn2'", TextView.class);
    target.textColumn3 = Utils.findRequiredViewAsType(source, R.id.player_career_column3, "field 'textColumn3'", TextView.class);
    target.textColumn4 = Utils.findRequiredViewAsType(source, R.id.player_career_column4, "field 'textColumn4'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerCareerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is copied to a local and then nulled, so a second unbind hits the check above and
    // throws.
    this.target = null;

    target.textSeason = null;
    target.imageFlag = null;
    target.textName = null;
    target.imageShowMore = null;
    // The holder's textColumns array still refers to these views after this.
    target.textColumn1 = null;
    target.textColumn2 = null;
    target.textColumn3 = null;
    target.textColumn4 = null;
  }
}
