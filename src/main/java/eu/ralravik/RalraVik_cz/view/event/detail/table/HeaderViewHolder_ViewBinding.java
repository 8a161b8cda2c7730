/*
 * Assigns a HeaderViewHolder's headerName to the text view with the header title id in a source
 * view, and nulls it on unbind.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.table;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    target.headerName = Utils.findRequiredViewAsType(source, R.id.fragment_event_detail_tab_statistics_header_textView_title, "field 'headerName'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderViewHolder target = this.target;
    // Throws on a second unbind because the first call nulls target; the local copy lets the
    // holder's field still be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerName = null;
  }
}
