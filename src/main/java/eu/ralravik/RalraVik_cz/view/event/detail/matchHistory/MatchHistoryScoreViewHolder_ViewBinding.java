/*
 * Connects a score-row holder to its layout: the constructor looks up each bound id in the source
 * view and casts it to the field's type, and unbind clears those fields again. The target
 * reference also serves as the flag that the binding is live, so unbinding works once only.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class MatchHistoryScoreViewHolder_ViewBinding implements Unbinder {
  private MatchHistoryScoreViewHolder target;

  public MatchHistoryScoreViewHolder_ViewBinding(MatchHistoryScoreViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, naming the quoted field in its message, when the id is
    // absent from source or the view found has a different class.
    target.textScoreHome = Utils.findRequiredViewAsType(source, R.id.textView_homeScore, "field 'textScoreHome'", TextView.class);
    target.textScoreAway = Utils.findRequiredViewAsType(source, R.id.textView_awayScore, "field 'textScoreAway'", TextView.class);
    target.textServiceLostHome = Utils.findRequiredViewAsType(source, R.id.textView_homeLostService, "field 'textServiceLostHome'", TextView.class);
    target.textServiceLostAway = Utils.findRequiredViewAsType(source, R.id.textView_awayLostService, "field 'textServiceLostAway'", TextView.class);
    target.imageServiceHome = Utils.findRequiredViewAsType(source, R.id.imageView_homeService, "field 'imageServiceHome'", ImageView.class);
    target.imageServiceAway = Utils.findRequiredViewAsType(source, R.id.imageView_awayService, "field 'imageServiceAway'", ImageView.class);
  }

  @Override
  public void unbind() {
    MatchHistoryScoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above and throw
    // instead of silently doing nothing.
    this.target = null;

    target.textScoreHome = null;
    target.textScoreAway = null;
    target.textServiceLostHome = null;
    target.textServiceLostAway = null;
    target.imageServiceHome = null;
    target.imageServiceAway = null;
  }
}
