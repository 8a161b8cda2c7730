/*
 * Builds the action bar presenter for the personal games list, whose bar carries two translated
 * tab titles. The constructor fixes which tab starts selected from the filter's parent. make then
 * assembles the model from the menu icon, both titles, that tab, the activity config, the sport
 * and whether a logo is present.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.presenter;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.actionbar.ActionBarActivityConfig;
import eu.ralravik.RalraVik_cz.view.actionbar.MyGamesActionBarLogo;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.event.list.model.MyGamesActionBarModel;
import eu.ralravik.javalib.mvp.event.list.model.MyGamesActionBarModelImpl;
import eu.ralravik.javalib.mvp.event.list.presenter.MyGamesActionBarPresenter;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;

public final class MyGamesActionBarPresenterFactoryImpl implements ActionBarPresenterFactory<Bundle, EventListEntity> {

    private final ActionBarFiller actionBarFiller;
    private final int sportId;
    /**
     * Defaults to the games tab. Only a filter whose parent is the teams filter switches it to the
     * teams tab, and it is not changed after construction.
     */
    private MyGamesActionBarModel.TabType tabType = MyGamesActionBarModel.TabType.MY_GAMES;

    public MyGamesActionBarPresenterFactoryImpl(ActionBarFiller actionBarFiller, FilterType filterType, int sportId) {
        this.actionBarFiller = actionBarFiller;
        this.sportId = sportId;
        if (filterType.parent == FilterType.FILTER_MYTEAMS) {
            tabType = MyGamesActionBarModel.TabType.MY_TEAMS;
        }
    }

    @Override
    public Presenter<Bundle> make() {
        final MyGamesActionBarModelImpl model = new MyGamesActionBarModelImpl(
                R.drawable.ic_ab_menu,
                Translate.get("TRANS_PORTABLE_MYGAMES"),
                Translate.get("TRANS_PORTABLE_MYTEAMS"),
                tabType,
                ActionBarActivityConfig.EVENT_LIST_MYGAMES,
                Sports.getById(sportId),
                MyGamesActionBarLogo.hasLogo());

        return new MyGamesActionBarPresenter<Bundle>(model, actionBarFiller);
    }

    @Override
    public Presenter<Bundle> make(EventListEntity entity) {
        // Entity data plays no part in this bar, so a loaded list gives the same presenter as
        // make().
        return make();
    }

}
