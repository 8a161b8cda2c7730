/*
 * Binds the holder's textOver field to the TextView with the no-data message ID in source, and
 * fails if that view is absent. unbind nulls that field and the target, and a repeated unbind
 * throws IllegalStateException.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveComments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class LiveCommentsOverHolder_ViewBinding implements Unbinder {
  private LiveCommentsOverHolder target;

  public LiveCommentsOverHolder_ViewBinding(LiveCommentsOverHolder target, View source) {
    this.target = target;

    target.textOver = Utils.findRequiredViewAsType(source, R.id.fragment_event_detail_tab_no_data_row_msg, "field 'textOver'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCommentsOverHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOver = null;
  }
}
