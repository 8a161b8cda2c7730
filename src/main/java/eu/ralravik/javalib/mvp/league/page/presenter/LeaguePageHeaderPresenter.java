/*
 * Copies league header data from LeaguePageHeaderModel into LeagueHeaderView on load: country,
 * league name and image, and the archive button's text, visibility and click callback. Nothing is
 * saved, and the State argument is ignored.
 */
package eu.ralravik.javalib.mvp.league.page.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageHeaderModel;
import eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView;

public class LeaguePageHeaderPresenter<S> implements Presenter<S> {

    private final LeaguePageHeaderModel model;
    private final LeagueHeaderView headerView;

    public LeaguePageHeaderPresenter(LeaguePageHeaderModel model, LeagueHeaderView headerView) {
        this.model = model;
        this.headerView = headerView;
    }

    @Override
    public void onLoad(State<S> state) {
        // Each value is read from the model at load time, so calling onLoad again refreshes the
        // whole header.
        headerView.setCountryId(model.countryId());
        headerView.setLeagueName(model.leagueName());
        headerView.setCountryName(model.countryName());
        headerView.setLeagueImage(model.tournamentImage());
        headerView.setLeagueArchiveButtonText(model.leagueArchiveButtonText());
        headerView.setLeagueArchiveVisibility(model.leagueArchiveVisibility());
        headerView.setLeagueArchiveOnClickCallback(model.leagueArchiveOnClickCallback());
    }

    @Override
    public void onSave(State<S> state) {
        // do nothing
    }
}
