/*
 * Builds the action bar presenter for one day's match list, optionally titled with a league. Both
 * make variants end in makePresenter, which puts the sport, back icon, the stored day's calendar
 * text and the given league name into a MatchesActionbarBarModelImpl. A league name is taken from
 * the loaded entity only when a tournament template id was supplied: the template's name and its
 * country name go through the title resolver.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.presenter;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.event.list.model.MatchesActionbarBarModelImpl;
import eu.ralravik.javalib.mvp.event.list.presenter.MatchesActionBarPresenter;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.mvp.league.stage.model.ActionBarTitleResolver;

public final class MatchesActionBarPresenterFactoryImpl implements ActionBarPresenterFactory<Bundle, EventListEntity> {

    private final String tournamentTemplateId;
    private final int day;
    private final ActionBarFiller actionBarFiller;
    private final int sportId;
    private final ActionBarTitleResolver actionBarTitleResolver;

    public MatchesActionBarPresenterFactoryImpl(
            String tournamentTemplateId,
            int day,
            ActionBarFiller actionBarFiller,
            int sportId,
            ActionBarTitleResolver actionBarTitleResolver) {
        this.tournamentTemplateId = tournamentTemplateId;
        this.day = day;
        this.actionBarFiller = actionBarFiller;
        this.sportId = sportId;
        this.actionBarTitleResolver = actionBarTitleResolver;
    }

    @Override
    public Presenter<Bundle> make() {
        // Before data is loaded there is no league to name, so an empty string is passed.
        return makePresenter("");
    }

    @Override
    public Presenter<Bundle> make(EventListEntity entity) {
        // Stays null when no template id was given, unlike the empty string that make() uses.
        String leagueName = null;
        if (tournamentTemplateId != null) {
            // try to fill league name in actionbar
            String name = entity.getTournamentTemplateName(tournamentTemplateId);
            String countryName = entity.getCountryName(tournamentTemplateId);
            leagueName = actionBarTitleResolver.getEventListTitle(name, countryName);
        }
        return makePresenter(leagueName);
    }

    private Presenter<Bundle> makePresenter(String leagueName){
        // The calendar text is computed from the stored day on every build, not once in the
        // constructor.
        String calendar = Common.getActionBarCalendar(day);
        final Sport sport = Sports.getById(sportId);
        final MatchesActionbarBarModelImpl model = new MatchesActionbarBarModelImpl(
                sport,
                R.drawable.ic_ab_back,
                leagueName,
                calendar,
                sport.getTrans(21),
                true
        );

        return new MatchesActionBarPresenter<Bundle>(model, actionBarFiller);

    }
}
