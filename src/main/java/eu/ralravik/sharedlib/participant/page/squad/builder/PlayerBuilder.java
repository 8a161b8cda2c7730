/*
 * Collects a player's fields through setters and passes them to the player factory when build is
 * called. Every setter except setTypeId returns the builder, so calls can be chained. Fields that
 * were never set go to the factory with their Java defaults.
 */
package eu.ralravik.sharedlib.participant.page.squad.builder;

import eu.ralravik.sharedlib.participant.page.squad.Player;
import eu.ralravik.sharedlib.participant.page.squad.factory.PlayerFactory;

public final class PlayerBuilder {
    /**
     * Unset string fields stay null and unset int fields stay 0 until their setters run.
     */
    private String name;
    private String jerseyNumber;
    private int flagId;
    private String id;
    private int typeId;

    private final PlayerFactory playerFactory;

    public PlayerBuilder(PlayerFactory playerFactory) {
        this.playerFactory = playerFactory;
    }

    public PlayerBuilder setId(final String id){
        this.id = id;
        return this;
    }

    public PlayerBuilder setName(final String name){
        this.name = name;
        return this;
    }

    public PlayerBuilder setJerseyNumber(final String jerseyNumber){
        this.jerseyNumber = jerseyNumber;
        return this;
    }

    public PlayerBuilder setFlagId(final int flagId){
        this.flagId = flagId;
        return this;
    }

    /**
     * This setter returns nothing, so it cannot be chained like the others and must be called as a
     * separate statement.
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * The factory receives the values in this argument order, which differs from the field order.
     * For example, a builder with only setId called passes the id, two nulls and two zeros.
     */
    public Player build(){
        return playerFactory.make(id, name, jerseyNumber, flagId, typeId);
    }
}
