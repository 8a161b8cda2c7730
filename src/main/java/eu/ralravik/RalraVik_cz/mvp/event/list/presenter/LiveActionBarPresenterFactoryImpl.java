/*
 * Builds the action bar presenter for the live event list. Each make call creates a fresh model
 * from the sport looked up by the stored id, the menu icon and the translated live title, and
 * hands it with the shared filler to a new LiveActionBarPresenter.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.presenter;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.event.list.model.LiveActionBarModelImpl;
import eu.ralravik.javalib.mvp.event.list.presenter.LiveActionBarPresenter;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;

public final class LiveActionBarPresenterFactoryImpl implements ActionBarPresenterFactory<Bundle, EventListEntity> {

    private final ActionBarFiller actionBarFiller;
    private final int sportId;

    public LiveActionBarPresenterFactoryImpl(ActionBarFiller actionBarFiller, int sportId) {
        this.actionBarFiller = actionBarFiller;
        this.sportId = sportId;
    }

    @Override
    public Presenter<Bundle> make() {
        final LiveActionBarModelImpl model = new LiveActionBarModelImpl(
                Sports.getById(sportId),
                R.drawable.ic_ab_menu,
                Translate.get("TRANS_PORTABLE_TOOLBAR_LIVE")
        );

        return new LiveActionBarPresenter<Bundle>(model, actionBarFiller);
    }

    @Override
    public Presenter<Bundle> make(EventListEntity entity) {
        // The loaded entity is ignored, so the live bar is built exactly as before data arrives.
        return make();
    }
}
