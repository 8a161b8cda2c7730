/*
 * Supplies the three model factories used to build a squad page: players, named groups of players,
 * and a squad made of groups. Each factory is created once per ModelFactoryImpl, and its getter
 * returns that same object on every call. Each make call builds a new model object from the
 * arguments it is given.
 */
package eu.ralravik.sharedlib.participant.page.squad.factory;

import eu.ralravik.sharedlib.participant.page.squad.Group;
import eu.ralravik.sharedlib.participant.page.squad.GroupImpl;
import eu.ralravik.sharedlib.participant.page.squad.Player;
import eu.ralravik.sharedlib.participant.page.squad.PlayerImpl;
import eu.ralravik.sharedlib.participant.page.squad.Squad;
import eu.ralravik.sharedlib.participant.page.squad.SquadImpl;

import java.util.List;

public final class ModelFactoryImpl implements ModelFactory {
    /**
     * Wraps the SquadImpl constructor so callers depend only on the Squad type.
     */
    private final SquadFactory squadFactory = new SquadFactory() {
        @Override
        public Squad make(List<Group> groups) {
            return new SquadImpl(groups);
        }
    };
    private GroupFactory groupFactory = new GroupFactory() {
        @Override
        public Group make(String name, List<Player> players) {
            return new GroupImpl(name, players);
        }
    };
    private PlayerFactory playerFactory = new PlayerFactory() {
        @Override
        public Player make(String firstname, String lastname, String position, int id, int positionOrder) {
            return new PlayerImpl(firstname, lastname, position, id, positionOrder);
        }
    };

    @Override
    public SquadFactory getSquadFactory() {
        return squadFactory;
    }

    @Override
    public GroupFactory getGroupFactory() {
        return groupFactory;
    }

    @Override
    public PlayerFactory getPlayerFactory() {
        return playerFactory;
    }
}
