/*
 * Sets up the action bar for a league stage screen on load, with the model's date as subtitle, its
 * title and a sport background. The sport menu is disabled, all buttons are hidden, then the
 * calendar button is shown and the left button takes the back icon. onSave changes nothing.
 */
package eu.ralravik.javalib.mvp.league.stage.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.league.model.ActionBarModel;

import static eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller.ButtonState.HIDE_ALL;
import static eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller.ButtonState.SHOW_CALENDAR;

public class ActionBarPresenter<S> implements Presenter<S> {

    private final ActionBarModel actionBarModel;
    private final ActionBarFiller actionBarFiller;

    public ActionBarPresenter(ActionBarModel actionBarModel, ActionBarFiller actionBarFiller) {
        this.actionBarModel = actionBarModel;
        this.actionBarFiller = actionBarFiller;
    }

    @Override
    public void onLoad(State<S> state) {
        ActionBarFiller.Sport sport = actionBarModel.sport();
        actionBarFiller
                .setSubTitle(actionBarModel.date())
                .setTitle(actionBarModel.title())
                .setBackground(sport)
                    .getButtonsManager()
                        .setSportMenuEnabled(false)
                        .setButtonState(HIDE_ALL)
                        .setButtonState(SHOW_CALENDAR)
                        .setLeftButtonIcon(actionBarModel.backIconResource());
    }

    @Override
    public void onSave(State<S> state) {
        // do nothing
    }
}
