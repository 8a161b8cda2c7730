package eu.ralravik.RalraVik_cz.data.player.page;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;

import java.util.Arrays;
import java.util.List;

/**
 * A player page always shows the player's matches, career and transfers, in this order.
 */
public class PlayerPageEntityImpl implements PlayerPageEntity {

    /**
     * The same three tabs for every player, and the list order is the tab order. Arrays.asList
     * gives a fixed-size list.
     */
    private static final List<ParticipantPageTabs> TABS = Arrays.asList(
            ParticipantPageTabs.PLAYER_MATCHES,
            ParticipantPageTabs.PLAYER_CAREER,
            ParticipantPageTabs.TRANSFERS
    );

    private final ParticipantModel playerModel;

    public PlayerPageEntityImpl(ParticipantModel playerModel) {
        this.playerModel = playerModel;
    }

    @Override
    public ParticipantModel getPlayerModel() {
        return playerModel;
    }

    @Override
    public List<? extends Tab> getSortedDetailTabs() {
        // Every instance returns this one static list, so callers must not change it.
        return TABS;
    }
}
