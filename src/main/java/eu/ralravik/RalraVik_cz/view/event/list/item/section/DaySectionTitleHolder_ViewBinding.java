/*
 * ButterKnife binding for DaySectionTitleHolder. The constructor looks up the required title view
 * by id in the source view and assigns it to the holder's day field, and unbind sets that field
 * back to null.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class DaySectionTitleHolder_ViewBinding implements Unbinder {
  private DaySectionTitleHolder target;

  @UiThread
  public DaySectionTitleHolder_ViewBinding(DaySectionTitleHolder target, View source) {
    this.target = target;

    target.day = Utils.findRequiredViewAsType(source, R.id.fragment_listEvent_sport_textView_sportName, "field 'day'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaySectionTitleHolder target = this.target;
    // A second unbind call throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
  }
}
