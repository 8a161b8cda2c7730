package eu.ralravik.sharedlib.participant.page.squad.factory;

import eu.ralravik.sharedlib.participant.page.squad.Player;

public interface PlayerFactory {
    /**
     * jerseyNumber is empty, not null, when the feed gives none.
     */
    Player make(String id, String name, String jerseyNumber, int flagId, int typeId);
}
