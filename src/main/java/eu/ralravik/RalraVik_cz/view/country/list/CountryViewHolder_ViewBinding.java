/*
 * Assigns the flag and name fields of a CountryViewHolder from views in a source view, and clears
 * them again on unbind.
 */
package eu.ralravik.RalraVik_cz.view.country.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class CountryViewHolder_ViewBinding implements Unbinder {
  private CountryViewHolder target;

  public CountryViewHolder_ViewBinding(CountryViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type, and the quoted string names the
    // field in the error.
    target.flag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'flag'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryViewHolder target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flag = null;
    target.name = null;
  }
}
