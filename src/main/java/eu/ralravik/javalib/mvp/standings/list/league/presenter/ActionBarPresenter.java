/*
 * Presenter that sets up the action bar for a league standings list. On load it copies the sport,
 * title and back icon from the model into the filler, and on save it blanks the bar's text.
 */
package eu.ralravik.javalib.mvp.standings.list.league.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.standings.list.model.ActionBarModel;

public class ActionBarPresenter<S> implements Presenter<S> {

    private final ActionBarModel actionBarModel;
    private final ActionBarFiller actionBarFiller;

    public ActionBarPresenter(ActionBarModel actionBarModel, ActionBarFiller actionBarFiller) {
        this.actionBarModel = actionBarModel;
        this.actionBarFiller = actionBarFiller;
    }

    /**
     * The bundle is not read, because every value comes from the model. The call sets the title
     * and the sport background, gives the left button the model's back resource, applies HIDE_ALL
     * to the buttons and disables the sport menu.
     */
    @Override
    public void onLoad(State<S> bundle) {
        ActionBarFiller.Sport sport = actionBarModel.sport();
        actionBarFiller
                .setTitle(actionBarModel.title())
                .setBackground(sport)
                .getButtonsManager()
                    .setLeftButtonIcon(actionBarModel.backButtonResource())
                    .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL)
                .setSportMenuEnabled(false)
        ;
    }


    /**
     * Nothing is written into the bundle. Saving only resets the title and subtitle to empty
     * strings.
     */
    @Override
    public void onSave(State<S> bundle) {
        actionBarFiller
                .setTitle("")
                .setSubTitle("");
    }
}
