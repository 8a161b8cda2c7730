/*
 * Sets up the shared action bar for the My Games screen from a MyGamesActionBarModel. onLoad first
 * resets the buttons to the menu icon with the sport menu enabled. It then picks the title and
 * button states from the active tab, and finally places that title according to the logo flag.
 * onSave blanks the texts and hides all buttons, including the teams search.
 */
package eu.ralravik.javalib.mvp.event.list.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.actionbar.view.ButtonsManager;
import eu.ralravik.javalib.mvp.event.list.model.MyGamesActionBarModel;

/**
 * Initializes MyGamesActionBarModel.
 */
public class MyGamesActionBarPresenter<S> implements Presenter<S> {

    private final MyGamesActionBarModel matchesActionbarBarModel;
    private final ActionBarFiller actionBarFiller;

    public MyGamesActionBarPresenter(MyGamesActionBarModel matchesActionbarBarModel, ActionBarFiller actionBarFiller) {
        this.matchesActionbarBarModel = matchesActionbarBarModel;
        this.actionBarFiller = actionBarFiller;
    }

    @Override
    public void onLoad(State<S> state) {
        // Stays empty only if the tab type matches neither case.
        String title = "";

        ButtonsManager buttonsManager = actionBarFiller.getButtonsManager();
        buttonsManager.setLeftButtonIcon(matchesActionbarBarModel.menuButtonResource())
                .setSportMenuEnabled(true)
                .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL);

        // Per-tab states are issued after HIDE_ALL. MY_GAMES ends with the trash and general
        // search shown and the team search hidden. MY_TEAMS shows the team search and hides the
        // general search.
        switch (matchesActionbarBarModel.tabType()) {
            case MY_GAMES:
                title = matchesActionbarBarModel.myGamesTitle();
                buttonsManager.setButtonState(ActionBarFiller.ButtonState.HIDE_MYTEAMS_SEARCH);
                buttonsManager.setButtonState(ActionBarFiller.ButtonState.SHOW_MYGAMES_TRASH);
                buttonsManager.setButtonState(ActionBarFiller.ButtonState.SHOW_SEARCH);
                break;
            case MY_TEAMS:
                title = matchesActionbarBarModel.myTeamsTitle();
                buttonsManager.setButtonState(ActionBarFiller.ButtonState.SHOW_MYTEAMS_SEARCH);
                buttonsManager.setButtonState(ActionBarFiller.ButtonState.HIDE_SEARCH);
                break;
        }
        // With a logo, for tab MY_TEAMS, the title comes from the sport, the My Teams title moves
        // to the subtitle and the background comes from the sport. Without one, the My Teams title
        // is the title, the subtitle is cleared and backgroundConfig is used.
        if (matchesActionbarBarModel.hasLogo()) {
            actionBarFiller
                    .setTitle(matchesActionbarBarModel.sport())
                    .setSubTitle(title)
                    .setBackground(matchesActionbarBarModel.sport());
        } else {
            actionBarFiller
                    .setTitle(title)
                    .setSubTitle("")
                    .setBackground(matchesActionbarBarModel.backgroundConfig());
        }
    }

    @Override
    public void onSave(State<S> state) {
        actionBarFiller
                .setTitle("")
                .setSubTitle("")
                .getButtonsManager()
                .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL)
                .setButtonState(ActionBarFiller.ButtonState.HIDE_MYTEAMS_SEARCH);
    }

}
