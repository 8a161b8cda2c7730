package eu.ralravik.sharedlib.data.table.model;

import java.util.Set;

/**
 * One node of a tree parsed from a node feed: its type, id, properties and ordered children.
 */
public interface Node {
    NodeType getType();

    String getId();

    /**
     * Looks a child up by id. MapKeyValueRowModelFactory treats a null result as a missing cell.
     */
    Node getChildById(String id);

    int getChildrenCount();

    Node getChild(int index);

    Set<PropertyType> getPropertySet();

    String getProperty(PropertyType propertyType);

    boolean isOptional();
}
