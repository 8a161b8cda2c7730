/*
 * ButterKnife binding for SportSectionHolder. It looks up the required name text view by id in the
 * source view on construction and clears it on unbind. Only sportName is bound; the holder sets
 * root itself.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class SportSectionHolder_ViewBinding implements Unbinder {
  private SportSectionHolder target;

  @UiThread
  public SportSectionHolder_ViewBinding(SportSectionHolder target, View source) {
    this.target = target;

    target.sportName = Utils.findRequiredViewAsType(source, R.id.fragment_listEvent_sport_textView_sportName, "field 'sportName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportSectionHolder target = this.target;
    // Unbinding twice throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sportName = null;
  }
}
