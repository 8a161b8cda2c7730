/*
 * Holds a table indexed by ParticipantPageTabs ordinal that gives SQUAD 1, TRANSFERS 2,
 * TEAM_TRANSFERS 3 and PLAYER_MATCHES 4; every other tab keeps the default 0.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.participant;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;

public final class ParticipantTabEmptyScreenHandler$WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[ParticipantPageTabs.values().length];

    static {
        $EnumSwitchMapping$0[ParticipantPageTabs.SQUAD.ordinal()] = 1;
        $EnumSwitchMapping$0[ParticipantPageTabs.TRANSFERS.ordinal()] = 2;
        $EnumSwitchMapping$0[ParticipantPageTabs.TEAM_TRANSFERS.ordinal()] = 3;
        $EnumSwitchMapping$0[ParticipantPageTabs.PLAYER_MATCHES.ordinal()] = 4;
    }
}
