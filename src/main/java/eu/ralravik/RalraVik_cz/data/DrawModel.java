/*
 * Models the draw for one event as linked rounds, round items and pairs of items, all held in
 * public fields that code elsewhere fills. Each Round is also a menu Tab, and dataList maps those
 * tabs to the row objects listed under them. A RoundItemPair row renders itself by handing both
 * the enclosing DrawModel and itself to DrawViewFiller. Lookups use eventParticipants by integer
 * id, and eventToDrawItem by string key to an ItemCursor that locates a round and a pair.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.FakeAdapter;
import eu.ralravik.RalraVik_cz.view.DrawViewFiller;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.data.StandingsBasicModel;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Meets the standings contract by exposing dataList and menuTab. All fields are public and
 * mutable, so a change made through any reference is seen by every holder of the same instance.
 */
public class DrawModel implements StandingsBasicModel<Map<Tab, ArrayList<TabFragment.TabListableInterface>>> {

    public final String eventId;
    public EventParticipant homeEventParticipant;
    public EventParticipant awayEventParticipant;
    /**
     * Keyed by participant id. EventParticipant does not override equals or hashCode, so the same
     * participant has to be reused as the same object wherever identity matters.
     */
    public HashMap<Integer, EventParticipant> eventParticipants;
    /**
     * Maps a string key to the round and pair where that item sits, so a row can be found without
     * walking through the rounds.
     */
    public HashMap<String, ItemCursor> eventToDrawItem;
    public HashMap<String, ItemCursor> parsedEventToDrawItem;
    public String participantsImageUrl;
    public HashMap<Integer, Round> rounds;
    /**
     * When Round objects are used as keys, they compare by identity, because Round does not
     * override equals or hashCode.
     */
    public HashMap<Tab, ArrayList<TabFragment.TabListableInterface>> dataList;
    public HashMap<Tab, ArrayList<TabFragment.TabListableInterface>> parsedDataList;
    public Tab menuTab;
    public Tab parsedMenuTab;
    public Round parsedRound;
    public Round parsedRoundForPair;
    public RoundItem parsedRoundItem;
    public RoundItemPairSiblingsHolder parsedRoundItemPairSiblingsHolder;
    public RoundItemPair parsedRoundItemPair;

    /**
     * This is a non-static inner class, so it can only be created through a DrawModel instance. It
     * wraps a Tab made by TabFactory and forwards each Tab method to it, except the two analytics
     * methods.
     */
    public class Round implements Tab
    {
        private final Tab tab;
        /**
         * prevRound and nextRound form a doubly linked chain of rounds; parentRound is a separate
         * link that is set on its own.
         */
        public Round prevRound;
        public Round nextRound;
        public DrawModel drawModel;
        public Round parentRound;
        public int id;
        public boolean pairItems;

        public Round(int id, String title, DrawModel drawModel) {
            this.tab = TabFactory.make(title);
            this.id = id;
            this.drawModel = drawModel;
        }

        /**
         * Only a round with no predecessor link reports true, so prevRound must be wired for every
         * later round, or several rounds will claim to be first.
         */
        public boolean isFirst(){
            return (prevRound == null);
        }

        /**
         * Counts down from the number of rounds: with 4 rounds, id 1 gives 3 and id 4 gives 0.
         * drawModel.rounds must be set first, or this throws NullPointerException.
         */
        public int getOrder()
        {
            return drawModel.rounds.size() - id;
        }

        @Override
        public void setTitle(String title) {
            tab.setTitle(title);
        }

        @Override
        public String getTitle() {
            return tab.getTitle();
        }

        @Override
        public void setIsDefault(boolean isDefault) {
            tab.setIsDefault(isDefault);
        }

        @Override
        public boolean getIsDefault() {
            return tab.getIsDefault();
        }

        @Override
        public Object getTag() {
            return tab.getTag();
        }

        @Override
        public void setPosition(int position) {
            tab.setPosition(position);
        }

        @Override
        public int getPosition() {
            return tab.getPosition();
        }

        @Override
        public Menu getMenu() {
            return tab.getMenu();
        }

        @Override
        public int getMenuLevel() {
            return tab.getMenuLevel();
        }

        @Override
        public void setParentMenu(Menu menu) {
            tab.setParentMenu( menu );
        }

        @Override
        public Menu getParentMenu() {
            return tab.getParentMenu();
        }

        @Override
        public boolean hasSubmenu() {
            return tab.hasSubmenu();
        }

        @Override
        public Map<? extends Integer, ? extends Integer> getOpenPath() {
            return tab.getOpenPath();
        }

        @Override
        public int getBackground() {
            return tab.getBackground();
        }

        @Override
        public void setBackground(int bckg) {
            tab.setBackground( bckg );
        }

        @Override
        public TabSchemeItem.Id getTabSchemeId() {
            return tab.getTabSchemeId();
        }

        @Override
        public void setTabSchemeId(TabSchemeItem.Id tabSchemeId) {
            tab.setTabSchemeId( tabSchemeId );
        }

        @Override
        public AnalyticsEvent.Type  getAnalyticsEventType() {
            return null;
        }

        @Override
        public void setAnalyticsEventType( AnalyticsEvent.Type aay ) {
        }
    }

    /**
     * Holds one slot of a round: its events, per-side result arrays, both participants and the one
     * who advances. As an inner class, it needs an enclosing DrawModel to be created.
     */
    public class RoundItem {
        public Round round;
        public final List<EventInfo> eventsInfo = new ArrayList<>();
        public String[] homeResults;
        public String[] awayResults;
        public RoundItemPair roundItemPair;
        public EventParticipant advancingEventParticipant;
        public EventParticipant homeEventParticipant;
        public EventParticipant awayEventParticipant;
        /**
         * Keyed by EventParticipant identity, because that class defines no equals or hashCode.
         */
        public HashMap<EventParticipant, String> eventParticipantInfo;

    }

    /**
     * Static and with only final fields, so an instance cannot be changed after construction and
     * needs no enclosing DrawModel.
     */
    public static class EventInfo {
        public final String id;
        public final EventParticipant homeParticipant;
        public final EventParticipant awayParticipant;
        public final int startTime;
        public final String results;
        public final EventParticipant winner;

        public EventInfo(String id, EventParticipant homeParticipant, EventParticipant awayParticipant
                , int startTime, String results, EventParticipant winner
        ) {
            this.id = id;
            this.homeParticipant = homeParticipant;
            this.awayParticipant = awayParticipant;
            this.startTime = startTime;
            this.results =results;
            this.winner = winner;
        }
    }

    /**
     * Groups a first and a second RoundItem with a nextRoundItem, plus links to the previous pair
     * behind each slot. As a list row of type DRAW_ROW, it renders through DrawViewFiller.
     */
    public class RoundItemPair implements TabFragment.TabListableInterface{
        public int dataListOrder;
        public RoundItem nextRoundItem;
        public RoundItem firstRoundItem;
        public RoundItem secondRoundItem;
        public RoundItemPair prevFirstRoundItemPair;
        public RoundItemPair prevSecondRoundItemPair;
        public Round round;
        public RoundItemPairSiblingsHolder siblingsHolder;
        /**
         * Supplied to the constructor and passed on to every fillView call, so the row always
         * renders with the provider chosen when the row was created.
         */
        private TypefaceProvider typefaceProvider;

        public RoundItemPair(TypefaceProvider typefaceProvider) {
            this.typefaceProvider = typefaceProvider;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }

        /**
         * Overload that takes the rendering arguments one by one. It passes DrawModel.this so the
         * filler can reach the whole draw, not just this pair.
         */
        public View fillView(LayoutInflater inflater, View convertView, ViewGroup parent, int score
                , TabFragment.FakeListItemController fakeListItemController
                , FakeAdapter fakeAdapter
                , DrawViewFiller.OnMatchPointerClickedListener drawMatchPointerListener, int sportId) {

            return DrawViewFiller.fillRowView(inflater, convertView, parent, DrawModel.this, this, fakeListItemController
                    , drawMatchPointerListener, fakeAdapter, sportId, typefaceProvider);
        }

        /**
         * Reads each argument from the settings object and passes them in the same order as the
         * other overload, so both overloads reach DrawViewFiller.fillRowView in the same way.
         */
        @Override
        public View fillView(TabFragment.DetailTabSettings settings) {
            return DrawViewFiller.fillRowView(settings.inflater(), settings.convertView(), settings.parent(), DrawModel.this, this
                    , settings.fakeListItemController(), settings.drawMatchPointerListener(), settings.fakeAdapter(), settings.sportId()
                    , typefaceProvider);
        }

        @Override
        public TabFragment.TabListableInterface.ViewType getViewType() {
            return TabFragment.TabListableInterface.ViewType.DRAW_ROW;
        }
    }

    /**
     * Static holder for two sibling pairs; each RoundItemPair can point to one through its
     * siblingsHolder field.
     */
    public static class RoundItemPairSiblingsHolder {
        public RoundItemPair firstPair;
        public RoundItemPair secondPair;
    }

    /**
     * Inner class holding a participant's id, name and image offset. It defines no equals or
     * hashCode, so map lookups keyed by it use object identity.
     */
    public class EventParticipant {
        public int id;
        public String name;
        public int participantImageOffset;

        public EventParticipant(int id, String name, int participantImageOffset) {
            this.id = id;
            this.name = name;
            this.participantImageOffset = participantImageOffset;
        }
    }

    /**
     * Immutable pointer to one pair inside one round; it is the value type of the event-to-item
     * maps.
     */
    public static class ItemCursor {
        public final Round round;
        public final RoundItemPair roundItemPair;

        public ItemCursor(Round round, RoundItemPair roundItemPair) {
            this.round = round;
            this.roundItemPair = roundItemPair;
        }
    }

    /**
     * Sets only eventId. Every map and link starts as null and must be filled before use, except
     * dataList, which dataList() guards against null.
     */
    public DrawModel(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public Map<Tab, ArrayList<TabFragment.TabListableInterface>> dataList() {
        // Returns an immutable empty map rather than null while dataList is unset, so callers can
        // iterate the result without a null check.
        return dataList==null ? Collections.<Tab, ArrayList<TabFragment.TabListableInterface>>emptyMap() : dataList;
    }

    /**
     * Returns null until menuTab has been assigned.
     */
    @Override
    public Tab tab() {
        return menuTab;
    }
}
