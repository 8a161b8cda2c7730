/*
 * Holds the state for a live commentary tab. The constructor builds a menu with an All tab
 * followed by an Important tab, both reporting the same analytics screen type. Row lists are kept
 * per tab in dataList and parsedDataList. Row is the list item type, drawn by
 * EventLiveCommentsViewFiller and tagged with the live comments view type.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.View;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.EventLiveCommentsViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.HashMap;

public class EventLiveCommentsModel {
	
	public static boolean hasMenu = false;

		
	public Menu menu;
	public HashMap<Tab,ArrayList<TabFragment.TabListableInterface>> dataList;
	
	public Row parsedRow;
	public HashMap<Tab,ArrayList<TabFragment.TabListableInterface>> parsedDataList;
	public Tab tabAll;
	public Tab tabImportant;
	
	
	public EventLiveCommentsModel() {
		menu = MenuFactory.make();
		// Both tab titles are fetched through Translate once, when the model is constructed.
		tabAll = TabFactory.make(Translate.get("TRANS_LIVE_COMMENTARY_BOOKMARK_ALL"));
		tabImportant = TabFactory.make(Translate.get("TRANS_LIVE_COMMENTARY_BOOKMARK_IMPORTANT"));
		tabAll.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_LIVE_COMMENTS);
		tabImportant.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_LIVE_COMMENTS);
		menu.addTab(tabAll);
		menu.addTab(tabImportant);
	}
	
	/**
	 * Non-static inner class, so each Row can only be created through an enclosing
	 * EventLiveCommentsModel instance.
	 */
	public class Row implements TabFragment.TabListableInterface {
		
		public String time;
		public String iconName;
		public String text;
		public boolean highlighted;
		public boolean bold;
		public boolean important;
		@Override
		public View fillView(TabFragment.DetailTabSettings settings) {
			return EventLiveCommentsViewFiller.fillRowView(settings.inflater(), settings.convertView(), settings.parent(), this);
		}
		
		@Override
		public ViewFiller.ViewModel viewModel() {
			throw new RuntimeException();
		}
		
		@Override
		public TabFragment.TabListableInterface.ViewType getViewType() {
			return TabFragment.TabListableInterface.ViewType.LIVE_COMMENTS_ROW;
		}
		
	}
	
}
