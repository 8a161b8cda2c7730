/*
 * Builds action-bar presenters for the stage list of one league. Each presenter wraps an
 * ActionBarModelImpl that holds the sport looked up from sportId, the back icon and a title, and
 * it draws through the shared ActionBarFiller. The no-argument make gives an empty title for when
 * no standings are at hand. The other make looks the league up by the stored leagueId and uses its
 * name as the title.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.mvp.standings.list.league.presenter.ActionBarPresenter;
import eu.ralravik.javalib.mvp.standings.list.model.ActionBarModelImpl;

public final class ActionBarPresenterFactoryImpl implements ActionBarPresenterFactory<Bundle, StandingListEntity> {

    private final int sportId;
    private final String leagueId;
    private final ActionBarFiller actionBarFiller;


    /**
     * Package-private, so only code in this package, such as StageListFragment in
     * onCreatePresenterLoader, creates it.
     */
    ActionBarPresenterFactoryImpl(int sportId, String leagueId, ActionBarFiller actionBarFiller) {
        this.sportId = sportId;
        this.leagueId = leagueId;
        this.actionBarFiller = actionBarFiller;
    }

    @Override
    public Presenter<Bundle> make() {
        return makePresenter("");
    }

    @Override
    public Presenter<Bundle> make(StandingListEntity collection) {
        // Expects the collection to contain leagueId, because the result is dereferenced without a
        // null check.
        StandingModel list = collection.getStandingModelsByLeagueId(leagueId);

        return makePresenter(list.getLeagueName());
    }

    /**
     * Both make overloads come through here, so the title is the only thing that differs between
     * their presenters.
     */
    private Presenter<Bundle> makePresenter(String title) {
        ActionBarModelImpl model =
                new ActionBarModelImpl(Sports.getById(sportId), R.drawable.ic_ab_back, title);
        return new ActionBarPresenter<>(model, actionBarFiller);
    }


}
