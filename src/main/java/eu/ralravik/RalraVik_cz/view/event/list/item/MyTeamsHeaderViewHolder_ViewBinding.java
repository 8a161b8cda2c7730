/*
 * Binds and unbinds the view fields of MyTeamsHeaderViewHolder for ButterKnife: the constructor
 * looks up each view by id in the source view and stores it on the target, and unbind clears those
 * fields again.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.MyTeamsIconView;

@SuppressWarnings("ALL")
public class MyTeamsHeaderViewHolder_ViewBinding implements Unbinder {
  private MyTeamsHeaderViewHolder target;

  public MyTeamsHeaderViewHolder_ViewBinding(MyTeamsHeaderViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType accepts a missing view and leaves the field null instead of failing,
    // so the holder also works with layouts that lack some of these ids.
    target.participantImage = Utils.findOptionalViewAsType(source, R.id.participant_logo, "field 'participantImage'", ImageLoaderView.class);
    target.myTeamsIconView = Utils.findOptionalViewAsType(source, R.id.my_teams_icon, "field 'myTeamsIconView'", MyTeamsIconView.class);
    target.participantName = Utils.findOptionalViewAsType(source, R.id.participant_name, "field 'participantName'", TextView.class);
    target.countryName = Utils.findOptionalViewAsType(source, R.id.country_name, "field 'countryName'", TextView.class);
    // Bound as a plain View, unlike the other fields.
    target.participantPageLink = Utils.findOptionalViewAsType(source, R.id.participant_page_link, "field 'participantPageLink'", View.class);
  }

  @Override
  public void unbind() {
    // The target reference is cleared before the fields, so a second unbind call finds null and
    // throws IllegalStateException.
    MyTeamsHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.participantImage = null;
    target.myTeamsIconView = null;
    target.participantName = null;
    target.countryName = null;
    target.participantPageLink = null;
  }
}
