/*
 * Binds the three view fields of a RowViewHolder to views found by id under a source view, and
 * clears them again on unbind. Each lookup is a required view of the stated type, so a missing or
 * mistyped view makes the constructor fail.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class RowViewHolder_ViewBinding implements Unbinder {
  private RowViewHolder target;

  public RowViewHolder_ViewBinding(RowViewHolder target, View source) {
    this.target = target;

    target.countryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'countryName'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'flag'", ImageView.class);
    target.leagueName = Utils.findRequiredViewAsType(source, R.id.league, "field 'leagueName'", TextView.class);
  }

  @Override
  public void unbind() {
    RowViewHolder target = this.target;
    // Unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryName = null;
    target.flag = null;
    target.leagueName = null;
  }
}
