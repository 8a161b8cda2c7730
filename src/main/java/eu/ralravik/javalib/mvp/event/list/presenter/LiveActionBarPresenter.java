/*
 * Fills the shared action bar for the live view from a LiveActionBarModel on load and blanks it
 * again on save. The sport supplies both the title and the background, and the live title becomes
 * the subtitle. The buttons get the menu icon, the sport menu is enabled and search is set last.
 */
package eu.ralravik.javalib.mvp.event.list.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.event.list.model.LiveActionBarModel;

public class LiveActionBarPresenter<S> implements Presenter<S> {

    private final LiveActionBarModel matchesActionbarBarModel;
    private final ActionBarFiller actionBarFiller;

    public LiveActionBarPresenter(LiveActionBarModel matchesActionbarBarModel, ActionBarFiller actionBarFiller) {
        this.matchesActionbarBarModel = matchesActionbarBarModel;
        this.actionBarFiller = actionBarFiller;
    }

    @Override
    public void onLoad(State<S> state) {
        ActionBarFiller.Sport sport = matchesActionbarBarModel.sport();
        // HIDE_ALL is issued before SHOW_SEARCH so that the search state is applied last;
        // reversed, the chain would end on HIDE_ALL.
        actionBarFiller
                .setTitle(matchesActionbarBarModel.sport())
                .setSubTitle(matchesActionbarBarModel.liveTitle())
                .setBackground(sport)
                .getButtonsManager()
                    .setLeftButtonIcon(matchesActionbarBarModel.menuButtonResource())
                    .setSportMenuEnabled(true)
                    .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL)
                    .setButtonState(ActionBarFiller.ButtonState.SHOW_SEARCH);
    }

    @Override
    public void onSave(State<S> state) {
        // Clears the texts and buttons but leaves the icon, sport menu flag and background as they
        // were; nothing is written into state.
        actionBarFiller
                .setTitle("")
                .setSubTitle("")
                .getButtonsManager()
                    .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL);
    }
}
