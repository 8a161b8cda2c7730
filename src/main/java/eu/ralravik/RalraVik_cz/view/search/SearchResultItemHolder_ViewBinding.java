/*
 * Looks up the logo, title and subtitle views of a search row into the holder, and clears them
 * again on unbind.
 */
package eu.ralravik.RalraVik_cz.view.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public class SearchResultItemHolder_ViewBinding implements Unbinder {
  private SearchResultItemHolder target;

  public SearchResultItemHolder_ViewBinding(SearchResultItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given type. The field name
    // is given in the message.
    target.logo = Utils.findRequiredViewAsType(source, R.id.participant_logo, "field 'logo'", ImageLoaderView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.participant_name, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultItemHolder target = this.target;
    // Subclasses null their own target before calling here, so in a subclass a repeated unbind
    // fails before it reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling target before the fields makes every later unbind call throw.
    this.target = null;

    target.logo = null;
    target.title = null;
    target.subtitle = null;
  }
}
