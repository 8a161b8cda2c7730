package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;

/**
 * Picks the jersey drawable of a player on the field from his team and type.
 */
public interface PlayerJerseyResolver {
    /**
     * Team and type together select the jersey drawable.
     */
    int getJerseyFor(Team team, PlayerType type);
}
