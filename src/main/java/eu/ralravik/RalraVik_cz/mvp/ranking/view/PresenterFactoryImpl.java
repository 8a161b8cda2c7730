package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import android.os.Bundle;

import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.rankingList.presenter.ActionBarPresenter;
import eu.ralravik.javalib.mvp.rankingList.presenter.model.ActionBarModel;

/**
 * Single-pane variant: the action bar gets a back icon.
 */
public class PresenterFactoryImpl implements PresenterFactory {

    private final ActionBarFiller actionBarFiller;

    public PresenterFactoryImpl(ActionBarFiller actionBarFiller) {
        this.actionBarFiller = actionBarFiller;
    }

    @Override
    public Presenter<Bundle> make(ActionBarModel actionBarModel) {
        // A new presenter on each call; the same filler is shared by all of them.
        return new ActionBarPresenter<>(actionBarModel, actionBarFiller);
    }
}
