/*
 * Fills the three TextView fields of a LiveCommentsBallHolder by looking up their IDs in source;
 * each lookup requires the view to exist as a TextView. unbind drops its target and nulls those
 * fields; a second call finds no target and throws IllegalStateException.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveComments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class LiveCommentsBallHolder_ViewBinding implements Unbinder {
  private LiveCommentsBallHolder target;

  public LiveCommentsBallHolder_ViewBinding(LiveCommentsBallHolder target, View source) {
    this.target = target;

    target.textOverBall = Utils.findRequiredViewAsType(source, R.id.overBall, "field 'textOverBall'", TextView.class);
    target.textBall = Utils.findRequiredViewAsType(source, R.id.ball, "field 'textBall'", TextView.class);
    target.textComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'textComment'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCommentsBallHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOverBall = null;
    target.textBall = null;
    target.textComment = null;
  }
}
