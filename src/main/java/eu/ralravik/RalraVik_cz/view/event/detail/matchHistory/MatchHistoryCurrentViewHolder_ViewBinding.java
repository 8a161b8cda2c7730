/*
 * Looks up the current-game text and the home and away service images in a source view and assigns
 * them to a MatchHistoryCurrentViewHolder. Every lookup is required and type-checked, so a missing
 * or mistyped view makes binding fail. unbind nulls all three fields and then the target.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class MatchHistoryCurrentViewHolder_ViewBinding implements Unbinder {
  private MatchHistoryCurrentViewHolder target;

  public MatchHistoryCurrentViewHolder_ViewBinding(MatchHistoryCurrentViewHolder target,
      View source) {
    this.target = target;

    target.textCurrent = Utils.findRequiredViewAsType(source, R.id.textView_current, "field 'textCurrent'", TextView.class);
    target.imageServiceHome = Utils.findRequiredViewAsType(source, R.id.imageView_homeService, "field 'imageServiceHome'", ImageView.class);
    target.imageServiceAway = Utils.findRequiredViewAsType(source, R.id.imageView_awayService, "field 'imageServiceAway'", ImageView.class);
  }

  @Override
  public void unbind() {
    MatchHistoryCurrentViewHolder target = this.target;
    // After target is cleared, a repeat unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCurrent = null;
    target.imageServiceHome = null;
    target.imageServiceAway = null;
  }
}
