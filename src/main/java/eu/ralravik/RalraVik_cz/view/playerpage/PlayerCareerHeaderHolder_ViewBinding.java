/*
 * Binds the four header column TextViews of a career header holder by id and clears them on
 * unbind. The holder calls bind before building its textColumns array, which copies these
 * references. unbind nulls only the four fields, not the array entries, and a second call throws
 * because target is dropped first.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class PlayerCareerHeaderHolder_ViewBinding implements Unbinder {
  private PlayerCareerHeaderHolder target;

  public PlayerCareerHeaderHolder_ViewBinding(PlayerCareerHeaderHolder target, View source) {
    this.target = target;

    target.textColumn1 = Utils.findRequiredViewAsType(source, R.id.player_career_column1, "field 'textColumn1'", TextView.class);
    target.textColumn2 = Utils.findRequiredViewAsType(source, R.id.player_career_column2, "field 'textColumn2'", TextView.class);
    target.textColumn3 = Utils.findRequiredViewAsType(source, R.id.player_career_column3, "field 'textColumn3'", TextView.class);
    target.textColumn4 = Utils.findRequiredViewAsType(source, R.id.player_career_column4, "field 'textColumn4'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerCareerHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textColumn1 = null;
    target.textColumn2 = null;
    target.textColumn3 = null;
    target.textColumn4 = null;
  }
}
