/*
 * Creates ranking-screen action bar presenters. It builds an action bar model from the sport, a
 * back icon, a subtitle and the translated rankings title, then hands that model to the injected
 * presenter factory. The injected factory decides which presenter type, one-pane or two-pane,
 * wraps the model.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.ranking.RankingListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.mvp.rankingList.presenter.model.ActionBarModel;
import eu.ralravik.javalib.mvp.rankingList.presenter.model.ActionBarModelImpl;

public class ActionBarPresenterFactoryImpl implements ActionBarPresenterFactory<Bundle, RankingListEntity> {

    private final int sportId;
    private final PresenterFactory presenterFactory;

    public ActionBarPresenterFactoryImpl(int sportId, PresenterFactory presenterFactory) {
        this.sportId = sportId;
        this.presenterFactory = presenterFactory;
    }

    @Override
    public Presenter<Bundle> make() {
        // Used before data arrives, so the subtitle is empty.
        return presenterFactory.make(makeActionBarModel(""));
    }

    @Override
    public Presenter<Bundle> make(RankingListEntity data) {
        // The subtitle is the loaded entity's action bar title, so data must not be null.
        return presenterFactory.make(makeActionBarModel(data.getActionBarTitle()));
    }

    ActionBarModel makeActionBarModel(String subTitleText) {
        // The sport is looked up by its id each time a model is built.
        return new ActionBarModelImpl(Sports.getById(sportId), R.drawable.ic_ab_back, subTitleText, Translate.get("TRANS_RANKINGS"));
    }

}
