/*
 * Hosts a ranking list screen. The sport id and ranking id are read in onLoad from a nested
 * bundle, and a loader then builds the presenter factory and entity factory for that ranking. The
 * view wraps a sticky-header list whose adapter comes from the ranking adapter factory. The loader
 * id mixes the ranking loader type with the ranking id, so it changes with the ranking shown.
 * Action bar presenters come from one factory chosen by one-pane or two-pane layout. Navigation
 * goes through a manager that follows attach and detach, and makeArguments and makeTag let callers
 * create and find the fragment.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.league.SectionHeaderCvmFactory;
import eu.ralravik.RalraVik_cz.data.ranking.RankingListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.MVPRankingListLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.MVPFragment;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.StickyListFragmentViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactoryImpl;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.RightPaneFragmentWithTabMenu;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.rankingList.RowFactoryImpl;
import eu.ralravik.javalib.data.ranking.ParticipantPageEnableResolverImpl;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.utils.HashCodeBuilder;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class RankingListFragment extends MVPFragment<FragmentView<Bundle, RankingListEntity>, ListFragmentPresenterFactory<Bundle, RankingListEntity>> implements RightPaneFragmentWithTabMenu {

    private static final String TAG = "tag_ranking_fragment_";
    private static final String ARG_FRAGMENT_ARGUMENTS = "ARG_FRAGMENT_ARGUMENTS";

    /**
     * Built in onCreateView and null before that, which getFragmentListViewProxy checks for.
     */
    StickyListFragmentViewImpl<StickyListAdapter, RankingListEntity> rankingView;

    /**
     * Stateless converter shared by the static makeArguments and by each instance's onLoad and
     * onSave.
     */
    private static final RankingFragmentArgumentsFactory rankingFragmentArgumentsFactory = new RankingFragmentArgumentsFactory();

    private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);

    /**
     * Assigned in onCreatePresenterLoader, so getActionBarPresenter relies on the loader having
     * been created first.
     */
    private ActionBarPresenterFactory<Bundle, RankingListEntity> actionBarPresenterFactory;

    private RankingListEntityFactory rankingListEntityFactory;

    /**
     * Set by onLoad; getPresenterLoaderId and onCreatePresenterLoader both read it, so onLoad must
     * run before either of them.
     */
    private RankingFragmentArguments rankingFragmentArguments;

    @Override
    protected int getPresenterLoaderId() {
        // Hashes the ranking loader type id together with the ranking id, so the loader id depends
        // on which ranking is shown.
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.RANKING_PAGE.getId())
                .addValue(rankingFragmentArguments.getRankingId()).toHashCode();
    }

    @Override
    protected android.support.v4.content.Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, RankingListEntity>>> onCreatePresenterLoader() {
        final String id = rankingFragmentArguments.getRankingId();
        final int sportId = rankingFragmentArguments.getSportId();

        // Two-pane layouts get the two-pane presenter factory; both branches share the sport id
        // and the action bar filler.
        if (getBaseActivity().isTwoPane()) {
            actionBarPresenterFactory = new ActionBarPresenterFactoryImpl(sportId, new PresenterFactoryTwoPane
                    (getActionBarFiller()));
        } else {
            actionBarPresenterFactory = new ActionBarPresenterFactoryImpl(sportId, new PresenterFactoryImpl(getActionBarFiller()));
        }

        final Sport sport = Sports.getById(sportId);

        // Ranking rows are built by a row factory that also takes a standings row factory and the
        // shared delimiter factory, both configured for this sport.
        rankingListEntityFactory = new RankingListEntityFactoryImpl(
                new DataProviderBuilderFactoryImpl(),
                new RowFactoryImpl(
                        new eu.ralravik.RalraVik_cz.view.standings.RowFactoryImpl(new SectionHeaderCvmFactory(), DelimiterFactoryImpl.INSTANCE),
                        DelimiterFactoryImpl.INSTANCE, sport
                ));

        // One model instance is passed as both the FragmentModel and the FragmentModelUpdater, so
        // data pushed through setData is what new presenters read.
        FragmentModelImpl<RankingListEntity> model = new FragmentModelImpl<RankingListEntity>();
        // The navigator wraps the manager's navigator with the sport id and enables participant
        // pages according to the sport's setting.
        ListFragmentPresenterFactory<Bundle, RankingListEntity> presenterFactory = new ListFragmentPresenterFactory<Bundle, RankingListEntity>(
                new RankingListFragmentNavigator(
                        navigatorManager.getNavigator(),
                        sportId,
                        new ParticipantPageEnableResolverImpl(sport.isParticipantPageEnabled())
                ),
                model, model, actionBarPresenterFactory
        );

        // The loader receives the ranking id and both factories built above.
        return new MVPRankingListLoader(getActivity(), id, presenterFactory, rankingListEntityFactory);
    }

    @Override
    protected StickyListFragmentViewImpl getPresenterView() {
        return rankingView;
    }

    @Override
    protected boolean deliverDataBeforeAnimationStarted() {
        return false;
    }

    @Override
    protected void onLoad(Bundle outState) {
        // Reads the nested bundle that onSave and makeArguments write under
        // ARG_FRAGMENT_ARGUMENTS; makeArguments throws if either id key is missing.
        Bundle arguments = outState.getBundle(ARG_FRAGMENT_ARGUMENTS);
        rankingFragmentArguments = rankingFragmentArgumentsFactory.makeArguments(arguments);
    }

    @Override
    protected void onSave(Bundle outState) {
        Bundle arguments = new Bundle();
        outState.putBundle(ARG_FRAGMENT_ARGUMENTS, arguments);
        // Writes the ranking id and sport id into the nested bundle in the layout onLoad reads
        // back.
        rankingFragmentArgumentsFactory.saveToHolder(rankingFragmentArguments, arguments);
    }

    @Override
    public void onAttach(Activity mainActivity) {
        super.onAttach(mainActivity);
        // The navigator manager is told about attach and detach alongside the base class.
        navigatorManager.onAttach(mainActivity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigatorManager.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the list is then looked up
        // inside it.
        View view = inflater.inflate(R.layout.fragment_ranking_layout, container, false);

        StickyListFragmentViewBuilder<StickyListAdapter, RankingListEntity> viewBuilder = new StickyListFragmentViewBuilder<>();
        viewBuilder
                .setListView((StickyListHeadersListView) view.findViewById(R.id.listRankings))
                .setListAdapterFactory(new RankingListAdapterFactory())
                .setListviewSelector(0);
        rankingView = viewBuilder.build();

        return view;
    }

    @Override
    protected Presenter<?> getActionBarPresenter() {
        // Builds a presenter without data, so its subtitle is empty.
        return actionBarPresenterFactory.make();
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        // Returns null until onCreateView has built the view.
        return rankingView != null ? rankingView.getListViewProxy() : null;
    }

    /*
     * ===================
     * VIRTUAL CONSTRUCTOR
     * ===================
     */

    public static String makeTag(String id) {
        // The tag is the fixed prefix followed by the id; for example, id 42 gives
        // tag_ranking_fragment_42.
        return TAG + id;
    }

    public static Bundle makeArguments(int sportId, String rankingId) {
        Bundle arguments = new Bundle();
        // Both ids go into a nested bundle under ARG_FRAGMENT_ARGUMENTS, the layout that onLoad
        // expects.
        arguments.putBundle(ARG_FRAGMENT_ARGUMENTS, rankingFragmentArgumentsFactory.makeArgumentsHolder(sportId, rankingId));
        return arguments;
    }
}
