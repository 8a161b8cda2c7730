/*
 * Finds the required textView_matchComment view in a source view and assigns it to a
 * MatchCommentsCommentViewHolder. Binding fails if that view is missing or is not a TextView, and
 * unbind clears the field again.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchComments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class MatchCommentsCommentViewHolder_ViewBinding implements Unbinder {
  private MatchCommentsCommentViewHolder target;

  public MatchCommentsCommentViewHolder_ViewBinding(MatchCommentsCommentViewHolder target,
      View source) {
    this.target = target;

    target.textComment = Utils.findRequiredViewAsType(source, R.id.textView_matchComment, "field 'textComment'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchCommentsCommentViewHolder target = this.target;
    // Because target is cleared before the field, a second unbind call throws instead of touching
    // a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textComment = null;
  }
}
