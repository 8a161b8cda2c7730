package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.mvp.standings.list.league.presenter.ActionBarPresenter;
import eu.ralravik.javalib.mvp.standings.list.model.ActionBarModelImpl;

/**
 * Action bar of a country's league list: the sport's colours, a back icon and the country name.
 */
final class ActionBarPresenterFactoryImpl implements ActionBarPresenterFactory<Bundle, StandingListEntity> {

    private final int sportId;
    private final ActionBarFiller actionBarFiller;
    private final String countryName;

    ActionBarPresenterFactoryImpl(int sportId, ActionBarFiller actionBarFiller, String countryName) {
        this.sportId = sportId;
        this.actionBarFiller = actionBarFiller;
        this.countryName = countryName;
    }

    @Override
    public Presenter<Bundle> make() {
        // Sports.getById runs on each make, so the sport is looked up again every time a presenter
        // is built.
        return new ActionBarPresenter<>(new ActionBarModelImpl(Sports.getById(sportId), R.drawable.ic_ab_back, countryName), actionBarFiller);
    }

    @Override
    public Presenter<Bundle> make(StandingListEntity data) {
        // Loaded data does not change the action bar; it looks the same before and after data
        // arrives.
        return make();
    }
}
