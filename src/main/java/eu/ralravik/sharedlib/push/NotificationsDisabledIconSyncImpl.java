/*
 * Keeps the mute icons of event rows in step with the user's my games and my teams lists.
 * addOnDataForIconVisibilityChangeCallback registers an event by wrapping its image view in a
 * toggle widget and remembering the widget along with the event's team participant ids.
 * onMyGamesChanged and onMyTeamsChanged then look up the affected entries and show or hide their
 * views. removeOnDataForIconVisibilityChangeCallback drops an entry, so later changes no longer
 * touch that view.
 */
package eu.ralravik.sharedlib.push;

import eu.ralravik.sharedlib.utils.PHPTrans;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPToast;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPView;
import eu.ralravik.sharedlib.viewCP.widgets.CPButtonToggleImageWidget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationsDisabledIconSyncImpl implements NotificationsDisabledIconSync {

    /**
     * Keyed by event id with one entry per event; registering the same event again replaces the
     * earlier widget and participant list.
     */
    private Map<String, IconSyncData> mapIconsData = new HashMap<>();
    private final NotificationsDisabled notificationsDisabled;
    private final CPToast cpToast;
    private final PHPTrans phpTrans;

    public NotificationsDisabledIconSyncImpl(NotificationsDisabled notificationsDisabled, CPToast cpToast, PHPTrans phpTrans) {
        this.notificationsDisabled = notificationsDisabled;
        this.cpToast = cpToast;
        this.phpTrans = phpTrans;
    }

    /*********************************
     * ADD ON DATA FOR ICON VISIBILITY
     *********************************/
    @Override
    public void addOnDataForIconVisibilityChangeCallback(
            final String eventId,
            int sportId, final boolean isDuel, final int startTime, final int endTime,
            final List<String> myTeamsParticipantIdList, CPImageView cpImageView) {

        // When the sport config disallows muting or the time check fails, no widget is created and
        // nothing is stored. The view's visibility is left as it was.
        if(notificationsDisabled.canDisableForSport(sportId, isDuel) && notificationsDisabled.canDisableForTime(startTime, endTime)) {
            CPButtonToggleImageWidget buttonImage = new CPButtonToggleImageWidget(
                    cpImageView, new NotificationsDisabledIconCallbacksImpl(eventId, startTime, endTime, notificationsDisabled, cpToast, phpTrans)
            );
            mapIconsData.put(eventId, new IconSyncData(myTeamsParticipantIdList, buttonImage));
            // Visibility is set right away, so a newly registered icon does not have to wait for
            // the next my games or my teams change.
            callIconVisibilityChangeCallback(eventId, myTeamsParticipantIdList, buttonImage);
        }
    }

    /*********************************
     * REMOVE ON DATA FOR ICON VISIBILITY
     *********************************/
    @Override
    public void removeOnDataForIconVisibilityChangeCallback(String eventId) {
        mapIconsData.remove(eventId);
    }

    /*********************************
     * ON MY GAME CHANGED
     *********************************/
    @Override
    public void onMyGamesChanged(String eventId) {
        // Events that were never registered, or that were filtered out by the sport and time
        // checks, are ignored.
        if(mapIconsData.containsKey(eventId)) {
            IconSyncData iconSyncData = mapIconsData.get(eventId);
            callIconVisibilityChangeCallback(eventId, iconSyncData.myTeamsParticipantIdList, iconSyncData.buttonImage);
        }
    }

    /*********************************
     * ON MY TEAM CHANGED
     *********************************/
    @Override
    public void onMyTeamsChanged(String participantId) {

        // Scans every registered event, because one participant can appear in the lists of several
        // events. Only the events whose list contains the id are refreshed.
        for(Map.Entry<String, IconSyncData> entry: mapIconsData.entrySet()) {
            IconSyncData iconSyncData = entry.getValue();
            if(iconSyncData.myTeamsParticipantIdList.contains(participantId)) {
                callIconVisibilityChangeCallback(entry.getKey(), iconSyncData.myTeamsParticipantIdList, iconSyncData.buttonImage);
            }
        }
    }

    /**
     * Only the view's visibility changes here; the button's checked state and the stored mute are
     * left untouched.
     */
    private void callIconVisibilityChangeCallback(String eventId, List<String>  myTeamsParticipantIdList, CPButtonToggleImageWidget button) {

        // icon is shown only for events in my games or my teams
        if(notificationsDisabled.canDisableForMyGamesOrMyTeams(eventId, myTeamsParticipantIdList)) {
            button.getCPView().setVisibility(CPView.Visibility.VISIBLE);
        }
        else {
            button.getCPView().setVisibility(CPView.Visibility.GONE);
        }
    }

    /**
     * Holds what is needed to recompute visibility later: the participant ids checked against my
     * teams, and the widget whose view is shown or hidden.
     */
    private static class IconSyncData {
        private List<String>  myTeamsParticipantIdList;
        private CPButtonToggleImageWidget buttonImage;

        private IconSyncData(List<String>  myTeamsParticipantIdList, CPButtonToggleImageWidget buttonImage) {
            this.myTeamsParticipantIdList = myTeamsParticipantIdList;
            this.buttonImage = buttonImage;
        }
    }
}
