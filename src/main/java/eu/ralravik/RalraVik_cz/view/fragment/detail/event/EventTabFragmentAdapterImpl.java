/*
 * Adapts one tab of the event detail screen to the generic tab-fragment contract. The adapter is
 * built from a Bundle made by makeArguments out of the parent adapter and a tab, holding event id,
 * participant id, day and tab ident. It loads through an EventDetailLoader limited to its tab and
 * keeps the event from setData or onLoadFinished. Data, backgrounds and menus come from that event
 * for this adapter's tab. On the DRAW tab, onViewReady scrolls to the event's draw item once, and
 * the flag is saved so a recreated fragment does not scroll again.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.event;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import eu.ralravik.RalraVik_cz.data.DrawModel;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.EventDetailLoader;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragmentAdapter;
import eu.ralravik.javalib.utils.HashCodeBuilder;

import java.util.List;

public final class EventTabFragmentAdapterImpl implements
        TabFragmentAdapter<AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData>> {

    private static final String ARG_EVENT_ID = "ARG_EVENT_ID";
    private static final String ARG_DAY = "ARG_DAY";
    private static final String ARG_EVENT_PARTICIPANT_ID = "ARG_EVENT_PARTICIPANT_ID";
    private static final String ARG_TAB_IDENT = "ARG_TAB_IDENT";
    private static final String ARG_DRAW_SCROLLED = "ARG_DRAW_SCROLLED";

    /**
     * Read from the arguments and compared in compareArguments, so tabs for different days do not
     * match.
     */
    private int day;
    private String eventId;
    /**
     * Set once the list has been scrolled to the draw item; saved and restored through
     * ARG_DRAW_SCROLLED.
     */
    private boolean wasViewScrolledToEventDrawItem;
    /**
     * Resolved from the tab ident string with DetailTabs.getByIdent.
     */
    private eu.ralravik.RalraVik_cz.data.EventEntity.DetailTabs detailTab;

    private eu.ralravik.RalraVik_cz.data.EventEntity event;
    private String eventParticipantId;

    /**
     * validateArguments does not require the tab ident, so detailTab comes from whatever
     * getByIdent returns for the given ident.
     */
    public EventTabFragmentAdapterImpl(Bundle arguments) {
        validateArguments(arguments);

        eventId = arguments.getString(ARG_EVENT_ID);
        eventParticipantId = arguments.getString(ARG_EVENT_PARTICIPANT_ID);

        day = arguments.getInt(ARG_DAY);
        detailTab = eu.ralravik.RalraVik_cz.data.EventEntity.DetailTabs.getByIdent(arguments.getString(ARG_TAB_IDENT));
        // Bundles from makeArguments carry no scroll flag, so it defaults to false; only saved
        // state can restore true.
        if (!wasViewScrolledToEventDrawItem) {
            wasViewScrolledToEventDrawItem = arguments.getBoolean(ARG_DRAW_SCROLLED, false);
        }
    }

    @Override
    public int getSportId() {
        // Requires an event from setData or onLoadFinished.
        return event.getSportId();
    }

    @Override
    public void onViewReady(TabFragment tabFragment) {
        DrawModel.ItemCursor ec = null;
        // Scrolling happens only on the DRAW tab, and only when no final tab is chosen or the
        // final tab is a draw round.
        if (!wasViewScrolledToEventDrawItem) {
            eu.ralravik.javalib.tabMenu.Tab finalTab = tabFragment.getTabHelper().getFinalTab();
            if (
                detailTab == eu.ralravik.RalraVik_cz.data.EventEntity.DetailTabs.DRAW &&
                (
                    finalTab == null || finalTab instanceof DrawModel.Round
                )
            ) {
                ec = event.getStandingEntity().getEventDrawCursor();
                // With no draw cursor the flag stays false, so the next onViewReady tries again.
                if (ec != null) {
                    if (finalTab != null) {
                        // select round by tab order in main menu (and not publicToAdapterOrder or dataListOrder)
                        tabFragment.getTabHelper().setFinalTab(finalTab.getParentMenu().getMenuTabs().get(ec.round.getPosition()));
                    }
                    // set selection by in-loaded-data order
                    tabFragment.getListView().setSelection(ec.roundItemPair.dataListOrder);
                    wasViewScrolledToEventDrawItem = true;
                }
            }
        }
    }

    @Override
    public List<TabFragment.TabListableInterface> getDataForTab(eu.ralravik.javalib.tabMenu.Tab tab) {
        // Each lookup passes this adapter's detail tab along with the menu tab.
        return event.getDataForTab(detailTab, tab);
    }

    @Override
    public int getTabBackground(eu.ralravik.javalib.tabMenu.Tab tab) {
        return event.getTabBackground(detailTab, tab);
    }

    @Override
    public eu.ralravik.javalib.tabMenu.Menu getMenuForTab(eu.ralravik.javalib.tabMenu.Tab tab) {
        return event.getMenuForTab(detailTab, tab);
    }

    @Override
    public void setData(AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData> data) {
        // A null result clears the event, making hasData false.
        if(data == null) {
            event = null;
        } else {
            event = data.get().getEvent();
        }
    }

    @Override
    public boolean onLoadFinished(AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData> loadFinishedData) {
        // The event is stored even when this tab's data was not part of the load; the result says
        // whether it was.
        event = loadFinishedData.get().getEvent();
        return loadFinishedData.get().getLoadedTabs().contains(detailTab);
    }

    /**
     * The loader is not force-loaded when the tab becomes visible.
     *
     * @return false
     */
    @Override
    public boolean canForceLoadLoaderOnBecomeVisible() {
        return false;
    }

    @Override
    public boolean hasData() {
        return event != null;
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public eu.ralravik.RalraVik_cz.data.EventEntity.DetailTabs getTab() {
        return detailTab;
    }

    @Override
    public void validateArguments(Bundle arguments) {
        // Tab presence only appears in the exception message; it is not required.
        boolean hasTab = arguments.containsKey(ARG_TAB_IDENT);
        boolean hasEventParticipantId = arguments.containsKey(ARG_EVENT_PARTICIPANT_ID);
        boolean hasEventId = arguments.containsKey(ARG_EVENT_ID);
        boolean hasDay = arguments.containsKey(ARG_DAY);

        if (!hasEventParticipantId || !hasEventId || !hasDay) {
            throw new IllegalStateException(
                    "TabFragment started with insufficient arguments! "
                            + "hasEventParticipantId(" + hasEventParticipantId
                            + "), hasEventId(" + hasEventId
                            + "), hasDay(" + hasDay
                            + "), hasTab("+ hasTab +")\""
            );
        }
    }

    @Override
    public boolean compareArguments(Bundle arguments) {
        // Unlike the parent adapter, all four values must match: tab, day, event id and
        // participant id, with two null participant ids counting as equal. For example, the same
        // event on another day gives false.
        String eventParticipantId = arguments.getString(ARG_EVENT_PARTICIPANT_ID);
        int day = arguments.getInt(ARG_DAY);
        String eventId = arguments.getString(ARG_EVENT_ID);

        return
                eu.ralravik.RalraVik_cz.data.EventEntity.DetailTabs.getByIdent(arguments.getString(ARG_TAB_IDENT)) == detailTab
                        && day == this.day
                        && eventId.equals(this.eventId)
                        &&
                        (
                                (eventParticipantId == null && this.eventParticipantId == null)
                                        ||
                                        (eventParticipantId != null && eventParticipantId.equals(this.eventParticipantId))
                        )

                ;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(ARG_EVENT_ID, eventId);
        outState.putString(ARG_EVENT_PARTICIPANT_ID, eventParticipantId);
        outState.putInt(ARG_DAY, day);
        // detailTab must be non-null here, since its ident is read.
        outState.putString(ARG_TAB_IDENT, detailTab.getIdent());
        outState.putBoolean(ARG_DRAW_SCROLLED, wasViewScrolledToEventDrawItem);
    }

    @Override
    public AbstractLoader<AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData>> makeLoader(Context context) {
        // Unlike the parent loader, this one is told which tab to load.
        return new EventDetailLoader(context, eventId, eventParticipantId, detailTab);
    }

    @Override
    public int getLoaderId() {
        // Tab and day are not part of the id, so every tab of the same event and participant gets
        // the same loader id.
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.EVENT_DETAIL_TAB.getId())
                .addValue(eventId)
                .addValue(eventParticipantId)
                .toHashCode();
    }

    /**
     * Takes the ids and day from the parent adapter and adds the tab ident; no scroll flag is
     * written, so new tab fragments start unscrolled.
     */
    public static Bundle makeArguments(EventFragmentAdapterImpl parent, eu.ralravik.RalraVik_cz.view.fragment.detail.Tab tab) {
        Bundle arguments = new Bundle();

        arguments.putString(ARG_EVENT_ID, parent.getEventId());
        arguments.putString(ARG_TAB_IDENT, tab.getIdent());
        arguments.putString(ARG_EVENT_PARTICIPANT_ID, parent.getEventParticipantId());
        arguments.putInt(ARG_DAY, parent.getDay());

        return arguments;
    }

    @Override
    public boolean forceLoadDataOnStart() {
        return false;
    }

    @Override
    public void handleEmptyScreen(boolean b, View view, EmptyScreenBuilder emptyScreenBuilder, EmptyScreenManager emptyScreenManager) {

    }
}
