/*
 * Copies the sport, date and back icon from an ActionBarModel into an ActionBarFiller each time
 * onLoad runs. onSave stores nothing, so the bar is rebuilt from the model on every load rather
 * than restored from the State.
 */
package eu.ralravik.javalib.mvp.league.list.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.league.model.ActionBarModel;

public class ActionBarPresenter<S> implements Presenter<S> {
    private final ActionBarModel actionBarModel;
    private final ActionBarFiller actionBarFiller;

    public ActionBarPresenter(ActionBarModel actionBarModel, ActionBarFiller actionBarFiller) {
        this.actionBarModel = actionBarModel;
        this.actionBarFiller = actionBarFiller;
    }

    @Override
    public void onLoad(State<S> state) {
        // The sport is read once and used for both the title and the background. The button states
        // are applied in sequence, with HIDE_ALL before SHOW_CALENDAR and SHOW_SEARCH; reordering
        // the calls would change which state is applied last.
        ActionBarFiller.Sport sport = actionBarModel.sport();
        actionBarFiller
                .setSubTitle(actionBarModel.date())
                .setTitle(sport)
                .setBackground(sport)
                .getButtonsManager()
                .setSportMenuEnabled(true)
                .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL)
                .setButtonState(ActionBarFiller.ButtonState.SHOW_CALENDAR)
                .setLeftButtonIcon(actionBarModel.backIconResource())
                .setButtonState(ActionBarFiller.ButtonState.SHOW_SEARCH);

    }

    @Override
    public void onSave(State<S> state) {
        // do nothing
    }

}
