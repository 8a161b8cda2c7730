/*
 * Holds the state for one event's match history tab: menus, per-tab row lists and their parsed
 * counterparts, beside a reference to the event's EventModel. Row and Header are the two list item
 * types. Each picks its own view filler and view type. Row exposes the enclosing event model so
 * the filling code can reach it.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.EventMatchHistoryViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;

public class EventMatchHistoryModel {
	
	public Menu menu;
	public Menu parsedMenu;
	public HashMap<Tab,ArrayList<TabFragment.TabListableInterface>> dataList;
	public HashMap<Tab,ArrayList<TabFragment.TabListableInterface>> parsedDataList;
	public Tab parsedMenuTab;
	
	public Row parsedRow;
	
	public EventModel eventModel;
	
	/**
	 * Only the event model is set here; the menus, lists and parsedRow stay null until assigned
	 * elsewhere.
	 */
	public EventMatchHistoryModel(EventModel eventModel) {
		this.eventModel = eventModel;
	}

	/**
	 * Inner class, so getEventModel returns the eventModel of the EventMatchHistoryModel instance
	 * that created the row.
	 */
	public class Row implements TabFragment.TabListableInterface {
		public String homeScore;
		public String awayScore;
		public String homeScoreTi;
		public String awayScoreTi;
		public int lastScored;
		public int serving;
		public String fifteensContent;
		public boolean isCurrentGame;
		public String tiebreakBall;
		public String homeAhead;
		public String awayAhead;
		public boolean lostServe;
		public int sportId;
		
		public EventModel getEventModel(){
			return eventModel;
		}

		@Override
		public View fillView(TabFragment.DetailTabSettings settings) {
			
			// Rows with isCurrentGame set use the current-game filler and all others use the
			// regular row filler; both receive the same inflater, recycled view and parent.
			return isCurrentGame
					? EventMatchHistoryViewFiller.fillRowCurrentView(settings.inflater(), settings.convertView(), settings.parent(), this)
					: EventMatchHistoryViewFiller.fillRowView(settings.inflater(), settings.convertView(), settings.parent(), this);
		}
		
		@Override
		public ViewFiller.ViewModel viewModel() {
			throw new RuntimeException("Unimplemented");
		}
		
		@Override
		public TabFragment.TabListableInterface.ViewType getViewType() {
			return TabFragment.TabListableInterface.ViewType.MATCHHISTORY_ROW;
		}
		
	}
	
	/**
	 * Section header item; it is also an inner class, so it needs an enclosing model instance.
	 */
	public class Header implements TabFragment.TabListableInterface {
		public String title;

		@Override
		public View fillView(TabFragment.DetailTabSettings settings) {
			// Unlike rows, headers also pass the list position and the fake list item controller
			// from settings to the filler.
			return EventMatchHistoryViewFiller.fillHeaderView(settings.inflater(), settings.convertView(), settings.parent(), this, settings.position(), settings.fakeListItemController());
		}
		
		@Override
		public ViewFiller.ViewModel viewModel() {
			throw new RuntimeException("Unimplemented");
		}
		
		@Override
		public TabFragment.TabListableInterface.ViewType getViewType() {
			return TabFragment.TabListableInterface.ViewType.MATCHHISTORY_HEADER;
		}

	}
	
}
