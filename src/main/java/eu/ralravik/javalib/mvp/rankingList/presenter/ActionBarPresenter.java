/*
 * Fills the action bar from an ActionBarModel when the screen loads. It sets the title, subtitle
 * and sport background, then uses the buttons manager to turn the sport menu off, hide all buttons
 * and set the left button's icon from the model's resource id.
 */
package eu.ralravik.javalib.mvp.rankingList.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.rankingList.presenter.model.ActionBarModel;

public class ActionBarPresenter<S> implements Presenter<S> {

    private final ActionBarModel actionBarModel;
    private final ActionBarFiller actionBarFiller;

    public ActionBarPresenter(final ActionBarModel actionBarModel, final ActionBarFiller actionBarFiller) {
        this.actionBarModel = actionBarModel;
        this.actionBarFiller = actionBarFiller;

    }

    @Override
    public void onLoad(final State<S> state) {
        final ActionBarFiller.Sport sport = actionBarModel.sport();

        actionBarFiller
                .setTitle(actionBarModel.title())
                .setSubTitle(actionBarModel.subTitle())
                .setBackground(sport)
                .getButtonsManager()
                        .setSportMenuEnabled(false)
                        .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL)
                        .setLeftButtonIcon(actionBarModel.backButtonResource());
    }

    /**
     * Leaves the action bar as it is and writes nothing to State.
     */
    @Override
    public void onSave(final State<S> state) {
    }

}
