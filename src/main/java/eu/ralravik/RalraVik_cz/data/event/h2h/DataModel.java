/*
 * Holds the state of an event's head-to-head tab: fields written during parsing (menu, tab, group
 * and tab titles, the row being built and the per-tab row lists), the event the data belongs to,
 * and a ListDataProvider that turns per-tab lists into the list shown. The inner Row is one listed
 * match and reads its sport and source event from the enclosing DataModel's event; H2HMatchStates
 * maps short result codes to translated texts.
 */
package eu.ralravik.RalraVik_cz.data.event.h2h;

import android.view.View;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.EventH2HViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.ArrayList;
import java.util.HashMap;

public class DataModel {

    public Tab parsedMenuTab;
    public ArrayList<TabFragment.TabListableInterface> parsedDataList;
    public HashMap<Tab, ArrayList<TabFragment.TabListableInterface>> parsedDataMenuList;
    public String parsedCurrentGroupTitle;
    public String parsedCurrentTabTitle;
    public Menu parsedMenu;
    public Menu menu;


    /**
     * Other classes reach the provider only through updateDataProvider and getDataMenuList; until
     * updateDataProvider has supplied a map with an entry for the tab, getDataMenuList returns an
     * empty list.
     */
    private ListDataProvider dataProvider = new ListDataProvider();
    public EventModel eventModel;
    public Row parsedRow;

    public DataModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    public ArrayList<TabFragment.TabListableInterface> getDataMenuList(Tab currentTab) {
        // Returns a cached list until the tab changes or new data arrives, and that list also
        // contains delimiters and show-more rows besides the parsed items.
        return dataProvider.getDataList(currentTab);
    }

    public void updateDataProvider(HashMap<Tab, ArrayList<TabFragment.TabListableInterface>> dataMenuList) {
        dataProvider.updateList(dataMenuList);
    }

    /**
     * Row is a non-static inner class, so each Row needs a DataModel instance, and getSportId and
     * getSourceEventId read that instance's eventModel at call time, so they follow a later change
     * of eventModel.
     */
    public class Row
            implements EventH2HViewFiller.RowDataModel, TabFragment.TabListableInterface {
        public int startTime;
        public String eventId;
        public boolean lastInGroup;
        public String currentResult;

        @Override
        public int getSportId() {
            return DataModel.this.eventModel.sportId;
        }

        public String getSourceEventId() {
            return DataModel.this.eventModel.id;
        }

        public String ftResult;

        public String eventName;
        public String wlIconType;
        public int countryId;
        public String countryName;
        public Participant awayParticipant;
        public Participant homeParticipant;
        /**
         * ListDataProvider groups adjacent rows by this value and limits each group's length, so
         * adjacent rows left at the default share one group.
         */
        public String ident = "-";
        public String surfaceCode;
        public String surfaceName;
        public String eventAcronym;

        @Override
        public View fillView(TabFragment.DetailTabSettings settings) {
            return EventH2HViewFiller.fillRowView(
                    settings.inflater(),
                    settings.convertView(),
                    settings.parent(),
                    this
            );
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw  new RuntimeException();
        }

        @Override
        public ViewType getViewType() {
            return ViewType.H2H_ROW;
        }

        @Override
        public long startTime() {
            return startTime;
        }

        @Override
        public boolean isLive() {
            // Always reports not live, whatever the row's fields hold.
            return false;
        }

        @Override
        public String homeParticipantName() {
            // Throws NullPointerException if homeParticipant was never set; the same holds for the
            // away name and both winner getters.
            return homeParticipant.participantName;
        }

        @Override
        public String awayParticipantName() {
            return awayParticipant.participantName;
        }

        @Override
        public String fullTimeResult() {
            return ftResult;
        }

        @Override
        public String currentResult() {
            return currentResult;
        }

        @Override
        public boolean homeParticipantWinner() {
            return homeParticipant.winner;
        }

        @Override
        public boolean awayParticipantWinner() {
            return awayParticipant.winner;
        }

        @Override
        public String winLoseIconType() {
            return wlIconType;
        }

        @Override
        public String getEventId() {
            return eventId;
        }

        @Override
        public boolean isLastInGroup() {
            return lastInGroup;
        }
    }



    /**
     * Each text is fetched from Translate once, when the enum class initializes, so
     * getTranslateKey returns that already-translated text and later language changes are not
     * reflected. WIN and WIN_OVERTIME share one text, as do LOST and LOST_OVERTIME.
     */
    public enum H2HMatchStates implements IdentAble<String> {
        /**
         * win
         */
        WIN("w", Translate.get("TRANS_WIN_SHORT")),
        /**
         * win after overtime
         */
        WIN_OVERTIME("wo", Translate.get("TRANS_WIN_SHORT")),
        /**
         * lost
         */
        LOST("l", Translate.get("TRANS_LOST_SHORT")),
        /**
         * lost after overtime
         */
        LOST_OVERTIME("lo", Translate.get("TRANS_LOST_SHORT")),
        /**
         * draw
         */
        DRAW("d", Translate.get("TRANS_DRAW_SHORT"));

        /**
         * Built from all five constants, so getByIdent can resolve the codes w, wo, l, lo and d.
         */
        private static ParsedKeyByIdent<String, H2HMatchStates> keysByIdent = new ParsedKeyByIdent<String, H2HMatchStates>(values(), null);
        protected String ident;
        protected String translateKey;

        private H2HMatchStates(String ident, String transKey) {
            this.ident = ident;
            this.translateKey = transKey;
        }

        @Override
        public String getIdent() {
            return this.ident;
        }

        public static H2HMatchStates getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }

        public String getTranslateKey() {
            return translateKey;
        }
    }
}
