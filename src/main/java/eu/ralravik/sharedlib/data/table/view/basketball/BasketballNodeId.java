package eu.ralravik.sharedlib.data.table.view.basketball;

import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.ValueKey;

/**
 * Cells of the basketball player stats table: the player column carries the name and the flag,
 * the other columns their value.
 */
public enum BasketballNodeId implements ValueKey {
    /**
     * FLAG_ID and PARTICIPANT_NAME read two properties of the same PLA child. Node ids must match
     * the children's ids.
     */
    FLAG_ID("PLA", PropertyType.FLAG_ID),
    PARTICIPANT_NAME("PLA", PropertyType.VALUE),
    /**
     * Each stat column is its own child node, read through its VALUE property.
     */
    POINTS("PTS", PropertyType.VALUE),
    REBOUNDS("REB", PropertyType.VALUE),
    ASSISTANCE("AST", PropertyType.VALUE);

    private final String nodeId;
    private final PropertyType propertyType;

    BasketballNodeId(String nodeId, PropertyType propertyType) {
        this.nodeId = nodeId;
        this.propertyType = propertyType;
    }

    @Override
    public String getNodeId() {
        return nodeId;
    }

    @Override
    public PropertyType getPropertyType() {
        return propertyType;
    }
}
