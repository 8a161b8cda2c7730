/*
 * Assembles what a league list screen needs: a navigator, an action bar presenter factory, and a
 * loader that yields a list fragment presenter factory. makePresenterLoader combines the navigator
 * and action bar factory into a ListFragmentPresenterFactory. It then asks the sport's dependency
 * set for its league list loader factory, passing the context, sport, day and the odds-in-list
 * setting. The nested factory builds a fresh action bar presenter on each make call, showing the
 * sport's menu name and a calendar label for the day.
 */
package eu.ralravik.RalraVik_cz.mvp.league.list.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.league.list.presenter.ActionBarPresenter;
import eu.ralravik.javalib.mvp.league.model.ActionBarModelImpl;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.sharedlib.config.ConfigResolver;

public class PresenterLoaderFactory {

    protected Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> makePresenterLoader(Context context, int sportId, int day, ActionBarPresenterFactory actionBarFactory, LeagueListNavigator navigator) {
        // The same FragmentModelImpl instance fills both model arguments, so both model roles of
        // the presenter factory share one state object.
        final FragmentModelImpl fragmentModel = new FragmentModelImpl();
        ListFragmentPresenterFactory listFragmentPresenterFactory = new ListFragmentPresenterFactory<>(navigator, fragmentModel, fragmentModel, actionBarFactory);
        // The loader factory is chosen per sport: the sport id is resolved to a Sports value and
        // turned into a dependency config, so each sport can supply its own loader. The odds
        // setting is read once here, when the loader is made, not on each load.
        return Dependency.getForConfig(DependencyConfig.forSport(Sports.getById(sportId))).getLoaderFactoryResolver()
            .getLeagueListLoaderFactory().make(context, sportId, day,
            Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST), listFragmentPresenterFactory);
    }

    MyActionBarPresenterFactory makeActionBarFactory(int sportId, int day, ActionBarFiller filler) {
        return new MyActionBarPresenterFactory(sportId, day, filler);
    }

    LeagueListNavigator makeLeagueListNavigator(LsFragmentActivity activity, int sportId, int day, FragmentNavigator fragmentNavigator) {
        return new LeagueListNavigator(sportId, day, fragmentNavigator, activity);
    }


    /**
     * Holds sport, day and filler fixed at construction, so every presenter it makes describes the
     * same sport and day.
     */
    public static class MyActionBarPresenterFactory implements ActionBarPresenterFactory<Bundle, EventListEntity> {

        private final int day;
        private final int sportId;
        private final ActionBarFiller actionBarFiller;

        public MyActionBarPresenterFactory(int sportId, int day, ActionBarFiller actionBarFiller) {
            this.sportId = sportId;
            this.day = day;
            this.actionBarFiller = actionBarFiller;
        }

        @Override
        public Presenter<Bundle> make(EventListEntity sections) {
            return make();
        }

        @Override
        public Presenter<Bundle> make() {
            final ConfigResolver configResolver = ConfigResolver.getInstance();
            // The displayed sport name comes from the shared config resolver, fed the sport's
            // default settings, and uses the menu name.
            final String sportName = configResolver.forSettings(eu.ralravik.sharedlib.config.Settings.getDefaultFor(sportId)).names().menuName();
            // Common turns the day value into the calendar text shown in the action bar.
            String actionBarCalendar = Common.getActionBarCalendar(day);
            return new ActionBarPresenter<>(
                new ActionBarModelImpl(R.drawable.ic_ab_menu, Sports.getById(sportId), actionBarCalendar, sportName),
                actionBarFiller
            );
        }
    }
}
