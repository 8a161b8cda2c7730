/*
 * Binds and unbinds the views of a LeagueHeaderViewHolder. It looks up each view by id in the
 * source view, and on unbind it clears those fields so the holder no longer references the views.
 */
package eu.ralravik.RalraVik_cz.view.league;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class LeagueHeaderViewHolder_ViewBinding implements Unbinder {
    private LeagueHeaderViewHolder target;

    public LeagueHeaderViewHolder_ViewBinding(LeagueHeaderViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has the wrong type. The
        // quoted field name identifies the failing field.
        target.countryFlag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'countryFlag'", ImageView.class);
        target.leagueName = Utils.findRequiredViewAsType(source, R.id.league_name, "field 'leagueName'", TextView.class);
        target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", TextView.class);
        // The root is kept as a plain View, so no type check is done here.
        target.root = Utils.findRequiredView(source, R.id.league_list_header, "field 'root'");
    }

    @Override
    public void unbind() {
        LeagueHeaderViewHolder target = this.target;
        // Unbind works once per binding. A second call throws because target has already been set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countryFlag = null;
        target.leagueName = null;
        target.countryName = null;
        target.root = null;
    }
}
