package eu.ralravik.sharedlib.participant.page.squad.factory;

/**
 * The factories of a squad's models.
 */
public interface ModelFactory {
    /**
     * The three factories used together to build a squad.
     */
    SquadFactory getSquadFactory();

    GroupFactory getGroupFactory();

    PlayerFactory getPlayerFactory();
}
