/*
 * Shows a league (tournament stage) page: a header with the season picker, a tab menu for
 * standings, results and fixtures, and the list content of the chosen tab. onCreate validates the
 * arguments, derives the loader id and runs initLoader. initLoader wires the loader callback, the
 * menu data provider and the loader proxy. onCreateView binds the views and sets up the empty
 * screen, list adapter and menu presenter. Each loader result goes through onLoadFinished, which
 * updates the action bar and header and hands the active section's provider to the menu. Switching
 * tabs or pressing "show more" restarts the same loader, with activeSection and the page count for
 * that section as its inputs.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.ListViewDialogFragment;
import eu.ralravik.RalraVik_cz.ListViewDialogFragmentFactoryImpl;
import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SportActivity;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntity;
import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.dependency.AdvancedSaveState;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;
import eu.ralravik.RalraVik_cz.loader.league.page.LeaguePageLoader;
import eu.ralravik.RalraVik_cz.mvp.league.page.model.EventListEntityDataProvider;
import eu.ralravik.RalraVik_cz.mvp.league.page.model.StandingEntityDataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.mvp.view.MenuViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.TabListContentView;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverFactory;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.RalraVik_cz.view.RightPaneFragmentWithTabMenu;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManagerImpl;
import eu.ralravik.javalib.data.league.page.Section;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.league.page.model.ActionBarModelImpl;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageHeaderModelImpl;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageMenuDataProvider;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;
import eu.ralravik.javalib.mvp.league.page.model.MenuFactoryImpl;
import eu.ralravik.javalib.mvp.league.page.model.seasons.Season;
import eu.ralravik.javalib.mvp.league.page.presenter.ActionBarPresenter;
import eu.ralravik.javalib.mvp.league.page.presenter.LeaguePageHeaderPresenter;
import eu.ralravik.javalib.mvp.menu.model.MenuModelImpl;
import eu.ralravik.javalib.mvp.menu.model.MenuModelUpdater;
import eu.ralravik.javalib.mvp.menu.presenter.MenuPresenterImpl;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidatorImpl;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.sharedlib.config.ConfigResolver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LeaguePageFragment extends LsFragment implements ListViewDialogFragment.ListViewDialogStateListener,
	RightPaneFragmentWithTabMenu {

	/**
	 * Prefix only; getTag appends the stage id, so each stage's fragment gets its own tag.
	 */
	private static final String TAG = "tag_league_page_fragment";
	private static final String ARG_SPORT_ID = "ARG_SPORT_ID";
	private static final String ARG_TOURNAMENT_STAGE_ID = "ARG_TOURNAMENT_STAGE_ID";
	private static final String ARG_PRESENTER_STATE = "ARG_PRESENTER_STATE";
	private static final String ARG_ACTIVE_SECTION = "ARG_ACTIVE_SECTION";

	/**
	 * Needs an activity; onAttach and onDetach keep it attached.
	 */
	private final FragmentNavigatorManager navigatorManager = new ActivityFragmentNavigatorManager(this);

	private LeaguePageLoaderCallback<LeaguePageEntity> loaderCallback;
	private LoaderManagerProxy<AbstractLoader.ResponseHolder<LeaguePageEntity>> loaderManagerProxy;
	private Presenter<Bundle> presenter;
	private State<Bundle> presenterState;
	private Presenter<Bundle> leagueActionBarPresenter;

	/**
	 * Holds 1 when the standing has a table tab and 2 otherwise. It starts at 0, so the first tab
	 * title built in initLoader uses the draw text until standings arrive.
	 */
	private int standingInfo;
	private String tournamentStageId;
	private MenuModelUpdater<Tab, List<? extends ViewFiller.ViewFill>> menuModel;
	private LeaguePageModel leaguePageModel;
	private LeaguePageMenuDataProvider<List<? extends ViewFiller.ViewFill>> leaguePageMenuDataProvider;
	private int loaderId;
	private int sportId;
	private Section activeSection;
	private Tab standingsTab;
	private ActionBarModelImpl actionBarModel;
	/**
	 * Per-section page index, where a missing entry means page 0. showMore increments it and
	 * createLoader reads it for the active section.
	 */
	private Map<Section, Integer> pageBySection = new HashMap<>();

	private DialogManager dialogManager = new DialogManager();

	@Override
	protected void onSetActionBar() {
		SportActivity baseActivity = getBaseActivity();
		// Skipped when no activity is attached or the activity gives the action bar to another
		// fragment.
		if (baseActivity == null || !baseActivity.actionBarAccessPermitted(this)) {
			return;
		}
		baseActivity.setShareButtonDetailViewParent((ViewGroup) getView());
		getActionBarPresenter().onLoad(null);
	}

	@Override
	protected void cleanActionBar() {
		getActionBarPresenter().onSave(null);
	}

	/**
	 * Creates the presenter on first use. This needs an attached activity, because the model reads
	 * isTwoPane from it.
	 */
	private Presenter<Bundle> getActionBarPresenter() {
		initActionBar();
		return leagueActionBarPresenter;
	}

	@Override
	protected LoaderManagerProxy getLoaderManagerProxy() {
		return loaderManagerProxy;
	}

	@Override
	protected FragmentListViewProxy getFragmentListViewProxy() {
		return null;
	}

	public static String getTag(String stageId) {
		return TAG + stageId;
	}

	public static Bundle makeArguments(int sportId, String stageId) {
		Bundle bundle = new Bundle();
		bundle.putInt(ARG_SPORT_ID, sportId);
		bundle.putString(ARG_TOURNAMENT_STAGE_ID, stageId);
		return bundle;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();

		// Both the sport id and the stage id must be present. Either one missing throws, and the
		// message shows which was absent.
		final boolean hasSportId = args.containsKey(ARG_SPORT_ID);
		final boolean hasStageId = args.containsKey(ARG_TOURNAMENT_STAGE_ID);
		if (!hasSportId || !hasStageId) {
			throw new IllegalStateException("LeaguePageFragment started with insufficient arguments!"
				+ "hasSportId(" + hasSportId + ")"
				+ ",hasStageId(" + hasStageId + ")"
			);
		}

		this.sportId = args.getInt(ARG_SPORT_ID);
		this.tournamentStageId = args.getString(ARG_TOURNAMENT_STAGE_ID);

		// The id mixes only the standings loader type and the stage id. All three sections
		// therefore share one loader id, and a tab switch restarts that same loader.
		this.loaderId = HashCodeBuilder.getBuilder()
			.addValue(AbstractLoader.LoaderType.STANDINGS.getId())
			.addValue(tournamentStageId)
			.toHashCode();

		// A restored fragment reopens on the tab it was showing; a new one opens on standings.
		if (savedInstanceState != null) {
			this.activeSection = (Section) savedInstanceState.getSerializable(ARG_ACTIVE_SECTION);
		} else {
			this.activeSection = Section.STANDINGS;
		}

		// Must run here, because onResume and onCreateView use loaderCallback, loaderManagerProxy
		// and the menu data provider it creates.
		initLoader();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Shows the spinner only while the callback holds no result yet, so returning to a loaded
		// page does not flash it.
		if (!loaderCallback.hasData()) {
			showLoading();
		}
	}

	private void initActionBar() {
		if (leagueActionBarPresenter == null) {
			leagueActionBarPresenter = new ActionBarPresenter<>(getActionBarModel(), getActionBarFiller());
		}
	}


	private ActionBarModelImpl getActionBarModel() {
		if (actionBarModel == null) {
			Sport sportById = Sports.getById(sportId);
			actionBarModel = new ActionBarModelImpl(getBaseActivity().isTwoPane(), R.drawable.ic_ab_back, sportById);
		}
		return actionBarModel;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(R.layout.fragment_league_page_layout, container, false);
		// Fills viewHolder; every later use of its fields in this method depends on this.
		ButterKnife.bind(viewHolder, v);

		initMenu();

		DrawMatchPointerListener onTouch = new DrawMatchPointerListener(viewHolder.tabsContentView);

		View emptyView = v.findViewById(R.id.empty_screen_layout);
		EmptyScreenHolder emptyScreenViewHolder = new EmptyScreenHolder(emptyView);
		EmptyScreenBuilder emptyScreenBuilder = new EmptyScreenBuilder(
			ServerTime.getInstance(),
			ConfigResolver.getInstance(),
			new IconResourceResolverFactory());

		Sport sport = Sports.getById(sportId);
		// A sport with a parent takes the parent's id for the empty-screen image; other sports use
		// their own id.
		int imageFromId = sport.getParentSport() != null ? sport.getParentSport().getId() : sport.getId();
		emptyScreenBuilder.setImageFrom(imageFromId);
		emptyScreenBuilder.setEmptyTextMessage(Sports.getById(sportId).getTrans(2));

		viewHolder.tabsContentView.setEmptyScreenManager(
			new EmptyScreenManagerImpl(
				emptyScreenViewHolder,
				emptyScreenBuilder,
				new EmptyScreenHolderFiller()
			)
		);

		viewHolder.tabsContentView.setListAdapterFactory(new ListAdapterFactoryImpl(sportId, headerHeightProvider, onTouch));
		viewHolder.tabsContentView.setOnItemClickListener(new ContentViewOnItemClickListener(new ContentViewOnItemClickListener.ShowMoreListener() {
			@Override
			public void showMore() {
				// Example: with no entry for the active section, page is 0, the map gets 1, and
				// the restarted loader's createLoader requests page 1.
				int page = 0;
				if (pageBySection.containsKey(activeSection)) {
					page = pageBySection.get(activeSection);
				}
				pageBySection.put(activeSection, page + 1);

				getLoaderManager().restartLoader(loaderId, null, loaderManagerProxy);
			}
		}));


		// Kept across view re-creation, so the menu keeps its data provider; only the presenter is
		// rebuilt for the new views.
		if (menuModel == null) {
			menuModel = new MenuModelImpl<>();
		}
		MenuOpenPathValidatorImpl menuOpenPathValidator = new MenuOpenPathValidatorImpl();
		presenter = new MenuPresenterImpl<>(viewHolder.menuView, viewHolder.tabsContentView, menuModel, menuOpenPathValidator);

		// Restores the menu state from the in-memory copy saved in onDestroyView, else from the
		// saved instance bundle, else from an empty bundle.
		presenter.onLoad(getPresenterState(savedInstanceState));


		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Saves the menu state in memory so the next onCreateView, for example after returning
		// from the back stack, restores it through getPresenterState.
		presenterState = new AdvancedSaveState(new Bundle());
		presenter.onSave(presenterState);
	}

	@Override
	public boolean compareTo(Bundle args) {
		super.compareTo(args);
		String stageId = args.getString(ARG_TOURNAMENT_STAGE_ID);
		// The match depends only on the stage id; the sport id in the arguments is not compared.
		return tournamentStageId.equals(stageId);
	}

	/**
	 * Prefers the in-memory state over the saved bundle, and never returns null.
	 */
	private State<Bundle> getPresenterState(Bundle savedState) {
		State<Bundle> state;
		if (this.presenterState != null) {
			state = this.presenterState;
		} else {
			Bundle passState = (savedState != null)
				? savedState.getBundle(ARG_PRESENTER_STATE)
				: null;
			if (passState == null) {
				passState = new Bundle();
			}
			state = new AdvancedSaveState(passState);
		}
		return state;
	}

	/**
	 * Reads measured heights, which are 0 until the views have been laid out.
	 */
	private ListAdapterFactoryImpl.HeaderHeightProvider headerHeightProvider = new ListAdapterFactoryImpl.HeaderHeightProvider() {
		public int getHeaderHeight() {
			return viewHolder.headerContainer.getMeasuredHeight();
		}

		public int getMenuHeight() {
			return viewHolder.menuView.getMeasuredHeight();
		}
	};

	private void initMenu() {
		viewHolder.headerView.setFragment(new ScrollWrapperCallback(headerHeightProvider));
		viewHolder.headerView.setListView(viewHolder.tabsContentView);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Null when the view was never created; the menu state is then omitted from outState.
		if (presenter != null) {
			State<Bundle> state = new AdvancedSaveState(new Bundle());
			presenter.onSave(state);
			outState.putBundle(ARG_PRESENTER_STATE, state.getStorage());
		}

		outState.putSerializable(ARG_ACTIVE_SECTION, activeSection);
		outState.putInt(ARG_SPORT_ID, sportId);
		outState.putString(ARG_TOURNAMENT_STAGE_ID, tournamentStageId);
	}

	/**
	 * where is used as the index into the season list, whose order matches the dialog's items. The
	 * chosen season opens as a new LeaguePageFragment on a new stack, tagged by its stage id.
	 */
	public void onListViewDialogItemSelected(int where, Object id, int position) {
		Season season = leaguePageModel.seasons().get(where);

		Bundle fragmentArgs = makeArguments(sportId, season.getTournamentStageId());
		String tag = getTag(season.getTournamentStageId());

		navigatorManager.getNavigator().addToNewStack(LeaguePageFragment.class, tag, fragmentArgs);
	}

	public void onCancelListViewDialog(int position) {

	}

	@Override
	public void onItemChosen(Object entity) {

	}

	/**
	 * The three providers are created once per onCreate and reused. Each load overwrites the
	 * entity of the one matching activeSection.
	 */
	private void initLoader() {
		final StandingEntityDataProvider standingEntityDataProvider = new StandingEntityDataProvider();
		final EventListEntityDataProvider resultsEntityDataProvider = new EventListEntityDataProvider();
		final EventListEntityDataProvider fixturesEntityDataProvider = new EventListEntityDataProvider();
		loaderCallback = new LeaguePageLoaderCallback<>(
			loaderId,
			new LeaguePageLoaderCallback.Callback<LeaguePageEntity>() {

				// False from createLoader until that loader delivers, so restartLoader requests
				// are ignored in between.
				boolean firstOnLoadAfterCreateCalled;
				private boolean providerSet;

				@Override
				public void showLoading() {
					LeaguePageFragment.this.showLoading();
				}

				@Override
				public void hideLoading() {
					LeaguePageFragment.this.hideLoading();
				}

				@Override
				public void onLoadFinished(final LeaguePageEntity data) {
					firstOnLoadAfterCreateCalled = true;
					// The menu model gets its data provider once, on the first result after
					// onCreate.
					if (!providerSet) {
						providerSet = true;
						menuModel.setData(leaguePageMenuDataProvider);
					}

					leaguePageModel = data.getLeaguePageModel();

					// Fills the model with the league name and template, then re-applies the
					// action bar so they show.
					getActionBarModel()
						.setLeagueName(leaguePageModel.leagueName())
						.setTemplateId(leaguePageModel.templateId());
					LeaguePageFragment.this.onSetActionBar();

					SeasonItem selectedItem;
					String seasonText = "";
					int visibility = View.GONE;
					eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView.LeagueArchiveOnClickCallback onClickCallback = null;
					// With no seasons, the header's season control stays GONE with empty text and
					// no click callback.
					if (!leaguePageModel.seasons().isEmpty()) {
						selectedItem = getSeasonItem(leaguePageModel, tournamentStageId);
						visibility = View.VISIBLE;
						onClickCallback = createLeagueArchiveOnClickCallback(selectedItem.seasonPosition, selectedItem.seasonText);
						seasonText = selectedItem.seasonText;
					}

					new LeaguePageHeaderPresenter<>(
						new LeaguePageHeaderModelImpl(
							leaguePageModel.leagueName(),
							leaguePageModel.countryId(),
							leaguePageModel.countryName(),
							leaguePageModel.tournamentImage(),
							seasonText,
							visibility,
							onClickCallback
						),
						viewHolder.leagueHeaderView).onLoad(null);

					LeaguePageMenuDataProvider.SectionDataProvider provider = null;
					// Only the active section's data is pushed; the other providers keep what they
					// last received.
					switch (activeSection) {
						case STANDINGS:
							// Updates the standings tab title to table or draw from this result.
							standingInfo = getStandingInfo(data.getStanding());
							standingsTab.setTitle(getStandingTabTitle(standingInfo));
							standingEntityDataProvider.setStandingEntity(data.getStanding());
							provider = standingEntityDataProvider;
							break;
						case RESULTS:
							resultsEntityDataProvider.setEventListEntity(data.getResults());
							provider = resultsEntityDataProvider;
							break;
						case FIXTURES:
							fixturesEntityDataProvider.setEventListEntity(data.getFixtures());
							provider = fixturesEntityDataProvider;
							break;
					}

					leaguePageMenuDataProvider.onLoadFinished(provider);
				}

				// Defaults to the first season's name at position 0, then counts seasons until the
				// stage id matches. Example: seasons A, B, C with the stage in B give position 1
				// and text "B". With no match the position ends at the list size and the text
				// stays the first season's name.
				private SeasonItem getSeasonItem(LeaguePageModel leaguePageModel, String tournamentStageId) {
					SeasonItem selectedItem;
					selectedItem = new SeasonItem();
					selectedItem.seasonText = leaguePageModel.seasons().get(0).getName();
					selectedItem.seasonPosition = 0;
					for (Season season : leaguePageModel.seasons()) {
						if (season.getTournamentStageId().equals(tournamentStageId)) {
							selectedItem.seasonText = season.getName();
							break;
						}
						selectedItem.seasonPosition++;
					}
					return selectedItem;
				}

				// The dialog opens with the current season preselected and lists every season name
				// in sport colour. This fragment is the listener, so a pick arrives in
				// onListViewDialogItemSelected.
				private eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView.LeagueArchiveOnClickCallback createLeagueArchiveOnClickCallback(final int selectedItem, final String selectedString) {
					return new eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView.LeagueArchiveOnClickCallback() {
						@Override
						public void leagueArchiveClicked() {
							ListViewDialogFragmentFactoryImpl listViewDialogFragmentFactory = new ListViewDialogFragmentFactoryImpl();
							ListViewDialogFragment dialog = listViewDialogFragmentFactory.createForFragment(
								selectedItem,
								0,
								"",
								Sports.getById(sportId).getActionBarConfig().getColor(),
								getLeagueArchiveArray(leaguePageModel.seasons()),
								true,
								LeaguePageFragment.this
							);

							dialogManager.showDialog(
								LeaguePageFragment.this.getFragmentManager(),
								dialog,
								"list_view_dialog_tag"
							);
						}
					};
				}

				private String[] getLeagueArchiveArray(List<Season> seasonList) {
					String[] seasonTexts = new String[seasonList.size()];
					for (int i = 0; i < seasonList.size(); i++) {
						Season season = seasonList.get(i);
						seasonTexts[i] = season.getName();
					}
					return seasonTexts;
				}

				@Override
				public void showNetworkError(boolean b) {
					LeaguePageFragment.this.showNetworkError(b);
				}

				@Override
				public void restartLoader(int id) {
					// pri rotaci zarizeni behem nacitani nechceme pustit restart 2x,
					// proto se kontroluje, zda uz v teto instanci probehl onLoadFinished()
					if (firstOnLoadAfterCreateCalled)
						getLoaderManager().restartLoader(id, null, loaderManagerProxy);
				}

				@Override
				public Loader<AbstractLoader.ResponseHolder<LeaguePageEntity>> createLoader() {
					// Each new loader starts unconfirmed, so the rotation guard in restartLoader
					// holds until it delivers data.
					firstOnLoadAfterCreateCalled = false;

					// The page stored for the active section, 0 if "show more" was never used
					// there.
					int page = 0;
					if (pageBySection.containsKey(activeSection)) {
						page = pageBySection.get(activeSection);
					}

					// activeSection and the page are read at creation time, so changing them takes
					// effect only through a restart.
					return new LeaguePageLoader(getActivity(), tournamentStageId, activeSection, sportId, page);
				}

				class SeasonItem {
					public String seasonText;
					public int seasonPosition;
				}
			},
			getLoaderManager()
		);


		LeaguePageMenuDataProvider.SectionUpdateListener sectionUpdateListener = new LeaguePageMenuDataProvider.SectionUpdateListener<List<? extends ViewFiller.ViewFill>>() {
			@Override
			public void requestUpdate(Section section) {
				// A null section, or the section already shown, resends the cached result. A
				// different section resets the callback and restarts the loader, whose
				// createLoader then uses the new activeSection.
				if (section == null) {
					loaderCallback.sendLastData();
				} else {
					boolean changed = section != activeSection;

					activeSection = section;

					if (changed) {
						loaderCallback.reset();
						getLoaderManager().restartLoader(loaderId, null, loaderManagerProxy);
					} else {
						loaderCallback.sendLastData();
					}
				}
			}
		};

		// standingInfo is still 0 here, so the tab starts with the draw title.
		standingsTab = TabFactory.make(getStandingTabTitle(standingInfo));

		leaguePageMenuDataProvider = new LeaguePageMenuDataProvider<List<? extends ViewFiller.ViewFill>>(
			standingsTab,
			TabFactory.make(Translate.get("TRANS_TOURNAMENT_PAGE_RESULTS")),
			TabFactory.make(Translate.get("TRANS_TOURNAMENT_PAGE_FIXTURES")),
			sectionUpdateListener,
			new MenuFactoryImpl()
		);

		// Forwards loader events to loaderCallback and is the callbacks object passed to every
		// restartLoader call.
		loaderManagerProxy = new LoaderManagerProxy<>(loaderCallback);
	}

	private int getStandingInfo(StandingEntity standing) {
		// 1 when the standing has a table tab, otherwise 2; getStandingTabTitle maps these to
		// titles.
		return standing.hasTab(StandingEntity.Tabs.TABLE) ? 1 : 2;
	}

	private String getStandingTabTitle(int standingInfo) {
		// Any value other than 1, including the initial 0, yields the draw title.
		return standingInfo == 1
			? Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_TABLE")
			: Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_DRAW");
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Non-activity contexts do not attach the navigator, and navigation then has no activity.
		if (context instanceof Activity) {
			navigatorManager.onAttach((Activity) context);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		navigatorManager.onDetach();
	}

	/**
	 * Filled by the generated binding in onCreateView and cleared by its unbind.
	 */
	static class ViewHolder {
		@BindView(R.id.menu_view)
		MenuViewImpl menuView;

		@BindView(R.id.content_view)
		TabListContentView tabsContentView;

		@BindView(R.id.league_header_view)
		LeagueHeaderView leagueHeaderView;

		@BindView(R.id.header_view)
		FragmentScrollWrapperView headerView;

		@BindView(R.id.content_wrapper)
		View contentWrapper;

		@BindView(R.id.league_header_container)
		View headerContainer;
	}

	/**
	 * One holder per fragment instance; onCreateView rebinds it to each new view.
	 */
	private ViewHolder viewHolder = new ViewHolder();
}
