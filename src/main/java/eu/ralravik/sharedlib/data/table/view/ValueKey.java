package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.table.model.PropertyType;

/**
 * Where a row's cell value is read: the property of the row's child with the given node id, or of
 * the row node itself when the node id is null.
 */
public interface ValueKey {
    String getNodeId();

    /**
     * The property read from the chosen node. A missing property leaves the cell out.
     */
    PropertyType getPropertyType();
}
