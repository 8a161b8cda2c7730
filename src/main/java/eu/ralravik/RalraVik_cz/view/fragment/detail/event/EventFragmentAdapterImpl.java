/*
 * Adapts the event detail parent screen to the generic parent-fragment contract. The constructor
 * checks and reads an argument Bundle of sport id, event id and participant id. makeLoader creates
 * an EventDetailLoader for that event and participant. setData then stores the loaded event, its
 * sport and a per-sport header view manager. Most view methods delegate to the stored event, so
 * they need setData to have supplied data first. onLoadFinished decides whether the parent
 * fragment must rebuild its tabs, and makeTabArguments hands the ids on to
 * EventTabFragmentAdapterImpl for each tab fragment.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.event;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.HelpScreen;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.EventDetailLoader;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragmentAdapter;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.utils.HashCodeBuilder;

import java.util.ArrayList;
import java.util.Collection;

public final class EventFragmentAdapterImpl implements ParentFragmentAdapter<AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData>> {

    private static final String ARG_EVENT_ID = "ARG_EVENT_ID";
    private static final String ARG_DAY = "ARG_DAY";
    private static final String ARG_SPORT_ID = "ARG_SPORT_ID";
    private static final String ARG_EVENT_PARTICIPANT_ID = "ARG_EVENT_PARTICIPANT_ID";

    /**
     * Null until setData receives data, and set back to null by setData(null); hasData reports
     * exactly this.
     */
    private EventEntity event;
    /**
     * First resolved from the argument sport id, then replaced by the loaded event's sport in
     * setData.
     */
    private Sport sport;
    private String eventId;
    private String eventParticipantId;
    /**
     * Sorted tab list that last triggered initTabs; makeLoader resets it to null so the next
     * finished load counts as a change.
     */
    private Collection<EventEntity.DetailTabs> detailTabs;
    private int sportId;
    private int day;
    /**
     * Chosen per sport in setData, so fillHeaderView only works after data has arrived.
     */
    private ConvertViewManager<EventEntity> leagueConvertViewManager;

    /**
     * validateArguments throws IllegalStateException before any value is read, so a Bundle missing
     * a key never yields a half-built adapter.
     */
    public EventFragmentAdapterImpl(Bundle arguments) {
        validateArguments(arguments);

        int sportId = arguments.getInt(ARG_SPORT_ID);
        String eventParticipantId = arguments.getString(ARG_EVENT_PARTICIPANT_ID);
        String eventId = arguments.getString(ARG_EVENT_ID);
        sport = Sports.getById(sportId);

        this.sportId = sportId;
        this.eventId = eventId;
        this.eventParticipantId = eventParticipantId;
    }

    @Override
    public Sport getSport() {
        // Returns the loaded event's sport rather than the field, so an event must already be set.
        return event.getSport();
    }

    @Override
    public void showHelpScreen() {
        // The help screen appears only when MyTeams is enabled for this event.
        if (MyTeams.getInstance().enabled(event)) {
            HelpScreen.show(HelpScreen.Type.DETAIL);
        }
    }

    @Override
    public int getHeaderLayoutId() {
        return event.getLeague().getDependencyResolver().getResourceResolver().getEventDetailLayoutId();
    }

    @Override
    public ArrayList<? extends Tab> getSortedDetailTabs() {
        return event.getSortedDetailTabs();
    }

    @Override
    public void onTabUnselected(Tab tab) {
        event.onTabUnselected(tab);
    }

    @Override
    public void onTabSelected(Tab tab) {
        event.onTabSelected(tab);
    }

    @Override
    public void fillDetailView(FragmentScrollWrapperView fragmentScrollWrapperView) {
        event.fillDetailView(fragmentScrollWrapperView);
    }

    @Override
    public void fillActionBar(ActionBarFiller abf) {
        // The sport field may be null, so the background is only set when one was resolved.
        if (sport != null) {
            abf.setBackground(sport);
        }

        // My-games and share buttons are shown and the notification-disable button is hidden; the
        // event passed here can still be null because its check comes below.
        abf
            .getButtonsManager()
            .setMyGamesButtonEvent(event)
            .setButtonState(ActionBarFiller.ButtonState.SHOW_MYGAMES)
            .setButtonState(ActionBarFiller.ButtonState.HIDE_NOTIFICATION_DISABLE)
            .setButtonState(ActionBarFiller.ButtonState.SHOW_SHARE);

        // Only a loaded event can supply the duel flag, participants, share info and a share sport
        // id.
        if (event != null) {
            abf.getButtonsManager()
                .setNotificationDisabledButtonEvent(event, event.getLeague().isDuel(), event.getParticipants());
            abf.setShareButtonInfo(event.getShareInfo());
            abf.getButtonsManager().setShareSportId(event.getSportId());
        }
        // Runs after the event block, so when a sport is known its id overrides the share sport id
        // taken from the event; title and subtitle are cleared.
        if(sport != null) {
            abf.getButtonsManager().setShareSportId(sport.getId());
            abf.setSubTitle("");
            abf.setTitle("");
        }
    }

    @Override
    public void clearActionBar(ActionBarFiller abf) {
        // Mirrors fillActionBar: detaches the event, hides all three buttons and unsets the
        // notification-disabled entry by event id.
        abf.getButtonsManager()
                .setMyGamesButtonEvent(null)
                .setButtonState(ActionBarFiller.ButtonState.HIDE_MYGAMES)
                .setButtonState(ActionBarFiller.ButtonState.HIDE_NOTIFICATION_DISABLE)
                .unsetNotificationDisabledButtonEvent(getEventId())
                .setButtonState(ActionBarFiller.ButtonState.HIDE_SHARE);
        abf.clearShareButton();
    }

    @Override
    public View fillHeaderView(EventListAdapter.EventListSettings settings) {
        // Reuses the convert view from the list settings so the header row can be recycled.
        return leagueConvertViewManager.getView(
                settings.context(),
                settings.parent(),
                settings.convertView(),
                event
        );
    }

    @Override
    public void setData(AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData> data) {
        // A null result clears only the event; sport, sportId and the view manager keep their
        // previous values.
        if(data == null) {
            this.event = null;
        } else {
            this.event = data.get().getEvent();
            this.sport = this.event.getSport();
            // Keeps sportId in step with the loaded event, so onSaveInstanceState saves the sport
            // actually shown.
            this.sportId = sport.getId();
            this.leagueConvertViewManager = Dependency
                    .getForConfig(DependencyConfig.forSport(sport))
                    .convertViewManagerResolver()
                    .forEventDetailLeagueHeader();
        }
    }

    @Override
    public boolean hasData() {
        return event != null;
    }

    @Override
    public void validateArguments(Bundle arguments) {
        // Only key presence is checked, so a participant id stored as null passes;
        // compareArguments handles that null.
        boolean hasSportId = arguments.containsKey(ARG_SPORT_ID);
        boolean hasEventParticipantId = arguments.containsKey(ARG_EVENT_PARTICIPANT_ID);
        boolean hasEventId = arguments.containsKey(ARG_EVENT_ID);

        if (!hasSportId || !hasEventParticipantId || !hasEventId) {
            throw new IllegalStateException("ParentFragment started with insufficient arguments! " +
                    "hasSportId("+hasSportId+"), hasEventParticipantID("+hasEventParticipantId+"), " +
                    "hasEventId("+hasEventId+")");
        }
    }

    @Override
    public boolean compareArguments(Bundle arguments) {
        // Only event id and participant id are compared; sport id and day are ignored. For
        // example, event "x" with participant null does not match "x" with participant "p".
        // eventId.equals assumes the incoming event id is not null.
        String eventParticipantId = arguments.getString(ARG_EVENT_PARTICIPANT_ID);
        String eventId = arguments.getString(ARG_EVENT_ID);

        return eventId.equals(this.eventId)
                &&
                (
                        (eventParticipantId == null && this.eventParticipantId == null)
                        ||
                        (eventParticipantId != null && eventParticipantId.equals(this.eventParticipantId))
                )
        ;
    }

    @Override
    public AbstractLoader<AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData>> makeLoader(Context context) {
        // Clearing the remembered tabs makes the next onLoadFinished see a change and rebuild
        // tabs.
        detailTabs = null;
        return new EventDetailLoader(context, eventId, eventParticipantId);
    }

    @Override
    public int getLoaderId() {
        // The id combines loader type, event id and participant id, so the same event and
        // participant always map to the same loader id whatever the sport or day.
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.EVENT_DETAIL.getId())
                .addValue(eventId)
                .addValue(eventParticipantId)
                .toHashCode();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same keys that makeArguments uses, so the Bundle can be passed back to
        // the constructor.
        outState.putInt(ARG_DAY, day);
        outState.putInt(ARG_SPORT_ID, sportId);
        outState.putString(ARG_EVENT_PARTICIPANT_ID, eventParticipantId);
        outState.putString(ARG_EVENT_ID, eventId);
    }

    /**
     * Builds the Bundle that validateArguments and the constructor expect; day is stored too,
     * though the constructor does not read it.
     */
    public static Bundle makeArguments(String eventId, String eventParticipantId, int sportId, int day) {
        Bundle arguments = new Bundle();

        arguments.putInt(ARG_SPORT_ID, sportId);
        arguments.putString(ARG_EVENT_PARTICIPANT_ID, eventParticipantId);
        arguments.putString(ARG_EVENT_ID, eventId);
        arguments.putInt(ARG_DAY, day);

        return arguments;
    }

    public String getEventId() {
        return eventId;
    }

    public int getDay() {
        return day;
    }

    public int getSportId() {
        return sportId;
    }

    public String getEventParticipantId() {
        return eventParticipantId;
    }

    @Override
    public Bundle makeTabArguments(Tab tab) {
        return EventTabFragmentAdapterImpl.makeArguments(this, tab);
    }

    @Override
    public boolean onLoadFinished(
            ParentFragment parentFragment,
            AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData> loadFinishedData)
    {
        // Tabs are rebuilt only when the sorted tab list differs from the remembered one and the
        // loaded tabs include COMMON. detailTabs is updated only in that case, so a change seen
        // without COMMON is checked again on the next load. A currentTab of UPDATE alone does not
        // call initTabs.
        boolean initializeTabs = false;
        EventEntity.DetailTabs currentTab = loadFinishedData.get().getTab();
        Collection<EventEntity.DetailTabs> newDetailTabs = loadFinishedData.get().getEvent().getSortedDetailTabs();
        Collection<EventEntity.DetailTabs> loadedTabs = loadFinishedData.get().getLoadedTabs();
        boolean tabsChanged = ! newDetailTabs.equals(detailTabs);

        // if detail tabs changed and does not contain common, then skip.
        if (tabsChanged && loadedTabs.contains(EventEntity.DetailTabs.COMMON)) {
            detailTabs = newDetailTabs;
            initializeTabs = true;
        }

        // tabs are initialized only when the detail tabs changed.
        if (currentTab == EventEntity.DetailTabs.UPDATE || initializeTabs) {
            if (initializeTabs) {
                parentFragment.initTabs();
            }
        }

        // Reports whether the tab this load was for is among the loaded tabs, e.g. SUMMARY with
        // loaded [COMMON, SUMMARY] gives true.
        return loadedTabs.contains(currentTab);
    }

    @Override
    public eu.ralravik.RalraVik_cz.view.fragment.detail.Tab getDefaultTab() {
        // SUMMARY is the tab shown when no other is chosen.
        return EventEntity.DetailTabs.SUMMARY;
    }

}
