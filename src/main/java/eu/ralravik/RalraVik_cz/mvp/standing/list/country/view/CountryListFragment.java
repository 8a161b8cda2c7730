/*
 * Fragment that lists the standings entries for one sport. The sport id arrives in the arguments
 * Bundle through onLoad and is written back in onSave. The presenter loader, keyed by loader type
 * and sport id, gets a ListFragmentPresenterFactory wired to a navigator chain (country list to
 * league list or ranking list) and to the action-bar factory, and MVPStandingListLoader loads it.
 * onCreateView builds the sticky list view with its adapter factory and empty screen, and the
 * navigator manager follows the fragment's attach and detach.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.country.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.MVPStandingListLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.standing.list.league.view.LeagueListNavigator;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.MVPFragment;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverFactory;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManagerImpl;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.sharedlib.config.ConfigResolver;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class CountryListFragment extends MVPFragment<FragmentView<Bundle, StandingListEntity>, ListFragmentPresenterFactory<Bundle, StandingListEntity>> {


    /**
     * One fixed tag, returned by makeTag, is shared by the fragments of every sport.
     */
    private static final String TAG = "tag_standing_country_fragment";
    private static final String ARG_SPORT_ID = "ARG_SPORT_ID";

    /**
     * Created together with the fragment, but it is tied to the activity only between onAttach and
     * onDetach.
     */
    private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);

    /**
     * Zero until onLoad reads it from the arguments, and the loader id, the navigators and the
     * empty screen all read it.
     */
    private int sportId;

    private StickyListFragmentViewImpl<StickyListAdapter, StandingListEntity> fragmentView;

    /**
     * Set only in onCreatePresenterLoader, and getActionBarPresenter relies on that having
     * happened.
     */
    private ActionBarPresenterFactory<Bundle, StandingListEntity> actionBarPresenterFactory;

    @Override
    protected int getPresenterLoaderId() {
        // Combining the loader type with the sport id gives each sport its own presenter loader,
        // so switching sport does not reuse another sport's loaded data.
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.STANDINGS_LIST.getId())
                .addValue(sportId)
                .toHashCode();
    }

    @Override
    protected android.support.v4.content.Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, StandingListEntity>>> onCreatePresenterLoader() {
        actionBarPresenterFactory = new ActionBarPresenterFactoryImpl(getActionBarFiller(), sportId);
        // All three navigators share the manager's single FragmentNavigator. The country navigator
        // dispatches a selection to the other two, or handles country models itself.
        LeagueListNavigator leagueListNavigator = new LeagueListNavigator(sportId, navigatorManager.getNavigator());
        RankingListNavigator rankingListNavigator = new RankingListNavigator(navigatorManager.getNavigator());
        CountryListNavigator navigator = new CountryListNavigator(navigatorManager.getNavigator(), leagueListNavigator, rankingListNavigator);
        FragmentModelImpl<StandingListEntity> model = new FragmentModelImpl<>();
        // The same FragmentModelImpl instance fills two parameters of the factory.
        ListFragmentPresenterFactory<Bundle, StandingListEntity> presenterFactory = new ListFragmentPresenterFactory<>(
                navigator,
                model,
                model,
                actionBarPresenterFactory
        );

        return new MVPStandingListLoader(
                getActivity(),
                sportId,
                presenterFactory
        );
    }

    @Override
    protected Presenter<?> getActionBarPresenter() {
        // Builds a new action-bar presenter on each call.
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
    public void onAttach(final Activity context) {
        super.onAttach(context);
        // Keeps the navigator manager attached and detached together with this fragment.
        navigatorManager.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigatorManager.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to its container itself.
        View view = inflater.inflate(R.layout.fragment_league_stages_layout, container, false);

        final StickyListFragmentViewBuilder<StickyListAdapter, StandingListEntity> builder =
                new StickyListFragmentViewBuilder<>();

        builder
                .setListView((StickyListHeadersListView) view.findViewById(R.id.listLeagueStages))
                .setListAdapterFactory(new CountryListAdapterFactory());

        // The empty screen shows a fixed "not for this sport" message and an image for the current
        // sport, so sportId must already be set here.
        final EmptyScreenBuilder emptyScreenBuilder = new EmptyScreenBuilder(ServerTime.getInstance(), ConfigResolver.getInstance(), new IconResourceResolverFactory())
                .setEmptyTextMessage(Translate.get("TRANS_STANDINGS_NOT_FOR_THIS_SPORT"))
                .setImageFrom(sportId);

        // EMPTY SCREEN
        final EmptyScreenHolder holder = new EmptyScreenHolder(view.findViewById(R.id.empty_screen_layout));

        builder.setEmptyScreenManager(new EmptyScreenManagerImpl(
                holder,
                emptyScreenBuilder,
                new EmptyScreenHolderFiller()
        ));


        // fragmentView exists only from this point on. Until then getFragmentListViewProxy returns
        // null instead of failing.
        fragmentView = builder.build();

        return view;
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        return fragmentView != null ? fragmentView.getListViewProxy() : null;
    }

    @Override
    public void onLoad(Bundle data) {
        // A missing key throws here, because Bundle.getInt would otherwise quietly return 0 and
        // the fragment would load sport 0.
        boolean hasSportId = data.containsKey(ARG_SPORT_ID);
        if (!(hasSportId)) {
            throw new IllegalStateException("CountryListFragment started with insufficient arguments! hasSportId("+hasSportId+")");
        }
        sportId = data.getInt(ARG_SPORT_ID);
    }

    @Override
    protected void onSave(Bundle data) {
        // Writing the id back under the same key lets onLoad find it again when the fragment is
        // restored.
        data.putInt(ARG_SPORT_ID, sportId);
    }

    public static String makeTag() {
        return TAG;
    }

    /**
     * Produces exactly the Bundle that onLoad requires, for example sportId 1 gives {ARG_SPORT_ID:
     * 1}.
     */
    public static Bundle makeArguments(int sportId) {
        Bundle args = new Bundle();
        args.putInt(ARG_SPORT_ID, sportId);
        return args;
    }

    @Override
    public boolean compareTo(Bundle input) {
        // Matches when the input carries the same sport id. A Bundle without the key reads as 0,
        // so it matches only a fragment whose sportId is 0.
        return sportId == input.getInt(ARG_SPORT_ID);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
