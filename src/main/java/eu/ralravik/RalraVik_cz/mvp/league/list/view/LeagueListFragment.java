/*
 * A fragment that shows the league list for one sport and one day in a sticky-header list. onLoad
 * rebuilds the sport id and day from the nested arguments bundle, and onSave writes them back.
 * onCreateView and onCreatePresenterLoader both read them, so onLoad must have run before either.
 * onCreatePresenterLoader sets the action-bar presenter factory that getActionBarPresenter later
 * uses, and it wires a LeagueListNavigator to the fragment navigator. onCreateView builds the view
 * from a list, an adapter factory and an empty-screen manager, all sharing one EmptyScreenBuilder.
 */
package eu.ralravik.RalraVik_cz.mvp.league.list.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.HelpScreenHelper;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.MVPFragment;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewImpl;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverFactory;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManagerImpl;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.sharedlib.config.ConfigResolver;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class LeagueListFragment extends MVPFragment<FragmentView<Bundle, EventListEntity>, ListFragmentPresenterFactory<Bundle, EventListEntity>> {
    /**
     * Returned by makeTag for every instance, whatever its sport or day.
     */
    private static final String TAG = "tag_leagues_fragment";
    /**
     * Outer key under which the sport-id and day bundle is nested, both in makeArguments and in
     * the saved state.
     */
    private static final String ARG_FRAGMENT_ARGUMENTS = "ARG_FRAGMENT_ARGUMENTS";

    private final PresenterLoaderFactory presenterLoaderFactory = new PresenterLoaderFactory();
    private StickyListFragmentViewImpl<EventListAdapter, EventListEntity> leaguesView;
    /**
     * Supplies the FragmentNavigator that the league navigator uses to push new screens.
     */
    private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);
    private LeagueListFragmentArguments leagueListFragmentArguments;
    /**
     * Static and shared by every instance; makeArguments needs it without an instance.
     */
    private static final LeagueListFragmentArgumentsFactory leagueListFragmentArgumentsFactory
            = new LeagueListFragmentArgumentsFactory();
    /**
     * Stays null until onCreatePresenterLoader runs, and getActionBarPresenter depends on it.
     */
    private ActionBarPresenterFactory<Bundle, EventListEntity> actionBarPresenterFactory;

    @Override
    protected int getPresenterLoaderId() {
        // Combines the matches loader type id with the sport id and day, so each sport and day
        // pair gets its own loader id.
        return HashCodeBuilder.getBuilder().addValue((AbstractLoader.LoaderType.EVENT_LIST_MATCHES)
                .getId()).addValue(leagueListFragmentArguments.getSportId())
                .addValue(leagueListFragmentArguments.getDay()).toHashCode();
    }

    @Override
    protected android.support.v4.content.Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> onCreatePresenterLoader() {
        final int sportId = leagueListFragmentArguments.getSportId();
        final int day = leagueListFragmentArguments.getDay();
        // Assigned before the loader is made, so getActionBarPresenter can build from it
        // afterwards.
        actionBarPresenterFactory = presenterLoaderFactory.makeActionBarFactory(sportId, day, getActionBarFiller());
        return presenterLoaderFactory
                .makePresenterLoader(getActivity(), sportId, day, actionBarPresenterFactory,
                        presenterLoaderFactory
                                .makeLeagueListNavigator(getBaseActivity(), sportId, day, navigatorManager.getNavigator()));
    }

    @Override
    protected Presenter<?> getActionBarPresenter() {
        // Calling this before onCreatePresenterLoader fails, because the factory field is still
        // null.
        return actionBarPresenterFactory.make();
    }

    @Override
    protected StickyListFragmentViewImpl getPresenterView() {
        return leaguesView;
    }

    @Override
    protected boolean deliverDataBeforeAnimationStarted() {
        return true;
    }

    @Override
    public void onLoad(Bundle state) {
        // Expects the nested bundle stored under ARG_FRAGMENT_ARGUMENTS; the factory throws
        // IllegalStateException if it lacks the sport id or the day.
        Bundle fragmentArguments = state.getBundle(ARG_FRAGMENT_ARGUMENTS);
        leagueListFragmentArguments = leagueListFragmentArgumentsFactory.makeArguments(fragmentArguments);
    }

    @Override
    protected void onSave(Bundle outState) {
        Bundle fragmentArguments = new Bundle();
        outState.putBundle(ARG_FRAGMENT_ARGUMENTS, fragmentArguments);
        // Fills the nested bundle with the same sport id and day that onLoad reads back.
        leagueListFragmentArgumentsFactory.saveToHolder(leagueListFragmentArguments, fragmentArguments);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Startup help screens show only when the host is an EventListActivity that allows them
        // and the fragment is visible to the user.
        if (getBaseActivity() instanceof EventListActivity && ((EventListActivity) getBaseActivity()).canShowHelpScreen() && isVisibleToUser()) {
            HelpScreenHelper.showStartupHelpScreens();
        }
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        // Null until onCreateView has built the view.
        return leaguesView != null ?
                leaguesView.getListViewProxy() : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_league_layout, container, false);
        StickyListFragmentViewBuilder<EventListAdapter, EventListEntity> builder = new StickyListFragmentViewBuilder<>();

        // Uses the sport id from onLoad; the sport supplies the empty-screen image and goes to the
        // adapter factory.
        Sport sport = Sports.getById(leagueListFragmentArguments.getSportId());

        View vEmptyScreen = mainView.findViewById(R.id.empty_screen_layout);
        // This one builder goes to both the empty-screen manager and the adapter factory, so the
        // factory's configuration is what the manager displays.
        final EmptyScreenBuilder emptyScreenBuilder = new EmptyScreenBuilder(ServerTime.getInstance(), ConfigResolver.getInstance(), new IconResourceResolverFactory())
                .setImageFrom(sport.getId())
                .setOnDayChangeListener(new EmptyScreenManager.OnDayChangeListener() {
                    @Override
                    public void onDayChange(int day) {
                        // A day picked on the empty screen takes effect only when the host is an
                        // EventListActivity; any other host ignores it.
                        if (LeagueListFragment.this.getActivity() instanceof EventListActivity) {
                            ((EventListActivity) LeagueListFragment.this.getActivity()).changeDay(day);
                        }
                    }
                });

        EmptyScreenHolder emptyScreenHolder = new EmptyScreenHolder(vEmptyScreen);
        EmptyScreenHolderFiller emptyScreenHolderFiller = new EmptyScreenHolderFiller();
        builder.setEmptyScreenManager(new EmptyScreenManagerImpl(emptyScreenHolder, emptyScreenBuilder, emptyScreenHolderFiller));

        builder.setListView((StickyListHeadersListView) mainView.findViewById(R.id.listLeagues))
                .setListAdapterFactory(new LeagueListAdapterFactory(leagueListFragmentArguments.getDay(), sport, emptyScreenBuilder));

        leaguesView = builder.build();
        return mainView;
    }

    /**
     * Wraps the sport id and day under ARG_FRAGMENT_ARGUMENTS, the same layout onSave writes and
     * onLoad reads.
     */
    public static Bundle makeArguments(int sportId, int day) {
        Bundle arguments = new Bundle();
        arguments.putBundle(ARG_FRAGMENT_ARGUMENTS, leagueListFragmentArgumentsFactory.makeArgumentsHolder(sportId, day));
        return arguments;
    }

    public static String makeTag() {
        return TAG;
    }
}
