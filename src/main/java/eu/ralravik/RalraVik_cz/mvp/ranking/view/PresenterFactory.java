package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import android.os.Bundle;

import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.rankingList.presenter.model.ActionBarModel;

/**
 * Makes the action bar presenter of the ranking screen for one action bar model.
 */
public interface PresenterFactory {

    Presenter<Bundle> make(ActionBarModel actionBarModel);
}
