/*
 * Fragment that shows the leagues of one sport and country as a sticky-header list inside the MVP
 * framework. Its arguments travel in a nested bundle under ARG_FRAGMENT_ARGUMENTS: makeArguments
 * builds it for callers, onLoad parses it into leagueFragmentArguments, and onSave writes it back.
 * That parsed value drives the loader id, the presenter loader, the adapter factory built in
 * onCreateView, and compareTo, so onLoad must run before any of them. onCreatePresenterLoader also
 * creates the action bar presenter factory that getActionBarPresenter uses later.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.MVPStandingListLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.standing.list.CvmFactoryImpl;
import eu.ralravik.RalraVik_cz.mvp.standing.list.ListDataProviderFactory;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.MVPFragment;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactoryImpl;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.javalib.utils.HashCodeBuilder;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class LeagueListFragment extends
        MVPFragment<FragmentView<Bundle, StandingListEntity>, ListFragmentPresenterFactory<Bundle, StandingListEntity>> {

    /**
     * makeTag appends the sport id, so sport 1 gives "tag_standing_leagues_fragment1"; the country
     * plays no part in the tag.
     */
    private static final String TAG = "tag_standing_leagues_fragment";
    private static final String ARG_FRAGMENT_ARGUMENTS = "ARG_FRAGMENT_ARGUMENTS";


    /**
     * A single instance shared by every fragment; the factory has no per-instance fields, only key
     * constants.
     */
    private static final LeagueFragmentArgumentsFactory leagueFragmentArgumentsFactory = new LeagueFragmentArgumentsFactory();

    /**
     * Built with this fragment; it is given the activity in onAttach and released in onDetach.
     */
    private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);
    private StickyListFragmentViewImpl<StickyListAdapter,StandingListEntity> fragmentView;

    private ActionBarPresenterFactory<Bundle, StandingListEntity> actionBarPresenterFactory;
    private LeagueFragmentArguments leagueFragmentArguments;

    @Override
    protected int getPresenterLoaderId() {
        // Hashes the loader type id, sport id and country id together, so a different sport or
        // country feeds a different input to the hash; the country name does not affect the id.
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.STANDINGS_LIST.getId())
                .addValue(leagueFragmentArguments.getSportId())
                .addValue(leagueFragmentArguments.getCountryId())
                .toHashCode();
    }

    @Override
    protected Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, StandingListEntity>>> onCreatePresenterLoader() {
        // Assigned here so getActionBarPresenter can use it, which means getActionBarPresenter
        // depends on this method having run first.
        actionBarPresenterFactory = new ActionBarPresenterFactoryImpl(leagueFragmentArguments.getSportId(), getActionBarFiller(), leagueFragmentArguments.getCountryName());
        Navigator navigator = new LeagueListNavigator(leagueFragmentArguments.getSportId(), navigatorManager.getNavigator());

        // The same model instance fills two constructor parameters of the presenter factory.
        FragmentModelImpl<StandingListEntity> fragmentModel = new FragmentModelImpl<>();
        ListFragmentPresenterFactory<Bundle, StandingListEntity> presenterFactory = new ListFragmentPresenterFactory<>(
                navigator, fragmentModel, fragmentModel, actionBarPresenterFactory);

        // The loader is given only the sport id; filtering by country happens later in
        // LeagueListAdapterFactory through countryId.
        return new MVPStandingListLoader(getActivity(), leagueFragmentArguments.getSportId(), presenterFactory);
    }

    @Override
    protected Presenter<?> getActionBarPresenter() {
        return actionBarPresenterFactory.make();
    }

    @Override
    protected FragmentView<Bundle, StandingListEntity> getPresenterView() {
        return fragmentView;
    }

    @Override
    protected boolean deliverDataBeforeAnimationStarted() {
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        navigatorManager.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigatorManager.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter factory chain wires a data provider factory with a CvmFactoryImpl for this
        // sport, the delimiter singleton and a LeagueModelTransformer, and passes the country id
        // that selects which models appear.
        final View view = inflater.inflate(R.layout.fragment_standing_table_leagues, container, false);

        final StickyListFragmentViewBuilder<StickyListAdapter, StandingListEntity>
                fragmentViewBuilder = new StickyListFragmentViewBuilder<>();

        fragmentView = fragmentViewBuilder
                .setListView((StickyListHeadersListView) view.findViewById(R.id.lvLeagues))
                .setListAdapterFactory(new LeagueListAdapterFactory(
                        new ListDataProviderFactory<StandingModel>(
                                new DataProviderBuilderFactoryImpl(),
                                new CvmFactoryImpl<StandingModel>(
                                        leagueFragmentArguments.getSportId(),
                                        DelimiterFactoryImpl.INSTANCE,
                                        new LeagueModelTransformer())),
                        leagueFragmentArguments.getCountryId()))
                .build();

        return view;
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        // Returns null until onCreateView has built fragmentView.
        return (fragmentView != null) ? fragmentView.getListViewProxy() : null;
    }

    @Override
    public void onLoad(final Bundle savedInstanceState) {
        // Expects the nested bundle written by makeArguments or onSave; parsing throws
        // IllegalStateException if any of the three keys is missing.
        Bundle arguments = savedInstanceState.getBundle(ARG_FRAGMENT_ARGUMENTS);
        leagueFragmentArguments = leagueFragmentArgumentsFactory.makeArguments(arguments);
    }

    @Override
    protected void onSave(final Bundle outState) {
        // Writes the nested bundle under the same key and in the same layout that onLoad reads.
        Bundle arguments = new Bundle();
        outState.putBundle(ARG_FRAGMENT_ARGUMENTS, arguments);
        leagueFragmentArgumentsFactory.saveToHolder(leagueFragmentArguments, arguments);
    }

    public static String makeTag(int sportId) {
        return TAG + sportId;
    }

    /**
     * Wraps the three values in the nested holder, so callers pass them to the fragment in the
     * layout that onLoad expects.
     */
    public static Bundle makeArguments(int sportId, int countryId, String country) {
        Bundle bundle = new Bundle();
        bundle.putBundle(ARG_FRAGMENT_ARGUMENTS,
                leagueFragmentArgumentsFactory.makeArgumentsHolder(sportId, countryId, country));
        return bundle;
    }

    @Override
    public boolean compareTo(Bundle arguments) {
        return leagueFragmentArgumentsFactory.compare(leagueFragmentArguments, arguments);
    }
}
