/*
 * Binds the six view fields of LeaguePageFragment.ViewHolder by looking each one up by id in the
 * inflated layout, casting to the declared type where one is given, and clears them all in unbind.
 * ButterKnife's required lookups throw if a view is missing, so a layout without any of these ids
 * fails at bind time rather than later.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.mvp.view.MenuViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.TabListContentView;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;

public class LeaguePageFragment$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Nulled on the first unbind, which is how a second call is detected.
     */
    private LeaguePageFragment.ViewHolder target;

    public LeaguePageFragment$ViewHolder_ViewBinding(LeaguePageFragment.ViewHolder target, View source) {
        this.target = target;

        target.menuView = Utils.findRequiredViewAsType(source, R.id.menu_view, "field 'menuView'", MenuViewImpl.class);
        target.tabsContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'tabsContentView'", TabListContentView.class);
        target.leagueHeaderView = Utils.findRequiredViewAsType(source, R.id.league_header_view, "field 'leagueHeaderView'", LeagueHeaderView.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", FragmentScrollWrapperView.class);
        target.contentWrapper = Utils.findRequiredView(source, R.id.content_wrapper, "field 'contentWrapper'");
        target.headerContainer = Utils.findRequiredView(source, R.id.league_header_container, "field 'headerContainer'");
    }

    @Override
    public void unbind() {
        LeaguePageFragment.ViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuView = null;
        target.tabsContentView = null;
        target.leagueHeaderView = null;
        target.headerView = null;
        target.contentWrapper = null;
        target.headerContainer = null;
    }
}
