/*
 * Shows or hides the action bar's calendar and trash buttons for the active main tab through a
 * ButtonsManager. It restores and saves no state.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.actionbar.view.ButtonsManager;

final class MainTabsActionBarPresenter implements Presenter<Bundle> {
    /**
     * Null until setButtonsManager runs; until then updateIcons changes nothing.
     */
    private ButtonsManager buttonManager;

    /**
     * Neither onLoad nor onSave touches the bundle.
     */
    @Override
    public void onLoad(State<Bundle> savedInstanceState) {

    }

    @Override
    public void onSave(State<Bundle> outState) {

    }

    public void setButtonsManager(ButtonsManager buttonManager){
        this.buttonManager = buttonManager;
    }

    /**
     * A null tab is ignored. Each case applies its states in order; for example MATCHES hides the
     * trash, then shows the calendar, while MYGAMES does the reverse. Any tab type not listed
     * throws IllegalStateException.
     */
    void updateIcons(TabTypes tabid) {
        if(buttonManager!=null && tabid!=null) {
            switch (tabid) {
                case LIVE_MATCHES:
                    buttonManager.setButtonState(ActionBarFiller.ButtonState.HIDE_ALL);
                    break;
                case MYTEAMS:
                    buttonManager.setButtonState(ActionBarFiller.ButtonState.HIDE_CALENDAR);
                    buttonManager.setButtonState(ActionBarFiller.ButtonState.HIDE_MYGAMES_TRASH);
                    break;
                case TABLES:
                    buttonManager.setButtonState(ActionBarFiller.ButtonState.HIDE_ALL);
                    break;
                case MATCHES:
                    buttonManager.setButtonState(ActionBarFiller.ButtonState.HIDE_MYGAMES_TRASH);
                    buttonManager.setButtonState(ActionBarFiller.ButtonState.SHOW_CALENDAR);
                    break;
                case MYGAMES:
                    buttonManager.setButtonState(ActionBarFiller.ButtonState.HIDE_CALENDAR);
                    buttonManager.setButtonState(ActionBarFiller.ButtonState.SHOW_MYGAMES_TRASH);
                    break;
                default:
                    throw new IllegalStateException("Cannot setup tab '" + tabid + "'");
            }
        }
    }
}
