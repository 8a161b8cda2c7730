/*
 * Holds one player's id, name, jersey number, flag id and type id, set once in the constructor.
 */
package eu.ralravik.sharedlib.participant.page.squad;

public final class PlayerImpl implements Player {
    private final String name;
    private final String jerseyNumber;
    private final int flagId;
    private final String id;
    private final int typeId;

    public PlayerImpl(String id, String name, String jerseyNumber, int flagId, int typeId) {
        this.name = name;
        this.jerseyNumber = jerseyNumber;
        this.flagId = flagId;
        this.id = id;
        this.typeId = typeId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getJerseyNumber() {
        // A null jersey number is returned as an empty string. The other getters return their
        // values as given.
        return jerseyNumber == null ? "" : jerseyNumber;
    }

    @Override
    public int getFlagId() {
        return flagId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getTypeId() {
        return typeId;
    }
}
