/*
 * Defines three groups of missing players for the lineup scratch view. Each group pairs a
 * translated title with the PlayerFilter that picks the players belonging to it.
 */
package eu.ralravik.RalraVik_cz.data.event.scratch;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.javalib.data.event.lineup.scratch.PlayerFilter;
import eu.ralravik.javalib.data.event.lineup.scratch.PlayersGroup;

public enum PlayersGroupImpl implements PlayersGroup {
    /**
     * Translate.get runs once, when the enum class is initialised, so these titles keep the
     * translation loaded at that moment even if it changes later.
     */
    UNSURE_MISSING_PLAYERS(Translate.get("TRANS_MISSING_PLAYERS_UNSURE"), new UnsureMissingPlayerFilter()),
    SURE_MISSING_PLAYERS(Translate.get("TRANS_MISSING_PLAYERS_SURE"), new MissingPlayerFilter()),
    MISSING_PLAYERS(Translate.get("TRANS_MISSING_PLAYERS"), new EmptyPlayerFilter());

    private final String title;
    private final PlayerFilter playerFilter;

    PlayersGroupImpl(String title, PlayerFilter playerFilter) {
        this.title = title;
        this.playerFilter = playerFilter;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public PlayerFilter getPlayerFilter() {
        return playerFilter;
    }
}
