/*
 * Shows a league's race stages in a sticky-header list and hands the loading to a sport-specific
 * loader. The arguments Bundle is parsed in onLoad into a LeagueStagesFragmentArguments object.
 * The loader id, the loader and presenter factory from onCreatePresenterLoader, and the list
 * adapter from onCreateView all read that object, so onLoad must run first.
 * onCreatePresenterLoader also creates the action-bar presenter factory, which
 * getActionBarPresenter needs. The navigator manager is told of attach and detach, and the stage
 * navigator takes its navigator from it.
 */
package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.MVPFragment;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewImpl;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.mvp.league.stage.model.ActionBarTitleResolver;
import eu.ralravik.javalib.utils.HashCodeBuilder;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class LeagueStagesFragment
        extends MVPFragment<FragmentView<Bundle, EventListEntity>, ListFragmentPresenterFactory<Bundle, EventListEntity>>
{
    /**
     * This is the prefix for fragment tags, and makeTag appends the tab name; for example, tab "x"
     * gives "tag_league_stages_fragment_x".
     */
    private static final String TAG = "tag_league_stages_fragment_";

    /**
     * The nested arguments Bundle is stored under this key both in the creation arguments and in
     * saved state, so onLoad reads either one the same way.
     */
    private static final String ARG_FRAGMENT_ARGUMENTS = "ARG_FRAGMENT_ARGUMENTS";

    /**
     * This factory holds only key constants, so one instance is shared by every fragment.
     */
    private static final LeagueStagesFragmentArgumentsFactory leagueStagesFragmentArgumentsFactory = new LeagueStagesFragmentArgumentsFactory();

    private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);

    /**
     * This is built in onCreateView and stays null before then, which getFragmentListViewProxy
     * checks for.
     */
    private StickyListFragmentViewImpl<EventListAdapter, EventListEntity> leagueStagesView;

    private LeagueStagesFragmentArguments leagueStagesFragmentArguments;

    /**
     * This is assigned in onCreatePresenterLoader, and getActionBarPresenter dereferences it, so
     * that method must not run before the loader is created.
     */
    private ActionBarPresenterFactory<Bundle, EventListEntity> actionBarPresenterFactory;

    @Override
    protected int getPresenterLoaderId() {
        // The id combines the loader type with sport, day and tournament template. A recreated
        // fragment with the same arguments gets the same id, while other leagues or days usually
        // get a different one.
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.EVENT_LIST_MATCHES.getId())
                .addValue(this.leagueStagesFragmentArguments.getSportId())
                .addValue(this.leagueStagesFragmentArguments.getDay())
                .addValue(this.leagueStagesFragmentArguments.getTournamentTeplateId())
                .toHashCode();
    }

    @Override
    protected android.support.v4.content.Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> onCreatePresenterLoader() {
        final int day = this.leagueStagesFragmentArguments.getDay();
        final String tournamentTemplateId = this.leagueStagesFragmentArguments.getTournamentTeplateId();
        final int sportId = this.leagueStagesFragmentArguments.getSportId();
        final String templateId = this.leagueStagesFragmentArguments.getTemplateId();

        // The title resolver is chosen per sport through the dependency config for this sport id.
        ActionBarTitleResolver actionBarTitleResolver = Dependency.getForConfig(DependencyConfig.forSport(Sports.getById(sportId)))
                .getActionBarTitleResolver();
        actionBarPresenterFactory = new ActionBarPresenterFactoryImpl(tournamentTemplateId,
                day, getActionBarFiller(), sportId, actionBarTitleResolver);
        final LeagueStagesNavigator leagueStagesNavigator = new LeagueStagesNavigator(
                sportId,
                day,
                templateId,
                this.navigatorManager.getNavigator(),
                getBaseActivity()
        );

        final FragmentModelImpl<EventListEntity> fragmentModel = new FragmentModelImpl<>();
        // The same fragment model object fills both model parameters of the presenter factory.
        final ListFragmentPresenterFactory<Bundle, EventListEntity> listPresenterFactory = new ListFragmentPresenterFactory<>(
                leagueStagesNavigator,
                fragmentModel,
                fragmentModel,
                this.actionBarPresenterFactory
        );

        // The sport's loader factory builds the actual loader. The odds-in-list setting is passed
        // as a boolean read now, so this loader does not see later changes to it.
        return Dependency.getForConfig(
                DependencyConfig.forSport(
                        Sports.getById(sportId)))
                        .getLoaderFactoryResolver().getLeagueStageLoaderFactory()
                        .make(
                                this.getActivity(),
                                sportId,
                                day,
                                listPresenterFactory,
                                Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST)
                        );
    }

    @Override
    protected Presenter<?> getActionBarPresenter() {
        // No list data is passed here, so the factory's empty-title variant is used.
        return this.actionBarPresenterFactory.make();
    }

    @Override
    protected StickyListFragmentViewImpl getPresenterView() {
        return this.leagueStagesView;
    }

    @Override
    protected boolean deliverDataBeforeAnimationStarted() {
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.navigatorManager.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.navigatorManager.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_league_stages_layout, container, false);

        // The per-sport view manager for race stage rows goes to the adapter factory together with
        // the tournament template id.
        final ConvertViewManager<RaceStageModel> singleton = Dependency.getForConfig(
                DependencyConfig.forSport(
                        Sports.getById(this.leagueStagesFragmentArguments.getSportId())))
                .convertViewManagerResolver()
                .forEventListLeagueStage();

        StickyListFragmentViewBuilder<EventListAdapter, EventListEntity> leagueStagesViewBuilder = new StickyListFragmentViewBuilder<>();
        leagueStagesViewBuilder
                .setListView(
                        (StickyListHeadersListView) fragmentView.findViewById(R.id.listLeagueStages)
                )
                .setListAdapterFactory(
                        new EventListAdapterFactory(
                                this.leagueStagesFragmentArguments.getTournamentTeplateId(),
                                singleton
                        )
                );
        this.leagueStagesView = leagueStagesViewBuilder.build();

        return fragmentView;
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        // This returns null until onCreateView has built the list view.
        return this.leagueStagesView != null ? this.leagueStagesView.getListViewProxy() : null;
    }

    @Override
    public void onLoad(Bundle savedInstanceData) {
        // This reads the nested Bundle written by makeArguments or onSave. The factory throws
        // IllegalStateException if any of its four keys is missing.
        Bundle arguments = savedInstanceData.getBundle(ARG_FRAGMENT_ARGUMENTS);
        leagueStagesFragmentArguments = leagueStagesFragmentArgumentsFactory.makeArguments(arguments);
    }

    @Override
    protected void onSave(Bundle bundle) {
        // The four values go into a nested Bundle under ARG_FRAGMENT_ARGUMENTS, the same layout
        // makeArguments produces, so onLoad restores them through one path.
        Bundle arguments = new Bundle();
        bundle.putBundle(ARG_FRAGMENT_ARGUMENTS, arguments);
        leagueStagesFragmentArgumentsFactory.saveToHolder(leagueStagesFragmentArguments, arguments);
    }

    public static String makeTag(String tab) {
        return TAG + tab;
    }

    /**
     * Callers creating the fragment use this to wrap the four values in the nested Bundle that
     * onLoad expects.
     */
    public static Bundle makeArguments(int sportId, int day, String tournamentTemplateId, String templateId) {
        Bundle args = new Bundle();
        args.putBundle(ARG_FRAGMENT_ARGUMENTS, leagueStagesFragmentArgumentsFactory.makeArgumentsHolder(
                sportId,
                day,
                tournamentTemplateId,
                templateId
        ));
        return args;
    }

    @Override
    public boolean compareTo(Bundle holder) {
        // Only the tournament template id is compared, and it is read directly from holder. The
        // holder must therefore be the inner arguments Bundle, not the outer one from
        // makeArguments; sport, day and template id are ignored.
        return leagueStagesFragmentArgumentsFactory.compare(leagueStagesFragmentArguments, holder);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
