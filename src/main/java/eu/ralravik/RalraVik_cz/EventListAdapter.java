/*
 * Turns a DataProvider's mixed list of items into the flat row list that a sticky-header ListView
 * shows, while sticky items become section headers. prepareList walks the provider once and fills
 * the rows, sections and per-row section ids, plus maps from row or header indices back to
 * provider positions. getView and getHeaderView use those maps to hand drawing back to the
 * provider. Headers with no provider item are drawn as an empty layout. prepareList must run again
 * after the provider's data changes (via setDataProvider or restore) and before
 * notifyDataSetChanged, or the cached arrays go stale.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class EventListAdapter extends BaseAdapter implements SectionIndexer, StickyListHeadersAdapter {



	/**
	 * Caches one EventListSettings per header position so getHeaderView reuses settings objects;
	 * it is replaced with a new map whenever the provider changes.
	 */
	private Map<Integer, EventListSettings> settingsMap;
	private final LayoutInflater mInflater;
	private final Resources resources;
	private final Context context;
	private final TabTypes tab;
	private final int day;

	// <SectionIndex, Position>
	private final Map<Integer, Integer> sectionStartPositionBySectionId;
	/**
	 * Maps an adapter row index to the provider index of the same item; getView and
	 * getItemViewType depend on it.
	 */
	private final Map<Integer, Integer> rowPositionsInDataProvider = new HashMap<Integer, Integer>();
	/**
	 * Maps a section id (index into sections) to the provider index of its sticky item; sections
	 * with no entry have no provider item to draw.
	 */
	private final Map<Integer, Integer> headerPositionsInDataProvider = new HashMap<Integer, Integer>();

	/**
	 * Non-sticky provider items in provider order, indexed by adapter position.
	 */
	private Object[] rows;
	/**
	 * Section objects indexed by section id; index 0 is always EMPTY_HEADER.
	 */
	private Object[] sections;

	/**
	 * Section id of each row, parallel to rows.
	 */
	private Integer[] sectionIndexByPosition;

	private DataProvider dataProvider;

	/**
	 * Shared placeholder for the leading section, and the object whose fillView draws every header
	 * without a provider item.
	 */
	private static final EmptyHeader EMPTY_HEADER = new EmptyHeader();


	public EventListAdapter(final Context context, final TabTypes tab, final DataProvider dataProvider, int day) {

		mInflater = LayoutInflater.from(context);
		this.resources = context.getResources();
		this.context = context;
		this.tab = tab;
		sectionStartPositionBySectionId = new HashMap<Integer, Integer>();
		this.day = day;
		setDataProvider(dataProvider);


	}

	/**
	 * Resets per-provider state and rebuilds all derived arrays, so a new provider is fully usable
	 * once this returns.
	 */
	public void setDataProvider(final DataProvider dataProvider) {
		sectionStartPositionBySectionId.clear();
		this.dataProvider = dataProvider;
		settingsMap = new HashMap<Integer, EventListSettings>();
		prepareList();
	}

	public DataProvider getDataProvider() {
		return this.dataProvider;
	}


	/**
	 * Example: provider items [A, sticky H, B, C, stopper D] give rows [A,B,C,D],
	 * sectionIndexByPosition [0,1,1,2], sections [EMPTY_HEADER,H,new EmptyHeader] and header map
	 * {1->1}.
	 */
	private void prepareList() {

		List<Object> preparedRows = new ArrayList<Object>();
		List<Object> preparedHeaders = new ArrayList<Object>();
		// Rows that come before any sticky item fall into section 0.
		preparedHeaders.add(EMPTY_HEADER); // prvni je empty
		List<Integer> preparedSectionsIds = new ArrayList<Integer>();

		int currentHeaderId = 0; // prvni je header  - zadny
		headerPositionsInDataProvider.clear();
		rowPositionsInDataProvider.clear();
		for (int i = 0; i < dataProvider.count(); i++) {
			ViewTypeInterface type = (ViewTypeInterface) dataProvider.getViewType(i);
			if (type.isSticky()) {
				// A header's id is its index in sections, so ids grow in provider order.
				currentHeaderId = preparedHeaders.size();
				preparedHeaders.add(dataProvider.getItem(i));
				this.headerPositionsInDataProvider.put(currentHeaderId, i);
			} else {
				// A stopper row opens a new headerless section, so the sticky header above it
				// stops showing from this row onward.
				if (type.isStickyStopper()) {
					currentHeaderId = preparedHeaders.size();
					preparedHeaders.add(new EmptyHeader());
				}
				int rowPosition = rowPositionsInDataProvider.size();
				sectionStartPositionBySectionId.put(currentHeaderId, rowPosition);
				preparedSectionsIds.add(currentHeaderId);
				preparedRows.add(dataProvider.getItem(i));
				this.rowPositionsInDataProvider.put(rowPosition, i);
			}
		}

		sections = preparedHeaders.toArray(new Object[preparedHeaders.size()]);
		sectionIndexByPosition = preparedSectionsIds.toArray(new Integer[preparedSectionsIds.size()]);
		rows = preparedRows.toArray(new Object[preparedRows.size()]);
	}

	@Override
	public int getItemViewType(int position) {
		return getEventListItemViewType(position).getId();
	}


	/**
	 * Maps the adapter row back to the provider before asking for its type; an index outside the
	 * map gives null and fails on unboxing.
	 */
	private ViewTypeInterface getEventListItemViewType(int position) {
		return (ViewTypeInterface) dataProvider.getViewType(this.rowPositionsInDataProvider.get(position));
	}


	@Override
	public int getViewTypeCount() {
		// Matches getItemViewType, whose ids are enum ordinals from 0 up to this count minus one.
		return ViewType.getCount();
	}


	@Override
	public int getCount() {
		return rows.length;

	}


	@Override
	public Object getItem(int position) {
		return rows[position];
	}


	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The provider draws the row from its own index, not from the adapter index.
		int positionInDataProvider = rowPositionsInDataProvider.get(position);
		return dataProvider.getView(positionInDataProvider, context, parent, convertView);

	}

	/**
	 * Creates settings the first time a position is seen and reuses them later, recycling them
	 * with the current convertView and parent on every call.
	 */
	private EventListSettings getSettingsForPosition(int position, View convertView, ViewGroup parent) {
		final EventListSettings settings;
		if (!settingsMap.containsKey(position)) {
			settings = new EventListSettings(mInflater, resources, context, tab, day);
			settingsMap.put(position, settings);
		} else {
			settings = settingsMap.get(position);
		}

		settings.recycle(convertView, parent, mInflater);
		return settings;
	}


	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		// Draws an empty header for position 0 when provider item 0 is not a header, for positions
		// past the last row, and for rows whose section has no provider item (section 0 or a
		// stopper section).
		if (
				(position == 0 && !this.headerPositionsInDataProvider.containsValue(0))
						||
						(position >= sectionIndexByPosition.length || !this.headerPositionsInDataProvider.containsKey(this.sectionIndexByPosition[position]))) {
			return EventListAdapter.EMPTY_HEADER.fillView(getSettingsForPosition(position, convertView, parent));
		}
		// Otherwise the provider draws its sticky item, found through the row's section id.
		int positionInDataProvider = headerPositionsInDataProvider.get(sectionIndexByPosition[position]);
		return dataProvider.getView(positionInDataProvider, context, parent, convertView);
	}

	@Override
	public long getHeaderId(int position) {
		// Rows with equal ids share one sticky header, so the section id works as the header id.
		return sectionIndexByPosition[position];
	}


	@Override
	public int getPositionForSection(int section) {
		// Returns the row position stored for the section during prepareList.
		Integer position = sectionStartPositionBySectionId.get(section);
		if (position != null) {
			return position;
		}
		// A section without rows maps to the first row of a later section.
		for (int i = 0; i < sectionIndexByPosition.length; i++) {
			if (sectionIndexByPosition[i] > section) {
				return i;
			}
		}
		// No later section exists, so this returns the last row, or 0 when there are no rows.
		return Math.max(sectionIndexByPosition.length - 1, 0);
	}


	@Override
	public int getSectionForPosition(int position) {
		// -1 is treated as the first section.
		if(position == -1){
			return 0;
		}
		// Positions past the end report the last row's section.
		if(position >= sectionIndexByPosition.length){
			return sectionIndexByPosition[sectionIndexByPosition.length - 1];
		}
		return sectionIndexByPosition[position];
	}


	@Override
	public Object[] getSections() {
		return sections;
	}


	/**
	 * Drops the provider and empties rows and sections, then refreshes the list; isEmpty then
	 * reports true.
	 */
	public void clear() {
		dataProvider = null;
		rows = new EventListViewListable[0];
		sections = new EventListViewListable[0];
		notifyDataSetChanged();
	}

	@Override
	public boolean isEmpty() {
		// A null provider counts as empty.
		return dataProvider == null || dataProvider.isEmpty();
	}

	public void restore() {
		Kocka.log(Level.DEBUG, new LogCallback() {
			@Override
			public void onEnabled(LogManager logManager) {
				logManager.log("Restore called on EventListAdapter");
			}
		});
		// Rebuilds the derived arrays from the current provider.
		prepareList();
	}

	@Override
	public void notifyDataSetChanged() {
		Kocka.log(Level.DEBUG, new LogCallback() {
			@Override
			public void onEnabled(LogManager logManager) {
				logManager.log("NotifyDataSetChanged called on EventListAdapter");
			}
		});
		super.notifyDataSetChanged();
	}

	@Override
	public boolean isEnabled(final int position) {
		final Object item = getItem(position);
		// Rows for an EventEntity whose sport disables event detail can't be clicked; every other
		// row can.
		if (item instanceof EventEntity
			&& ((EventEntity)item).getSport().isEventDetailDisabled()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Row and header kinds: sticky ones become section headers in prepareList, and sticky stoppers
	 * start a headerless section. Reordering the constants changes their ids.
	 */
	public static enum ViewType implements ViewTypeInterface {

		// empty rows
		EMPTY_ROW(false, false),

		LEAGUE_HEADER(true, false),
		STAGE_ROW(false, false),
		EMPTY_LIST_MESSAGE(false, false),
		MY_TEAMS_SECTION_HEADER(false, true),
		MY_TEAMS_DAY_SECTION_HEADER(false, false),
		PARTICIPAN_PAGE_LEAGUE_HEADER(false, false),
		MY_TEAM_HEADER(false, false),
		MY_TEAM_ROW(false, true),
		MY_TEAMS_FILTER(false, false),
		SPORT_SECTION_HEADER(false, false),
		STANDINGS_LINK(false, false),
		RANKINGS_LINK(false, false),
		TOP_LEAGUE_LINK(false, false),

		// sets
		EVENT_ROW_LAYOUT_SETS(false, false),

		// one result
		EVENT_ROW_LAYOUT_ONE_RESULT(false, false),

		// double
		EVENT_ROW_LAYOUT_DOUBLE_DEFAULT(false, false),

		// triple
		EVENT_ROW_LAYOUT_TRIPLE_DEFAULT(false, false),
		EVENT_ROW_LAYOUT_DEFAULT_WITH_EXTRA_ROW(false, false),

		// nr golf
		EVENT_ROW_LAYOUT_NO_DUEL_GOLF(false, false),

		EVENT_ROW_LAYOUT_NO_DUEL_GOLF_TWO_PARTICIPANTS(false, false),

		//racing
		EVENT_ROW_LAYOUT_RACING(false, false),
		EVENT_ROW_LAYOUT_HORSE(false, false),
		// columns
		EVENT_ROW_LAYOUT_COLUMNS(false, false),
		// default
		EVENT_ROW_LAYOUT_DEFAULT(false, false),
		// legs
		EVENT_ROW_LAYOUT_LEGS(false, false),

		// ALL MATCHES LINK
		ALL_MATCHES_LINK(false, false),

		NO_DUEL_GOLF_HEADER(false, false),

		ROUND_ROW(false, false),
		SHOW_MORE(false, false),
		EMPTY_LIST_LINK(false, false),

		LEAGUE_ROW(false, false),
		LEAGUE_LIST_SECTION_HEADER(true, false),
		LEAGUE_LIST_SECTION_HEADER_TOP(true, false),

		EVENT_ROW_LAYOUT_RACING_MY_TEAMS(false, false),
		EVENT_ROW_LAYOUT_NO_DUEL_MY_TEAMS_TIMELINE(false, false),
		EVENT_ROW_LAYOUT_NO_DUEL_GOLF_MY_TEAMS(false, false),
		EVENT_ROW_LAYOUT_STAGE_MY_TEAMS(false, false),

		// races meetings
		MEETING_HEADER(false, false),
		MEETING_ROW(false, false),

		DELIMITER(false, false),

		MY_TEAM_SUB_HEADER(false, false),

		;

		private final boolean sticky;
		private final boolean stickyStopper;
		private final int id;

		ViewType(boolean sticky, boolean stickyStopper) {
			this.sticky = sticky;
			this.stickyStopper = stickyStopper;
			// Ids equal ordinals, so they stay within 0 to getCount()-1, the range BaseAdapter
			// requires.
			this.id = this.ordinal();
		}

		@Override
		public boolean isSticky() {
			return sticky;
		}

		@Override
		public boolean isStickyStopper() {
			return stickyStopper;
		}

		@Override
		public int getId() {
			return id;
		}

		/**
		 * Static fields of an enum are set after its constants exist, so values() is complete
		 * here.
		 */
		private static final int count = ViewType.values().length;

		public static int getCount() {
			return count;
		}


	}

	/**
	 * Placeholder section with no data; it always draws the empty layout and reports EMPTY_ROW.
	 */
	static class EmptyHeader implements EventListViewListable, StickyHeader {

		@Override
		public boolean isUpdated() {
			return false;
		}

		@Override
		public void setUpdated(boolean isUpdated) {
			// nothing to do
		}

		@Override
		public View fillView(EventListSettings settings) {
			return settings.inflater().inflate(R.layout.empty_layout, settings.parent(), false);
		}

		@Override
		public ViewFiller.ViewModel viewModel() {
			// Nothing calls this for EmptyHeader in this adapter; any caller gets an exception.
			throw new RuntimeException("Unimplemented");
		}

		@Override
		public ViewType getViewType() {
			return ViewType.EMPTY_ROW;
		}
	}

	/**
	 * Source of items addressed by provider index; count() bounds every index that prepareList
	 * uses.
	 */
	public static interface DataProvider {

		public boolean rebuildNeeded();

		public void restore();

		public boolean isEmpty();

		public View getView(int position, Context context, ViewGroup parent, View convertView);

		public ViewTypeInterface getViewType(int position);

		public Object getItem(int position);

		int count();

	}


	public interface EventListViewListable extends ViewFiller.ViewFill<EventListSettings> {


		/**
		 * Flag which says if this item is updated or not
		 *
		 * @return true if updated
		 */
		public boolean isUpdated();

		public void setUpdated(boolean updated);

		public ViewType getViewType();

	}

	public static interface StickyHeader {
	}

	public static interface StickyHeaderStopper {
	}

	/**
	 * Shared view settings that also carry the tab and day given to the adapter.
	 */
	public static final class EventListSettings extends ViewFiller.BaseSettings {

		private final TabTypes tab;
		private final int day;

		public EventListSettings(LayoutInflater inflater, Resources resources, Context context, TabTypes tab, final int day) {
			super(inflater, resources, context);
			this.tab = tab;
			this.day = day;
		}

		public TabTypes tab() {
			return tab;
		}

		public int day() {
			return day;
		}


	}


}
