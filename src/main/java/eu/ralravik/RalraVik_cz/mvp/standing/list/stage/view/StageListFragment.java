/*
 * Fragment that shows the stages of one league in a sticky-header list, keyed by a sport id and a
 * league id taken from its arguments. onLoad reads and checks those arguments, and onSave writes
 * them back under the same keys. onCreateView builds the list view and its adapter chain.
 * onCreatePresenterLoader wires a navigator, one fragment model and the action-bar factory into a
 * ListFragmentPresenterFactory handed to MVPStandingListLoader. The loader id and the loader both
 * read the fields that onLoad sets.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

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
import eu.ralravik.javalib.data.standingsList.StandingStageModel;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.javalib.utils.HashCodeBuilder;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class StageListFragment
        extends MVPFragment<FragmentView<Bundle, StandingListEntity>,
        ListFragmentPresenterFactory<Bundle, StandingListEntity>> {

    /**
     * Prefix for the tags that makeTag builds.
     */
    private final static String TAG = "tag_standing_leagues_stages_fragment";

    private static final String ARG_SPORT_ID = "ARG_SPORT_ID";
    private static final String ARG_LEAGUE_ID = "ARG_LEAGUE_ID";

    private int sportId;
    private String leagueId;

    private ActionBarPresenterFactory<Bundle, StandingListEntity> actionBarPresenterFactory;
    /**
     * Created together with the fragment; it receives the activity in onAttach and drops it in
     * onDetach.
     */
    private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);

    private StickyListFragmentViewImpl<StickyListAdapter, StandingListEntity> fragmentView;


    @Override
    protected int getPresenterLoaderId() {
        // Hashes the loader type id together with sportId and leagueId, so each sport and league
        // pair asks for its own loader id rather than sharing one.
        return HashCodeBuilder.getBuilder().addValue(AbstractLoader.LoaderType.STANDINGS_LIST.getId()).addValue(sportId).addValue(leagueId).toHashCode();
    }

    @Override
    protected Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle,StandingListEntity>>> onCreatePresenterLoader() {
        // This field is assigned only here, so getActionBarPresenter depends on the loader having
        // been created first.
        actionBarPresenterFactory = new ActionBarPresenterFactoryImpl(sportId, leagueId, getActionBarFiller());
        Navigator fragmentNavigator = new StageListNavigator(sportId, navigatorManager.getNavigator());
        // The same model instance fills two constructor positions below, so both roles share one
        // object.
        FragmentModelImpl<StandingListEntity> staging = new FragmentModelImpl<>();

        ListFragmentPresenterFactory<Bundle, StandingListEntity> mvpListFragmentPresenter =
                new ListFragmentPresenterFactory<Bundle, StandingListEntity>(fragmentNavigator, staging, staging, actionBarPresenterFactory);

        // The loader is given only sportId; selecting the league happens later in the factories
        // through leagueId.
        return new MVPStandingListLoader(getActivity(), sportId, mvpListFragmentPresenter);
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
        // attachToRoot is false because the fragment returns the view and does not add it to the
        // container itself.
        View ret = inflater.inflate(R.layout.fragment_standing_table_leagues, container, false);

        StickyListFragmentViewBuilder<StickyListAdapter, StandingListEntity> fragmentViewBuilder = new StickyListFragmentViewBuilder<>();

        // Adapter chain: StageListAdapterFactory picks the league, ListDataProviderFactory builds
        // the provider, and CvmFactoryImpl uses sportId, the delimiter factory and
        // StageModelTransformer for the stage rows.
        fragmentViewBuilder
                .setListView((StickyListHeadersListView)ret.findViewById(R.id.lvLeagues))
                .setListAdapterFactory(
                        new StageListAdapterFactory(
                                new ListDataProviderFactory<>(
                                        new DataProviderBuilderFactoryImpl(),
                                        new CvmFactoryImpl<StandingStageModel>(
                                                sportId,
                                                DelimiterFactoryImpl.INSTANCE,
                                                new StageModelTransformer()
                                        )
                                ),
                                leagueId
                        )
                );

        // fragmentView stays null until this runs, which is why getFragmentListViewProxy checks
        // for null.
        fragmentView = fragmentViewBuilder.build();

        return ret;
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        return fragmentView != null ? fragmentView.getListViewProxy() : null;
    }

    @Override
    public void onLoad(Bundle argument) {
        boolean hasSportId = argument.containsKey(ARG_SPORT_ID);
        boolean hasLeagueId = argument.containsKey(ARG_LEAGUE_ID);

        // Both keys are required, as makeArguments writes them; either one missing stops the
        // fragment with an exception that reports which key was present.
        if(!hasSportId || !hasLeagueId)
            throw new IllegalStateException("StageListFragment started with insufficient arguments! hasSportId("
                    + hasSportId + "), hasLeagueId(" + hasLeagueId + ")");

        int sportId = argument.getInt(ARG_SPORT_ID);
        String leagueId = argument.getString(ARG_LEAGUE_ID);

        // The fields are changed only when the arguments name a different sport or league than the
        // current ones.
        if(!compareTo(argument)) {
            this.sportId = sportId;
            this.leagueId = leagueId;
        }
    }

    @SuppressWarnings("RefusedBequest")
    @Override
    protected void onSave(Bundle outState) {
        // Uses the same keys as makeArguments, so onLoad can read the saved state the same way as
        // the original arguments.
        outState.putInt(ARG_SPORT_ID, sportId);
        outState.putString(ARG_LEAGUE_ID, leagueId);
    }

    public static String makeTag(int sportId, String leagueId) {
        // For example, makeTag(1, "abc") gives "tag_standing_leagues_stages_fragment1_abc", so
        // each sport and league pair gets a distinct tag.
        return TAG + sportId + "_" + leagueId;
    }

    /**
     * Builds the arguments that onLoad expects; pass them to the fragment before it is shown.
     */
    public static Bundle makeArguments(int sportId, String leagueId) {
        Bundle ret = new Bundle();
        ret.putInt(ARG_SPORT_ID, sportId);
        ret.putString(ARG_LEAGUE_ID, leagueId);
        return ret;
    }

    @Override
    public boolean compareTo(Bundle otherBundle) {

        boolean ret;

        // Bundle.getInt returns 0 for a missing key and getString returns null, and null never
        // equals the current leagueId.
        int sportId = otherBundle.getInt(ARG_SPORT_ID);
        String leagueId = otherBundle.getString(ARG_LEAGUE_ID);

        // Equal only when both the sport id and the league id match.
        ret = this.sportId == sportId
                && this.leagueId.equals(leagueId);

        return ret;
    }
}
