/*
 * Sets up the action bar when the screen loads and resets it when state is saved. onLoad shows the
 * model's title in the subtitle slot, applies the sport, sets the left icon, hides all buttons,
 * then shows search and turns the sport menu on. onSave blanks the title and subtitle and hides
 * every button.
 */
package eu.ralravik.javalib.mvp.standings.list.country.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.standings.list.model.ActionBarModel;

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
        // The model's title goes into the subtitle, and the title itself is left unchanged here.
        actionBarFiller.setSubTitle(actionBarModel.title())
                .setupSport(sport)
                .getButtonsManager()
                .setLeftButtonIcon(actionBarModel.backButtonResource())
                .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL)
                .setButtonState(ActionBarFiller.ButtonState.SHOW_SEARCH)
                .setSportMenuEnabled(true);
    }

    @Override
    public void onSave(final State<S> state) {
        // Writes nothing to State; it only clears what onLoad set up.
        actionBarFiller.setTitle("")
                .setSubTitle("")
                .getButtonsManager()
                .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL);
    }
}
