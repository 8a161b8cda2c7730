/*
 * Holds the odds tab of an event detail: the menu, list items per tab, and parsed* working fields
 * filled while a feed is read. Row and Header are list items that render through
 * EventOddsViewFiller and report their own view types. The inner classes are non-static, so each
 * needs an EventOddsModel instance to be created.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.EventOddsViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;

public class EventOddsModel {
    public Menu menu;
    public Header oddsGroupHeader;
    public Row parsedRow;
    public Menu parsedMenu;
    public Tab parsedMenuTab;
    public Tab keyParsedMenuTab;
    public HashMap<Tab, ArrayList<TabFragment.TabListableInterface>> dataList;
    public HashMap<Tab, ArrayList<TabFragment.TabListableInterface>> parsedDataList;

    /**
     * One bookmaker line with three odds cells. Every cell starts as an empty OddsCell, so the
     * view filler never meets null cells.
     */
    public class Row implements TabFragment.TabListableInterface {
		public OddsCell oddsCellFirst = new OddsCell();
		public OddsCell oddsCellSecond = new OddsCell();
		public OddsCell oddsCellThird = new OddsCell();
        public int bookmakerId;
        public int sportId;
        public String bookmakerName;
		public String bonus;
		@Override
		public View fillView(TabFragment.DetailTabSettings settings) {
			return EventOddsViewFiller.fillRowView(settings.inflater(), settings.convertView(),
					settings.parent(), this);
		}

        @Override
        public ViewFiller.ViewModel viewModel() {
			throw new RuntimeException("Unimplemented");
        }

		@Override
		public ViewType getViewType() {
			return ViewType.ODDS_ROW;
		}
    }

    public class OddsCell {
        public String value = "";
        public String imagePrefix = "";

		public OddsCell() {
		}

        /**
         * The image prefix is taken from oddsType unless the value is exactly "1.00", in which
         * case it stays empty. For example, ("up", "1.00") keeps imagePrefix "" while ("up",
         * "1.85") sets it to "up".
         */
        public OddsCell(String oddsType, String value) {
            if(!"1.00".equals(value)) {
				this.imagePrefix = oddsType;
			}
			this.value = value;
        }
    }

    /**
     * Group header carrying a title and three labels; its view filler also receives the list
     * position.
     */
    public class Header implements TabFragment.TabListableInterface {
		public String title;
		public HeaderCell firstCell = new HeaderCell();
		public HeaderCell secondCell = new HeaderCell();
		public HeaderCell thirdCell = new HeaderCell();
		@Override
		public View fillView(TabFragment.DetailTabSettings settings) {
			return EventOddsViewFiller.fillHeaderView(settings.inflater(), settings.convertView(), settings.parent(), this, settings.position());
		}

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }

		@Override
		public ViewType getViewType() {
			return ViewType.ODDS_HEADER;
		}
    }

	public class HeaderCell {
		public String label = "";
	}
}
