package eu.ralravik.RalraVik_cz.view.event.list.item;

/**
 * A golf player's current result and hole information.
 */
public interface GolfResultsModel {
    String getCurrentResult();

    boolean isLive();

    int getEventParticipantHoleInfoType();

    String getEventParticipantHoleInfo();

    boolean canShowHolesPlayed();
}
