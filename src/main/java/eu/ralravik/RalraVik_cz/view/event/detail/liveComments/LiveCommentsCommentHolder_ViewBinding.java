/*
 * Binds the holder's textComment field to the view with the no-data message ID in source, which
 * must be a TextView. unbind clears the target and that field, and throws IllegalStateException if
 * the binding was already cleared.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveComments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class LiveCommentsCommentHolder_ViewBinding implements Unbinder {
  private LiveCommentsCommentHolder target;

  public LiveCommentsCommentHolder_ViewBinding(LiveCommentsCommentHolder target, View source) {
    this.target = target;

    target.textComment = Utils.findRequiredViewAsType(source, R.id.fragment_event_detail_tab_no_data_row_msg, "field 'textComment'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCommentsCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textComment = null;
  }
}
