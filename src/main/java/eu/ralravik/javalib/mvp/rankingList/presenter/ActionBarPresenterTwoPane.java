/*
 * Sets the title, subtitle and sport background from the model on load. It then turns the sport
 * menu off and sets the button state twice: first hiding every button, then showing the
 * close-right-pane button. Unlike the other rankingList presenter, it never sets a left button
 * icon.
 */
package eu.ralravik.javalib.mvp.rankingList.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.rankingList.presenter.model.ActionBarModel;

public class ActionBarPresenterTwoPane<S> implements Presenter<S>{

    private final ActionBarModel actionBarModel;
    private final ActionBarFiller actionBarFiller;

    public ActionBarPresenterTwoPane(final ActionBarModel actionBarModel, final ActionBarFiller actionBarFiller) {
        this.actionBarModel = actionBarModel;
        this.actionBarFiller = actionBarFiller;

    }

    @Override
    public void onLoad(final State<S> state) {
        final ActionBarFiller.Sport sport = actionBarModel.sport();
        // SHOW_CLOSE_RIGHTPANE is applied after HIDE_ALL, so it is the last button state set.
        actionBarFiller
                .setTitle(actionBarModel.title())
                .setSubTitle(actionBarModel.subTitle())
                .setBackground(sport)
                .getButtonsManager()
                .setSportMenuEnabled(false)
                .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL)
                .setButtonState(ActionBarFiller.ButtonState.SHOW_CLOSE_RIGHTPANE);
    }

    /**
     * Nothing is saved, and the action bar is left as it is.
     */
    @Override
    public void onSave(final State<S> state) {

    }
}
