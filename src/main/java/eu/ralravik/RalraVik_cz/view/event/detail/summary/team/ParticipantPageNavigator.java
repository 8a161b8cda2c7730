package eu.ralravik.RalraVik_cz.view.event.detail.summary.team;

import android.view.View;

import eu.ralravik.RalraVik_cz.sportList.Sport;

/**
 * Opens a participant's page, and makes rows of participants clickable where the sport allows it.
 */
public interface ParticipantPageNavigator {
    /**
     * Lets callers skip page links for sports without participant pages.
     */
    boolean isEnabledForSport(Sport sport);

    void open(String participantId);

    void fillView(String participantId, View view);
}
