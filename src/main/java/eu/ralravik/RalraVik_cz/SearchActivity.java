/*
 * Runs a search screen where text that is typed, spoken or confirmed with Enter is sent to a
 * single search loader, and the results are shown in a list whose tabs choose a filter. Text edits
 * clear the list and schedule a search 500 ms later, while Enter, the clear button and speech
 * results search at once; searchText skips a query equal to the last one sent. Both searchText and
 * tab selection lead to restartLoader, which restarts the loader only after the proxy has created
 * it in onStart. onCreateLoader reads searchQuery and searchFilter at that moment. Results reach
 * the presenter through the DataListener and Tab stored by the latest getDataForTab call.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import eu.ralravik.RalraVik_cz.data.search.SearchResultAdapterItem;
import eu.ralravik.RalraVik_cz.data.search.SearchResultList;
import eu.ralravik.RalraVik_cz.data.search.SearchViewTypes;
import eu.ralravik.RalraVik_cz.dependency.AdvancedSaveState;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader.LoaderType;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader.ResponseHolder;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy.LoaderCallbacks;
import eu.ralravik.RalraVik_cz.loader.SearchLoader;
import eu.ralravik.RalraVik_cz.loader.SearchLoader.ResponseData;
import eu.ralravik.RalraVik_cz.mvp.search.filter.presenter.FilterType;
import eu.ralravik.RalraVik_cz.mvp.search.filter.presenter.SearchPresenter;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.MenuViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.TabListContentView;
import eu.ralravik.RalraVik_cz.service.speechToText.SpeechToTextService;
import eu.ralravik.RalraVik_cz.service.speechToText.SpeechToTextServiceImpl;
import eu.ralravik.RalraVik_cz.view.actionbar.ActionBarActivityConfig;
import eu.ralravik.RalraVik_cz.view.actionbar.ActionBarFillerFactory;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.RalraVik_cz.view.list.CustomListView.Adapter;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListableImpl;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.menu.model.MenuModelDataProvider;
import eu.ralravik.javalib.mvp.menu.model.MenuModelDataProvider.DataListener;
import eu.ralravik.javalib.mvp.menu.model.MenuModelDataProvider.MenuListener;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public class SearchActivity extends SportActivity {

	/**
	 * Intent extra key. When its value equals SEARCH_TYPE_MY_TEAMS, initPresenter fixes the filter
	 * to teams and offers a single tab.
	 */
	public static final String ARG_SEARCH_TYPE = "ARG_SEARCH_TYPE";
	public static final String SEARCH_TYPE_MY_TEAMS = "SEARCH_TYPE_MY_TEAMS";

	/**
	 * Key under which the presenter's own state Bundle is nested inside the activity's saved
	 * state.
	 */
	private static final String ARG_PRESENTER_STATE = "ARG_PRESENTER_STATE";

	/**
	 * Locks naming the network-error and loading dialogs for this activity class; the same lock
	 * objects go to show and hide, so each pair of calls targets one dialog.
	 */
	private DialogManager.DialogLock networkErrorDialog = new DialogManager.DialogLock(getClass(), DialogManager.Types.NETWORK_ERROR);
	private DialogManager.DialogLock loadingDialog = new DialogManager.DialogLock(getClass(), DialogManager.Types.LOADING);

	/**
	 * Last query sent to the loader. It is reset to null on network error, and when a text change
	 * clears the list, so that the same text searches again.
	 */
	private String searchQuery;
	/**
	 * Filter given to each new SearchLoader. It starts as ALL, is replaced by the tag of the
	 * selected tab, or is fixed to TEAM in my-teams mode.
	 */
	private FilterType searchFilter = FilterType.ALL;

	/**
	 * Set only in my-teams mode; when true, showFilter leaves the filter tab strip as the layout
	 * left it.
	 */
	private boolean disableFilter;
	private EditText searchField;
	private View searchFieldCleaner;

	private SearchPresenter searchPresenter;

	/**
	 * Listener and tab from the latest getDataForTab call; onLoadFinished hands results to them,
	 * so both must be set before a load completes.
	 */
	private DataListener<Tab, SearchResultList> menuDataListener;
	private Tab menuDataTab;

	/**
	 * Speech recognition passes its recognizer Intent back here to be started for a result; the
	 * reply comes back through onActivityResult.
	 */
	private SpeechToTextService speechToTextService = new SpeechToTextServiceImpl(new SpeechToTextService.IntentManager() {
		@Override
		public void postIntent(Intent intent, int requestCode) {
			startActivityForResult(intent, requestCode);
		}
	});

	/**
	 * Callbacks used both by the proxy and by restartLoader. Loader args are null, so the query
	 * and filter reach the loader only through the fields read in onCreateLoader.
	 */
	private LoaderCallbacks<ResponseHolder<ResponseData>> searchLoaderProxy = new LoaderCallbacks<ResponseHolder<ResponseData>>() {
		@Override
		public void onRefreshContext() {
		}

		@Override
		public void onRestartContext() {

		}

		@Override
		public void onNetworkError(boolean loadDataFromNetwork) {
			// Clearing the last query lets the same text be searched again after the error instead
			// of being skipped by searchText.
			searchQuery = null;
			// hide loading and show network error
			getDialogManager().hide(loadingDialog);
			getDialogManager().show(networkErrorDialog);
			hideKeyboard(); // on network error, we need to hide keyboard
		}

		@Override
		public LoaderManager getLoaderManager() {
			return getSupportLoaderManager();
		}

		@Override
		public int getLoaderId() {
			// Id built only from the search loader type, so initLoader and restartLoader always
			// address the same single loader.
			return HashCodeBuilder.getBuilder().addValue(LoaderType.SEARCH.getId()).toHashCode();
		}

		@Override
		public boolean hasData() {
			return false;
		}

		@Override
		public Bundle getLoaderArgs() {
			return null;
		}

		@Override
		public boolean forceLoadDataOnStart() {
			return false;
		}

		@Override
		public Loader<ResponseHolder<ResponseData>> onCreateLoader(int id, Bundle args) {
			// Query and filter are read when the loader is created, so they must be assigned
			// before restartLoader runs; searchText and getDataForTab both do so.
			return new SearchLoader(getApplicationContext(), searchQuery, searchFilter);
		}

		@Override
		public void onLoadFinished(Loader<ResponseHolder<ResponseData>> loader, ResponseHolder<ResponseData> data) {
			createMenu();
			// menuDataListener must already have been set by getDataForTab, or this dereference
			// fails.
			menuDataListener.onLoadFinished(menuDataTab, data.get().getResult());
			getDialogManager().hide(loadingDialog);
			showKeyBoard(); // show keyboard after loading is over
		}

		@Override
		public void onLoaderReset(Loader<ResponseHolder<ResponseData>> loader) {

		}
	};
	// we use proxy so we can start loading data in onStart
	private LoaderManagerProxy<ResponseHolder<ResponseData>> loaderManagerProxy = new LoaderManagerProxy<>(searchLoaderProxy);

	private void createMenu() {

	}

	/**
	 * Focusability is restored first because hideKeyboard turns it off; the keyboard is shown only
	 * if the field actually gets focus.
	 */
	private void showKeyBoard() {
		searchField.setFocusableInTouchMode(true);
		searchField.setFocusable(true);
		if (searchField.requestFocus()) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	/**
	 * Hides the keyboard via the field's window token, then drops focusability and focus so the
	 * field does not raise the keyboard again until showKeyBoard runs.
	 */
	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
		searchField.setFocusable(false);
		searchField.clearFocus();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_layout);

		getActionBarFiller().setBackground(ActionBarActivityConfig.SEARCH);
		// Back button, search field, clear button and speech button all live inside the action bar
		// view, so they are looked up from root.
		View root = findViewById(R.id.actionbar);

		root.findViewById(R.id.back_button).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		addSpeechToTextButton();
		searchField = (EditText) root.findViewById(R.id.search_field);

		searchField.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean handled = false;

				// Only the key-down Enter event triggers an immediate search and is consumed;
				// other keys return false and get default handling.
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					searchText(((TextView) v).getText().toString());
					handled = true;

				}
				return handled;
			}
		});

		// The content view is created before the watcher because the watcher clears its list on
		// each edit.
		final TabListContentView contentView = initContentView();

		searchField.addTextChangedListener(new TextWatcher() {

			public String query;

			// Debounce: each edit cancels the pending runnable and posts a new one, so only text
			// left unchanged for 500 ms is searched. Typing "abc" quickly posts three runnables,
			// but only the last runs, with query "abc".
			private Handler handler = new Handler();
			private final long DELAY = 500; // milliseconds
			public Runnable searchTextRunnable = new Runnable() {
				@Override
				public void run() {
					searchText(query);
				}
			};

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				handler.removeCallbacks(searchTextRunnable);
				handler.postDelayed(searchTextRunnable, DELAY);
				// Assigned after posting, but the runnable runs later on the same handler thread,
				// so it sees the latest text.
				query = s.toString();
				// Clearing the list and the last query on every edit means that retyping the
				// previous query still triggers a new search.
				contentView.clearList();
				searchQuery = null;
				setSearchFieldCleanerVisibility(query);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

			}
		});

		searchFieldCleaner = root.findViewById(R.id.clear_search_field);
		// searchQuery is still null on creation, so the clear button starts invisible.
		setSearchFieldCleanerVisibility(searchQuery);
		searchFieldCleaner.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// setText("") also fires afterTextChanged, which schedules a delayed empty search.
				// The direct call runs the search now, and the delayed one is then skipped because
				// "" equals searchQuery.
				searchField.setText("");
				searchText("");
			}
		});

		// Must run before showFilter, because it sets disableFilter for my-teams mode.
		initPresenter(contentView);
		showFilter();

		Bundle state;
		// A fresh start gives the presenter an empty Bundle; after recreation it gets the Bundle
		// stored by onSaveInstanceState.
		if (savedInstanceState == null) {
			state = new Bundle();
		} else {
			state = savedInstanceState.getBundle(ARG_PRESENTER_STATE);
		}
		searchPresenter.onLoad(new AdvancedSaveState(state));
	}

	@Override
	protected void initActionBar() {
	}

	@Override
	public ActionBarFiller makeCustomActionBarFiller() {
		return ActionBarFillerFactory.makeOnlyStatusBarFiller(this);
	}

	private TabListContentView initContentView() {
		TabListContentView contentView = (TabListContentView) findViewById(R.id.content);
		contentView.setDividerHeight(0);

		contentView.setListAdapterFactory(new ListAdapterFactory<Adapter, SearchResultList>() {
			@Override
			public Adapter makeAdapter(Adapter oldAdapter, Context context, SearchResultList data) {
				// A new adapter is built for each result set; oldAdapter is not reused.
				return new Adapter<>(SearchActivity.this, data.getAdapterItems(), SearchViewTypes.getCount());
			}
		});

		contentView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				// Only SearchResultAdapterItem rows react to taps, navigating through the app
				// navigator; other items are ignored.
				Object o = parent.getAdapter().getItem(position);
				if (o instanceof SearchResultAdapterItem) {
					((SearchResultAdapterItem) o).onClicked(getNavigation().getNavigator());
				}
			}
		});

		return contentView;
	}

	private void showFilter() {
		// Shows the filter strip only if it is not already visible, and brings it above its
		// sibling views.
		if (!disableFilter) {
			View v = findViewById(R.id.filter);
			if (v.getVisibility() != View.VISIBLE) {
				v.setVisibility(View.VISIBLE);
				v.getParent().bringChildToFront(v);
			}
		}
	}

	private void initPresenter(TabListContentView contentView) {
		final Menu menu = MenuFactory.make();
		// My-teams mode gives a fixed TEAM filter, a hidden filter strip and one tab. Otherwise
		// there are three tabs for all, teams and competitions, each tagged with its FilterType
		// and given an analytics event type.
		if (SEARCH_TYPE_MY_TEAMS.equals(getIntent().getStringExtra(ARG_SEARCH_TYPE))) {
			searchFilter = FilterType.TEAM;
			disableFilter = true;
			menu.addTab(TabFactory.make(Translate.get("TRANS_SEARCH_TEAMS"), FilterType.TEAM));
		} else {
			menu.addTab(TabFactory.make(Translate.get("TRANS_SEARCH_ALL"), FilterType.ALL));
			menu.addTab(TabFactory.make(Translate.get("TRANS_SEARCH_TEAMS"), FilterType.TEAM));
			menu.addTab(TabFactory.make(Translate.get("TRANS_SEARCH_COMPETITIONS"), FilterType.TOURNAMENT));
			for (Tab tab : menu.getMenuTabs()) {
				tab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_SEARCH);
			}
		}


		// Selecting a tab stores its listener and tab, sets searchFilter from the tab tag (kept
		// when the tab is null) and restarts the loader with the current query.
		MenuModelDataProvider dataProvider = new MenuModelDataProvider<Tab, SearchResultList>() {
			@Override
			public void getDataForTab(Tab onSelectedObject, DataListener<Tab, SearchResultList> dataListener) {
				menuDataTab = onSelectedObject;
				if (onSelectedObject != null) {
					searchFilter = (FilterType) onSelectedObject.getTag();
				}
				menuDataListener = dataListener;
				restartLoader();
			}


			@Override
			public void getMenu(Tab onSelectedObject, MenuListener<Tab> menuListener) {
				// Returns the same menu built above whatever tab is selected.
				menuListener.onLoadFinished(onSelectedObject, menu);
			}
		};

		final MenuViewImpl menuViewImpl = (MenuViewImpl) findViewById(R.id.filter);
		menuViewImpl.setTabPrototype(TabPrototype.class);
		searchPresenter = new SearchPresenter(menuViewImpl, contentView, dataProvider);
	}

	private void setSearchFieldCleanerVisibility(String string) {
		// The clear button is shown only for non-empty text; INVISIBLE keeps its layout space.
		if (string != null && !string.isEmpty()) {
			searchFieldCleaner.setVisibility(View.VISIBLE);
		} else {
			searchFieldCleaner.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		hideKeyboard();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Presenter state is written into its own Bundle nested under ARG_PRESENTER_STATE, which
		// onCreate reads back.
		super.onSaveInstanceState(outState);
		Bundle state = new Bundle();
		searchPresenter.onSave(new AdvancedSaveState(state));
		outState.putBundle(ARG_PRESENTER_STATE, state);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The loader is first created here through the proxy; before this, restartLoader finds no
		// loader and does nothing.
		loaderManagerProxy.initLoader();
	}

	private void searchText(String text) {
		// Null is treated as empty. A search runs only when the text differs from the last one
		// sent: "ab" twice restarts once, but after an edit resets searchQuery to null, "ab" runs
		// again.
		if (text==null) {
			text = "";
		}
		if (!text.equals(searchQuery)) {
			searchQuery = text;
			restartLoader();
		}
	}

	private void restartLoader() {
		LoaderManager loaderManager = getSupportLoaderManager();
		int loaderId = searchLoaderProxy.getLoaderId();
		// Restarts only if initLoader has already created the loader. The loading dialog shown
		// here is hidden in onLoadFinished or onNetworkError.
		Loader loader = loaderManager.getLoader(loaderId);
		if (loader != null) {
			getDialogManager().show(loadingDialog);
			loaderManager.restartLoader(loaderId, null, loaderManagerProxy);
		}
	}

	@Override
	public boolean actionBarAccessPermitted(Object view) {
		return false;
	}

	private void addSpeechToTextButton() {
		// speech to text
		final View speechToTextButton = findViewById(R.id.speech_to_text);
		if (!speechToTextService.isAvailable(this)) { // if speech to text is not available then hide button
			speechToTextButton.setVisibility(View.GONE);
		} else {
			speechToTextButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Recognized text is put into the field and searched at once; the runnable
					// shows a short toast when the service cannot be used.
					speechToTextService.recognizeSpeech(new SpeechToTextService.OnNewText() {
						@Override
						public void onNewText(String text) {
							searchField.setText(text);
							searchText(text);
						}
					}, new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), Translate.get("TRANS_PORTABLE_SPEECH_SERVICE_UNAVAILABLE"), Toast.LENGTH_SHORT)
									.show();
						}
					});
				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each result is passed on to the speech service, which handles its own request code.
		speechToTextService.onActivityResultHandler(requestCode, resultCode, data);
	}

	/**
	 * Supplies the menu and tab layouts for the filter strip's tabs.
	 */
	public static class TabPrototype extends MenuTabListableImpl {

		@Override
		public int getLayoutResource() {
			return R.layout.fcl_menu;
		}

		@Override
		public int getTabLayoutResource() {
			return R.layout.fcl_menu_tab;
		}
	}

}
