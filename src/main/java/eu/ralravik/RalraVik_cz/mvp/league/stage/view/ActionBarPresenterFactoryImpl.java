/*
 * Builds action-bar presenters for the league stage list. Each presenter gets a back icon, the
 * sport looked up from its id, a calendar label for the stored day, and a title. The no-argument
 * make gives an empty title. make(data) asks the title resolver for a stage-list title built from
 * the loaded entity and the tournament template id. Both paths go through makePresenter, so the
 * icon, sport and calendar always come from the constructor values.
 */
package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.league.model.ActionBarModelImpl;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.mvp.league.stage.model.ActionBarTitleResolver;
import eu.ralravik.javalib.mvp.league.stage.presenter.ActionBarPresenter;

public final class ActionBarPresenterFactoryImpl implements ActionBarPresenterFactory<Bundle, EventListEntity> {

    private final ActionBarTitleResolver actionBarTitleResolver;
    private final String tournamentTemplateId;
    private final int day;
    private final ActionBarFiller actionBarFiller;
    private final int sportId;

    public ActionBarPresenterFactoryImpl(String tournamentTemplateId, int day, ActionBarFiller actionBarFiller, int sportId, ActionBarTitleResolver actionBarTitleResolver) {
        this.tournamentTemplateId = tournamentTemplateId;
        this.day = day;
        this.actionBarFiller = actionBarFiller;
        this.sportId = sportId;
        this.actionBarTitleResolver = actionBarTitleResolver;
    }

    @Override
    public Presenter<Bundle> make() {
        return makePresenter("");
    }

    @Override
    public Presenter<Bundle> make(EventListEntity data) {
        // The title depends on both the loaded entity and the template id this factory was built
        // with, so the same data can give different titles in different factories.
        final String title = actionBarTitleResolver.getStageListTitle(data, tournamentTemplateId);
        return makePresenter(title);
    }

    private Presenter<Bundle> makePresenter(String title) {
        // The calendar text is recomputed on each call from the day stored at construction.
        final String calendar = Common.getActionBarCalendar(day);

        ActionBarModelImpl actionBarModel = new ActionBarModelImpl(
                R.drawable.ic_ab_back,
                Sports.getById(sportId),
                calendar,
                title
        );
        return new ActionBarPresenter<>(actionBarModel, actionBarFiller);
    }

}
