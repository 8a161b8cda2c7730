/*
 * Wires the header view's fields to the child views with matching ids and clears them again on
 * unbind. The one-argument constructor uses the target itself as the view to search. Each lookup
 * goes through ButterKnife's required-view helper with a field description, which names the field
 * in the error if the view is missing or of the wrong type.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public final class LeagueHeaderView_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can reach the view; it is set to null there.
     */
    private LeagueHeaderView target;

    public LeagueHeaderView_ViewBinding(LeagueHeaderView target) {
        this(target, target);
    }

    public LeagueHeaderView_ViewBinding(LeagueHeaderView target, View source) {
        this.target = target;

        target.leagueName = Utils.findRequiredViewAsType(source, R.id.league_name, "field 'leagueName'", TextView.class);
        target.countryFlag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'countryFlag'", ImageView.class);
        target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", TextView.class);
        target.leagueImage = Utils.findRequiredViewAsType(source, R.id.league_image, "field 'leagueImage'", ImageLoaderView.class);
        // leagueArchive is bound as a plain View, so no type check is made for it.
        target.leagueArchive = Utils.findRequiredView(source, R.id.league_archive_container, "field 'leagueArchive'");
        target.leagueArchiveText = Utils.findRequiredViewAsType(source, R.id.league_archive_text, "field 'leagueArchiveText'", TextView.class);
    }

    @Override
    public void unbind() {
        LeagueHeaderView target = this.target;
        // A second unbind throws, because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leagueName = null;
        target.countryFlag = null;
        target.countryName = null;
        target.leagueImage = null;
        target.leagueArchive = null;
        target.leagueArchiveText = null;
    }
}
