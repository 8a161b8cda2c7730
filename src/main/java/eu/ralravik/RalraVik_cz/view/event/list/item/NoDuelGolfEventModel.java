package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.Highlighter;

/**
 * One golf player's row in a no-duel golf event list.
 */
public interface NoDuelGolfEventModel {
    NoDuelEventModel getNoDuelEventModel();

    GolfResultsModel getGolfResultsModel();

    String getPlayerName();

    String getEventParticipantHoleInfo();

    /**
     * Whether the given highlight type applies to this player's row.
     */
    boolean isHighlighted(Highlighter.Type type);

    int getEventParticipantParDiff();

    int getEventParticipantStatus();
}
