/*
 * Connects a menu view, a tab-content view and a menu model, and keeps the shared open path in
 * menuData. onLoad restores the saved path and open tabs and then attaches the listeners. After
 * that, model callbacks push the loaded menu or tab data into the views, and view callbacks change
 * the selected tab or the open path. onSave writes copies of both maps back to State under the
 * same keys that onLoad reads.
 */
package eu.ralravik.javalib.mvp.menu.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.menu.model.MenuDataImpl;
import eu.ralravik.javalib.mvp.menu.model.MenuModel;
import eu.ralravik.javalib.mvp.menu.model.MenuModelListener;
import eu.ralravik.javalib.mvp.menu.model.MenuViewListener;
import eu.ralravik.javalib.mvp.menu.model.TabData;
import eu.ralravik.javalib.mvp.menu.model.TabDataListener;
import eu.ralravik.javalib.mvp.menu.model.TabOpenPathTracker;
import eu.ralravik.javalib.mvp.menu.view.MenuView;
import eu.ralravik.javalib.mvp.menu.view.TabsContentView;
import eu.ralravik.javalib.mvp.menu.view.TabsContentViewListener;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidator;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidatorImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for layout with Menu
 * 
 * @param <S>
 *            class representing state to be saved/restored.
 */
public class MenuPresenterImpl<S> implements Presenter<S> {

	/**
	 * Keys that both onSave and onLoad use, so the two methods must use the same constants.
	 */
	private static final String ARG_MENU_OPEN_PATH = "ARG_MENU_OPEN_PATH";
	private static final String ARG_MENU_OPEN_TABS = "ARG_MENU_OPEN_TABS";

	private final MenuView menuView;
	private final TabsContentView tabsContentView;
	private final MenuModel<Tab, ?> menuModel;
	/**
	 * Checked each time a menu loads; the three-argument constructor supplies a
	 * MenuOpenPathValidatorImpl.
	 */
	private MenuOpenPathValidator openPathValidator;
	/**
	 * Holds the last loaded menu and the open path, which maps a menu level to the tab index
	 * chosen at that level; every handler below reads or replaces it.
	 */
	private final MenuDataImpl menuData;

	public MenuPresenterImpl(final MenuView menuView,
			final TabsContentView tabsContentView,
			final MenuModel<Tab, ?> menuModel,
			final MenuOpenPathValidator openPathValidator) {
		this.menuView = menuView;
		this.tabsContentView = tabsContentView;
		this.menuModel = menuModel;
		this.openPathValidator = openPathValidator;
		this.menuData = new MenuDataImpl();
		// Starts with an empty path so openPath() has a map to return even before onLoad runs.
		menuData.setOpenPath(new HashMap<Integer, Integer>());
	}

	public MenuPresenterImpl(final MenuView menuView,
			final TabsContentView tabsContentView,
			final MenuModel<Tab, ?> menuModel) {
		this(menuView, tabsContentView, menuModel, new MenuOpenPathValidatorImpl());
	}

	/**
	 * Restores the saved open path and open tabs and sets up every view and
	 * model listener, so listeners are re-attached on each load.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onLoad(final State<S> state) {
		if (state == null) {
			throw new IllegalArgumentException("PresenterState can't be null!");
		}

		// When nothing is saved under this key, the presenter starts from an empty path, which
		// means nothing is open.
		HashMap<Integer, Integer> savedOpenPath = (HashMap<Integer, Integer>) state
				.getSerializable(ARG_MENU_OPEN_PATH);
		if (savedOpenPath == null) {
			savedOpenPath = new HashMap<Integer, Integer>();
		}
		HashMap<Integer, Integer> savedOpenTabs = (HashMap<Integer, Integer>) state
				.getSerializable(ARG_MENU_OPEN_TABS);
		// The open tabs are restored only if they were saved, and onSave skips saving them when
		// the view had no tracker.
		if (savedOpenTabs != null) {
			this.menuView.setTabOpenTabs(savedOpenTabs);
		}

		menuView.setListener(menuViewListener);
		tabsContentView.setListener(tabsContentListener);

		this.menuData.setOpenPath(savedOpenPath);

		// The model listeners are attached after the restored path is in menuData, so a load that
		// finishes from here on starts from that path.
		menuModel.setMenuListener(menuModelListener);
		menuModel.setTabDataListener(tabDataListener);
	}

	/**
	 * Stores copies, not the live maps, so later changes to menuData or the tracker don't alter
	 * what was saved.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onSave(final State<S> state) {
		if (state == null) {
			throw new IllegalArgumentException("PresenterState can't be null!");
		}
		// copy open path
		state.putSerializable(
				ARG_MENU_OPEN_PATH,
				new HashMap<Integer, Integer>(this.menuData
						.openPath()));
		TabOpenPathTracker opt = menuView.getTabOpenPathTracker();
		if (opt != null) {
			state.putSerializable(
					ARG_MENU_OPEN_TABS,
					new HashMap<Integer, Integer>(opt.getOpenTabs()));
		}
	}

	private MenuModelListener menuModelListener = new MenuModelListener() {

		@Override
		public void onLoadFinished(final Menu menu) {
			onMenuLoaded(menu);
		}
	};

	/**
	 * If the model has a selected tab and the view has a tracker, the open path is rebuilt from
	 * the tracker, with that tab passed as both the previous and the new tab. A path the validator
	 * rejects for the new menu is reset to empty before the view redraws.
	 */
	private void onMenuLoaded(final Menu menu) {
		// when new menu is received (update was called), we have to validate
		// open path (always update it)
		this.menuData.setMenu(menu);
		Tab menuSelectedTab = this.menuModel.getSelectedTab();
		if (menuSelectedTab != null) {
			TabOpenPathTracker opt = this.menuView.getTabOpenPathTracker();
			if (opt != null) {
				this.menuData.setOpenPath(new HashMap<Integer, Integer>(opt
						.getOpenPath(menu, menuSelectedTab, menuSelectedTab)));
			}
		}
		if (!openPathValidator.isValid(this.menuData.menu(), this.menuData.openPath())) {
			this.menuData.setOpenPath(new HashMap<Integer, Integer>());
		}
		this.menuView.update(this.menuData);
	}

	private MenuViewListener<Tab> menuViewListener = new MenuViewListener<Tab>() {

		@Override
		public void onTabSelected(final Tab prevSelectedTab,
				final Tab selectedTab) {
			onMenuTabSelected(prevSelectedTab, selectedTab);
		}
	};

	/**
	 * The content list is cleared first so the old tab's items go away. The open path is then
	 * recomputed from the previous and new tab, and the model is told about the selection last.
	 */
	private void onMenuTabSelected(final Tab prevSelectedTab,
			final Tab selectedTab) {
		this.tabsContentView.clearList();
		TabOpenPathTracker opt = this.menuView.getTabOpenPathTracker();
		if (opt != null) {
			this.menuData.setOpenPath(new HashMap<Integer, Integer>(opt
				.getOpenPath(this.menuData.menu(), prevSelectedTab, selectedTab)));
		}
		this.menuModel.setSelectedTab(selectedTab);
	}

	private TabDataListener tabDataListener = new TabDataListener() {
		@Override
		public void onLoadFinished(final TabData tabData) {
			onTabDataLoaded(tabData);
		}
	};

	private void onTabDataLoaded(final TabData tabData) {
		this.tabsContentView.update(tabData);
	}

	private TabsContentViewListener tabsContentListener = new TabsContentViewListener() {
		@Override
		public void onSelectTabInMenu(final int tabIndex) {
			selectTabInMenu(tabIndex);
		}
	};

	/**
	 * Puts tabIndex at key size-1, or at 0 when the path is empty, and changes menuData's map in
	 * place. For example, {} gives {0:3}, and {0:2, 1:5} with tabIndex 3 gives {0:2, 1:3}.
	 */
	private void selectTabInMenu(final int tabIndex) {
		Map<Integer, Integer> op = this.menuData.openPath();
		op.put(op.isEmpty() ? 0 : op.size() - 1, tabIndex);
		this.menuView.update(this.menuData);
	}
}
