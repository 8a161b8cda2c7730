/*
 * Configures the shared action bar for a match list on load, from a MatchesActionBarModel. It uses
 * the league name or the fallback label as title and the date as subtitle, with a sport
 * background, the back-button icon and the sport menu disabled.
 */
package eu.ralravik.javalib.mvp.event.list.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.event.list.model.MatchesActionBarModel;

/**
 * Initializes MatchesActionBar.
 */
public class MatchesActionBarPresenter<S> implements Presenter<S> {

    private final MatchesActionBarModel matchesActionbarBarModel;
    private final ActionBarFiller actionBarFiller;

    public MatchesActionBarPresenter(MatchesActionBarModel matchesActionbarBarModel, ActionBarFiller actionBarFiller) {
        this.matchesActionbarBarModel = matchesActionbarBarModel;
        this.actionBarFiller = actionBarFiller;
    }

    @Override
    public void onLoad(State<S> state) {
        ActionBarFiller.Sport sport = matchesActionbarBarModel.sport();
        String leagueName = matchesActionbarBarModel.leagueName();
        // Only null selects the label: leagueName null with allMatchesLabel "All matches" gives
        // "All matches", while an empty league name is kept as the title.
        String title = leagueName == null ? matchesActionbarBarModel.allMatchesLabel()
                : leagueName;
        actionBarFiller
                .setTitle(title)
                .setSubTitle(matchesActionbarBarModel.date())
                .setBackground(sport)
                .getButtonsManager()
                    .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL)
                    .setLeftButtonIcon(matchesActionbarBarModel.backButtonResource())
                    .setSportMenuEnabled(false);
        // Checked after the HIDE_ALL chain above, so when enabled the calendar is the only button
        // state this method shows.
        if (matchesActionbarBarModel.enableCalendar()) {
            actionBarFiller.getButtonsManager().setButtonState(ActionBarFiller.ButtonState.SHOW_CALENDAR);
        }
    }

    @Override
    public void onSave(State<S> state) {
        // do nothing for now
    }

}
