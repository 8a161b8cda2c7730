/*
 * Builds the action-bar presenter for the standings country list. Each make call creates a fresh
 * model from the sport found by its id, the menu icon and the translated standings title, and
 * pairs that model with the stored filler. The entity overload ignores its argument and returns
 * the same kind of presenter as the plain make.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.country.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.mvp.standings.list.country.presenter.ActionBarPresenter;
import eu.ralravik.javalib.mvp.standings.list.model.ActionBarModelImpl;

public final class ActionBarPresenterFactoryImpl implements ActionBarPresenterFactory<Bundle, StandingListEntity> {


    private final ActionBarFiller actionBarFiller;
    private final int sportId;

    /**
     * Package-private, so it is created from this package, as CountryListFragment does when it
     * builds its presenter loader.
     */
    ActionBarPresenterFactoryImpl(ActionBarFiller actionBarFiller, int sportId) {
        this.actionBarFiller = actionBarFiller;
        this.sportId = sportId;
    }

    @Override
    public Presenter<Bundle> make() {
        ActionBarModelImpl actionBarModel = new ActionBarModelImpl(Sports.getById(sportId), R.drawable.ic_ab_menu, Translate.get("TRANS_PORTABLE_SECTION_STANDINGS_TITLE"));
        return new ActionBarPresenter<>(actionBarModel, actionBarFiller);
    }

    @Override
    public Presenter<Bundle> make(StandingListEntity entity) {
        return make();
    }
}
