/*
 * Two-pane variant of the presenter factory: each action bar model it receives is wrapped in a
 * two-pane ranking action bar presenter bound to the filler given at construction.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.rankingList.presenter.ActionBarPresenterTwoPane;
import eu.ralravik.javalib.mvp.rankingList.presenter.model.ActionBarModel;

public class PresenterFactoryTwoPane implements PresenterFactory {

    private final ActionBarFiller actionBarFiller;

    public PresenterFactoryTwoPane(ActionBarFiller actionBarFiller) {
        this.actionBarFiller = actionBarFiller;
    }

    @Override
    public ActionBarPresenterTwoPane make(ActionBarModel actionBarModel) {
        return new ActionBarPresenterTwoPane<>(actionBarModel, actionBarFiller);
    }
}
