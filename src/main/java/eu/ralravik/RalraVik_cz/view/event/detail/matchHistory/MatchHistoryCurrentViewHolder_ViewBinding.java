package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import eu.ralravik.RalraVik_cz.R;

/**
 * Binds the current-game text and both service icons by id; unbind clears all three.
 */
public class MatchHistoryCurrentViewHolder_ViewBinding implements Unbinder {
  private MatchHistoryCurrentViewHolder target;

  public MatchHistoryCurrentViewHolder_ViewBinding(MatchHistoryCurrentViewHolder target,
      View source) {
    this.target = target;

    target.textCurrent = a_2.b(source, R.id.textView_current, "field 'textCurrent'", TextView.class);
    target.imageServiceHome = a_2.b(source, R.id.imageView_homeService, "field 'imageServiceHome'", ImageView.class);
    target.imageServiceAway = a_2.b(source, R.id.imageView_awayService, "field 'imageServiceAway'", ImageView.class);
  }

  /**
   * Unbinding twice throws IllegalStateException, since target is nulled on the first call.
   */
  @Override
  public void unbind() {
    MatchHistoryCurrentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCurrent = null;
    target.imageServiceHome = null;
    target.imageServiceAway = null;
  }
}
