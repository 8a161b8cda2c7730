package eu.ralravik.sharedlib.data.table.view.statistics;

import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.ValueKey;

/**
 * Cells of the match statistics table: the header's own text, and per row the name with the home
 * and away values.
 */
public enum StatisticsNodeId implements ValueKey {
    /**
     * A null node id means the header cell is the header node's own VALUE, not a child's.
     */
    HEADER_NAME(null, PropertyType.VALUE),
    /**
     * Row cells read VALUE from the nodes with the ids NA, H and A.
     */
    STAT_NAME("NA", PropertyType.VALUE),
    STAT_HOME("H", PropertyType.VALUE),
    STAT_AWAY("A", PropertyType.VALUE);

    private final String nodeId;
    private final PropertyType propertyType;

    StatisticsNodeId(String nodeId, PropertyType propertyType) {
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
